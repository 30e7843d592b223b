/*
 * Wraps the text display renderer so that text displays draw with depth testing off and at a fixed
 * light level. m_7392_ forwards to render, which calls the superclass m_7392_ between the depth
 * toggles. m_6086_ and m_114508_ forward to the two light methods, and each of those returns 15
 * whatever the position.
 */
package com.ralrabex.radiomarkers.client;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.DisplayRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Display;

/**
 * TextDisplay renderer that disables depth testing so billboard
 * is visible through walls.
 */
public class PublicTextDisplayRenderer extends DisplayRenderer.TextDisplayRenderer {

    public PublicTextDisplayRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    /**
     * 15 is the top of the 0–15 block light range, so text looks equally bright in dark places.
     */
    protected int getBlockLightLevel(Display.TextDisplay entity, BlockPos pos) {
        return 15;
    }

    /**
     * The sky light level is fixed at 15 for the same reason, whatever the time of day or cover
     * overhead.
     */
    protected int getSkyLightLevel(Display.TextDisplay entity, BlockPos pos) {
        return 15;
    }

    public void render(Display.TextDisplay entity, float entityYaw, float partialTick,
                       PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        RenderSystem.disableDepthTest();
        // This calls super directly, because calling this.m_7392_ here would loop back into render
        // without end.
        super.m_7392_(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
        RenderSystem.enableDepthTest();
    }

    @Override
    public void m_7392_(Display.TextDisplay entity, float entityYaw, float partialTick, PoseStack poseStack,
                        MultiBufferSource bufferSource, int packedLight) {
        render(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
    }

    protected int m_6086_(Display.TextDisplay entity, BlockPos pos) {
        return getBlockLightLevel(entity, pos);
    }

    protected int m_114508_(Display.TextDisplay entity, BlockPos pos) {
        return getSkyLightLevel(entity, pos);
    }
}
