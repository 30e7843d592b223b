// Minecraft stand-in: a name, a look direction and the item in hand.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Player extends Entity {
    public final String name;
    public Vec3 look = new Vec3(0, 0, 1);
    public ItemStack mainHand;

    protected Player(Level level, String name) {
        super(null, level);
        this.name = name;
    }

    public ItemStack m_21120_(InteractionHand hand) { return mainHand; }
    public Vec3 m_146892_() { return m_20182_().m_82549_(new Vec3(0, 1.62, 0)); }
    /**
     * Returns look as set, whereas Minecraft computes it from pitch and yaw.
     */
    public Vec3 m_20252_(float partialTick) { return look; }
    public Component m_7755_() { return Component.m_237113_(name); }
}
