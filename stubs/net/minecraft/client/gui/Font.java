// Minecraft stand-in: queues each text at the point where the pose matrix puts it.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;
import org.joml.*;

public class Font {
    /**
     * Six units per character; Minecraft sums each glyph's own advance.
     */
    public int m_92852_(Component text) { return text.getString().length() * 6; }

    public void m_272077_(Component text, float x, float y, int color, boolean shadow, Matrix4f pose,
                          MultiBufferSource buffers, DisplayMode mode, int background, int light) {
        buffers.add(new MultiBufferSource.Text(text.getString(), color, mode, light, RenderSystem.depthTest, pose.transformPosition(x, y, 0, new Vector3f())));
    }

    public enum DisplayMode { NORMAL, SEE_THROUGH }
}
