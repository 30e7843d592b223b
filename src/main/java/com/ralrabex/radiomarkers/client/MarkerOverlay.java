/*
 * Draws a label for each MarkerEntity in the client level during the AFTER_ENTITIES stage of level
 * rendering, separately from the entity's own renderer. Each label is a team-coloured dot, the
 * player name and the rounded distance, placed relative to the camera. The scale grows in step
 * with distance, so the label keeps a roughly constant size on screen. A marker with a team name
 * is shown only to a local player on a team of that name.
 */
package com.ralrabex.radiomarkers.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.ralrabex.radiomarkers.RadioMarkersMod;
import com.ralrabex.radiomarkers.entity.MarkerEntity;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "radiomarkers", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class MarkerOverlay {

    /**
     * Counts only the frames that drew at least one marker, and is used to limit the log line to
     * one per 200 such frames.
     */
    private static int frameCounter = 0;

    @SubscribeEvent
    public static void onRenderLevelStage(RenderLevelStageEvent event) {
        // The event fires once for each stage every frame, so filtering to a single stage draws
        // each label once per frame.
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_ENTITIES) return;

        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91073_ == null || mc.f_91074_ == null) return;

        Camera camera = event.getCamera();
        Vec3 camPos = camera.m_90583_();
        Font font = mc.f_91062_;
        MultiBufferSource.BufferSource buffer = mc.m_91269_().m_110104_();
        PoseStack poseStack = event.getPoseStack();

        int count = 0;
        for (Entity e : mc.f_91073_.m_104735_()) {
            if (!(e instanceof MarkerEntity marker)) continue;

            String teamName = marker.getTeamName();
            // An empty team name makes the marker visible to all players. Otherwise the local
            // player's team m_5758_ must equal it, and a player with no team sees none of these
            // markers.
            if (!teamName.isEmpty()) {
                if (mc.f_91074_.m_5647_() == null ||
                    !mc.f_91074_.m_5647_().m_5758_().equals(teamName)) continue;
            }

            Vec3 pos = marker.m_20182_();
            double dist = pos.m_82554_(camPos);
            // The clamp keeps the scale from collapsing near the camera: a distance of 0.2 becomes
            // 1, which gives a baseScale of 0.002.
            if (dist < 1.0) dist = 1.0;
            // Markers farther than 700 are skipped entirely.
            if (dist > 700) continue;

            // The scale is linear in distance: at 100 the text scale is 0.2 and the dot scale is
            // 0.6.
            float baseScale = (float) (dist * 0.002);

            poseStack.m_85836_();
            // The pose here is relative to the camera, so the world position is offset by the
            // camera position, and the extra 0.3 lifts the label above the marker.
            poseStack.m_85837_(pos.f_82479_ - camPos.f_82479_,
                pos.f_82480_ - camPos.f_82480_ + 0.3,
                pos.f_82481_ - camPos.f_82481_);
            poseStack.m_252781_(mc.m_91290_().m_253208_());

            // OR-ing with 0xFF000000 sets the top byte, so a colour such as 0x3366FF is drawn as
            // 0xFF3366FF.
            int teamColor = marker.m_19876_() | 0xFF000000;

            // Colored dot
            poseStack.m_85836_();
            // The dot is three times the text scale. Its y of -9 puts it above the origin, while
            // the name at 2 and the distance at 13 stack below it.
            poseStack.m_85841_(-baseScale * 3, -baseScale * 3, baseScale * 3);
            Component dot = Component.m_237113_("●");
            float dotWidth = font.m_92852_(dot) / 2.0f;
            font.m_272077_(dot, -dotWidth, -9, teamColor, false,
                poseStack.m_85850_().m_252922_(), buffer,
                Font.DisplayMode.SEE_THROUGH, 0, 0xF000F0);
            poseStack.m_85849_();

            // White name
            poseStack.m_85836_();
            poseStack.m_85841_(-baseScale, -baseScale, baseScale);
            Component name = Component.m_237113_(marker.getPlayerName());
            float nameWidth = font.m_92852_(name) / 2.0f;
            font.m_272077_(name, -nameWidth, 2, 0xFFFFFFFF, false,
                poseStack.m_85850_().m_252922_(), buffer,
                Font.DisplayMode.SEE_THROUGH, 0, 0xF000F0);

            // Distance
            Component distText = Component.m_237113_("[" + Math.round(dist) + " м]");
            // The value is rounded after clamping, so a marker closer than 1 still reads as 1.
            float distWidth = font.m_92852_(distText) / 2.0f;
            font.m_272077_(distText, -distWidth, 13, 0xFFFFFFFF, false,
                poseStack.m_85850_().m_252922_(), buffer,
                Font.DisplayMode.SEE_THROUGH, 0, 0xF000F0);

            poseStack.m_85849_();
            poseStack.m_85849_();

            count++;
        }

        if (count > 0) {
            // Runs only when at least one label was queued in this frame.
            buffer.m_109911_();
            // Logs on the first counted frame and then on every 200th one after it.
            if (frameCounter++ % 200 == 0)
                RadioMarkersMod.LOGGER.info("OVERLAY markers={}", count);
        }
    }
}
