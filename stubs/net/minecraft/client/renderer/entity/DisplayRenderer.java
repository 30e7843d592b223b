// Minecraft stand-in: draws a text display's text at the light it is given.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Display;

public class DisplayRenderer {
    public static class TextDisplayRenderer extends EntityRenderer<Display.TextDisplay> {
        private final Font font;

        public TextDisplayRenderer(EntityRendererProvider.Context context) {
            super(context);
            font = context.m_174028_();
        }

        public ResourceLocation m_5478_(Display.TextDisplay entity) { return new ResourceLocation("textures/atlas/blocks.png"); }

        public void m_7392_(Display.TextDisplay entity, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int packedLight) {
            // Draws the whole text as one white line with no background or scaling, unlike
            // Minecraft's text display renderer.
            font.m_272077_(entity.text, -font.m_92852_(entity.text) / 2.0f, 0, 0xFFFFFFFF, false, poseStack.m_85850_().m_252922_(), buffers, Font.DisplayMode.NORMAL, 0, packedLight);
        }
    }
}
