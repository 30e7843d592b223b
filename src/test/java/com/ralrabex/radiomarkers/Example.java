/*
 * Drives the mod through the client singleton. After the mod loads for the client side, the item
 * is used on a client level that shows the server level's entities. Each viewer is then made the
 * local player before one frame is rendered, and rendering prints the queued texts.
 */
package com.ralrabex.radiomarkers;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Team;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

/** On the stand-in host, Alice (red) marks the ground and the sky; Bob (red), Carol (blue) and Dave (no team) look. */
public class Example {

    public static void main(String[] args) throws Exception {
        ModLoader.load(Dist.CLIENT);
        Minecraft mc = Minecraft.m_91087_();
        // The second argument is the ground height, which the client level below copies.
        Level server = new Level(false, 64);
        mc.f_91073_ = new ClientLevel(server);
        Team red = new Team("red", ChatFormatting.RED);
        Item radio = RadioMarkersMod.RADIO_MARKER.get();
        mc.f_91074_ = player(server, "Alice", red, 0);
        mc.f_91074_.mainHand = radio.m_7968_();
        // The first look points down and ahead at the ground, the second straight up.
        for (Vec3 look : List.of(new Vec3(0, -0.6, 0.8), new Vec3(0, 1, 0))) {
            mc.f_91074_.look = look;
            radio.m_7203_(mc.f_91073_, mc.f_91074_, null);
        }
        for (ServerPlayer viewer : List.of(player(server, "Bob", red, 20),
                player(server, "Carol", new Team("blue", ChatFormatting.BLUE), -20), player(server, "Dave", null, 40))) {
            System.out.println(viewer.name + " sees:");
            // The frame's camera is put at this player's eyes, so each viewer sees the same
            // markers from their own spot.
            mc.f_91074_ = viewer;
            mc.f_91063_.renderFrame();
        }
    }

    private static ServerPlayer player(Level level, String name, Team team, double x) {
        ServerPlayer player = new ServerPlayer(level, name);
        player.team = team;
        player.m_6027_(x, 64, 0);
        return player;
    }
}
