package com.ralrabex.radiomarkers;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Team;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

/** On the stand-in host in stubs/, Alice (red) marks the ground and the sky; Bob (red), Carol (blue) and Dave look. */
public class Example {

    public static void main(String[] args) throws Exception {
        ModLoader.load(Dist.CLIENT);
        Minecraft mc = Minecraft.m_91087_();
        Level server = new Level(false, 64);
        mc.f_91073_ = new ClientLevel(server);
        Team red = new Team("red", ChatFormatting.RED);
        Item radio = RadioMarkersMod.RADIO_MARKER.get();
        mc.f_91074_ = player(server, "Alice", red, 0);
        mc.f_91074_.mainHand = radio.m_7968_();
        for (Vec3 look : List.of(new Vec3(0, -0.6, 0.8), new Vec3(0, 1, 0))) {
            mc.f_91074_.look = look;
            radio.m_7203_(mc.f_91073_, mc.f_91074_, null);
        }
        for (int tick = 0; tick < 20; tick++) {
            server.tick();
        }
        for (ServerPlayer viewer : List.of(player(server, "Bob", red, 20),
                player(server, "Carol", new Team("blue", ChatFormatting.BLUE), -20), player(server, "Dave", null, 40))) {
            System.out.println(viewer.name + (viewer.team == null ? ", no team," : ", team " + viewer.team.m_5758_() + ",") + " sees:");
            mc.f_91074_ = viewer;
            mc.f_91063_.renderFrame();
        }

        CreativeModeTab tab = RadioMarkersMod.RADIO_MARKERS_TAB.get();
        System.out.println("Creative tab \"" + tab.title.getString() + "\", icon and items the radio marker: "
            + (tab.icon().item() == radio && tab.displayItems().equals(List.of(radio))));
        List<Component> tooltip = new ArrayList<>();
        radio.m_7373_(radio.m_7968_(), mc.f_91073_, tooltip, TooltipFlag.NORMAL);
        System.out.println("Tooltip (" + ((MutableComponent) tooltip.get(0)).style + "): " + tooltip.get(0).getString());
    }

    private static ServerPlayer player(Level level, String name, Team team, double x) {
        ServerPlayer player = new ServerPlayer(level, name);
        player.team = team;
        player.m_6027_(x, 64, 0);
        return player;
    }
}
