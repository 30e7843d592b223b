/*
 * Entity renderer for MarkerEntity that draws the same three-part label as MarkerOverlay, at the
 * entity's own position during normal entity rendering. It uses the same team filter and distance
 * scaling but has no 700 cutoff. Depth testing is turned off while the label is drawn and turned
 * back on afterwards. A static counter shared by all instances throttles a debug log line.
 */
package com.ralrabex.radiomarkers.client;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralrabex.radiomarkers.RadioMarkersMod;
import com.ralrabex.radiomarkers.entity.MarkerEntity;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;

public class MarkerRenderer extends EntityRenderer<MarkerEntity> {

    /**
     * Taken from the provider context, so the label uses the same font that the renderer context
     * supplies.
     */
    private final Font font;
    private static int renderCounter = 0;

    public MarkerRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.font = context.m_174028_();
        this.f_114477_ = 0.0f;
        this.f_114478_ = 0.0f;
    }

    @Override
    public ResourceLocation m_5478_(MarkerEntity entity) {
        // m_7392_ never uses this result.
        return EMPTY;
    }

    @Override
    public void m_7392_(MarkerEntity entity, float entityYaw, float partialTick,
                         PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        Minecraft mc = Minecraft.m_91087_();
        // Without a local player there is no team to compare against, so nothing is drawn.
        if (mc.f_91074_ == null) return;

        String teamName = entity.getTeamName();
        // A blank team name means the marker is public. Otherwise the player's team m_5758_ must
        // match it exactly.
        if (!teamName.isEmpty()) {
            if (mc.f_91074_.m_5647_() == null ||
                !mc.f_91074_.m_5647_().m_5758_().equals(teamName)) {
                return;
            }
        }

        // Distance is measured from the camera rather than from the player, so a third-person view
        // changes the value shown.
        Camera camera = mc.f_91063_.m_109153_();
        Vec3 cameraPos = camera.m_90583_();
        Vec3 entityPos = entity.m_20182_();
        double dist = entityPos.m_82554_(cameraPos);

        // For example, 0.4 becomes 1, which keeps baseScale at 0.002 instead of near zero.
        if (dist < 1.0) dist = 1.0;

        // The counter is static, so the throttle counts renders across all markers together,
        // giving one log line per 200 marker renders.
        if (renderCounter++ % 200 == 0) {
            RadioMarkersMod.LOGGER.info("RENDER marker dist={} name={}",
                String.format("%.1f", dist), entity.getPlayerName());
        }

        float baseScale = (float) (dist * 0.002);
        // This must come after both early returns, because only the final line turns depth testing
        // back on.
        RenderSystem.disableDepthTest();

        poseStack.m_85836_();
        // The pose already sits at the entity, so only the 0.3 lift is applied, unlike the
        // camera-relative offset in MarkerOverlay.
        poseStack.m_85837_(0, 0.3, 0);
        poseStack.m_252781_(mc.m_91290_().m_253208_());

        // Forces the top byte to FF; for example, 0x3366FF becomes 0xFF3366FF.
        int teamColor = entity.m_19876_() | 0xFF000000;
        String playerName = entity.getPlayerName();

        // Colored dot
        poseStack.m_85836_();
        // At a distance of 50, baseScale is 0.1, so the dot is drawn at 0.3.
        poseStack.m_85841_(-baseScale * 3, -baseScale * 3, baseScale * 3);
        Component dot = Component.m_237113_("●");
        float dotWidth = font.m_92852_(dot) / 2.0f;
        font.m_272077_(dot, -dotWidth, -9, teamColor, false,
            poseStack.m_85850_().m_252922_(), bufferSource, Font.DisplayMode.SEE_THROUGH, 0, 0xF000F0);
        poseStack.m_85849_();

        // White name
        poseStack.m_85836_();
        poseStack.m_85841_(-baseScale, -baseScale, baseScale);
        Component name = Component.m_237113_(playerName);
        float nameWidth = font.m_92852_(name) / 2.0f;
        font.m_272077_(name, -nameWidth, 2, 0xFFFFFFFF, false,
            poseStack.m_85850_().m_252922_(), bufferSource, Font.DisplayMode.SEE_THROUGH, 0, 0xF000F0);

        // Distance
        Component distText = Component.m_237113_("[" + Math.round(dist) + " м]");
        float distWidth = font.m_92852_(distText) / 2.0f;
        font.m_272077_(distText, -distWidth, 13, 0xFFFFFFFF, false,
            poseStack.m_85850_().m_252922_(), bufferSource, Font.DisplayMode.SEE_THROUGH, 0, 0xF000F0);

        poseStack.m_85849_();
        poseStack.m_85849_();

        RenderSystem.enableDepthTest();
    }

    private static final ResourceLocation EMPTY = new ResourceLocation("textures/item/missing_texture.png");
}
