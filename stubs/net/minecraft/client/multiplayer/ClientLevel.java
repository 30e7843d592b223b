// Minecraft stand-in: shows the entities of the server level it is connected to.
package net.minecraft.client.multiplayer;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    private final Level server;

    public ClientLevel(Level server) {
        super(true, server.groundY);
        this.server = server;
    }

    public Iterable<Entity> m_104735_() { return server.entities; }
}
