// Minecraft stand-in: endBatch prints the queued texts as the frame's screen.
package net.minecraft.client.renderer;

import java.util.*;
import net.minecraft.client.gui.Font;
import org.joml.Vector3f;

public interface MultiBufferSource {
    /**
     * Takes finished texts, whereas Minecraft's interface hands out a vertex consumer per render
     * type.
     */
    void add(Text text);

    record Text(String text, int color, Font.DisplayMode mode, int light, boolean depthTest, Vector3f at) {
        public String toString() { return String.format("  %s colour=%08X %s light=%06X depthTest=%s at (%.2f, %.2f, %.2f)", text, color, mode, light, depthTest, at.x, at.y, at.z); }
    }

    class BufferSource implements MultiBufferSource {
        private final List<Text> queued = new ArrayList<>();
        public final List<Text> drawn = new ArrayList<>();

        public void add(Text text) { queued.add(text); }

        public void m_109911_() {
            queued.forEach(System.out::println);
            drawn.addAll(queued);
            queued.clear();
        }
    }
}
