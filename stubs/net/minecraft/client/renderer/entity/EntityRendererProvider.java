// Minecraft stand-in.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.gui.Font;
import net.minecraft.world.entity.Entity;

public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> create(Context context);

    /**
     * Only the font; Minecraft's context carries more.
     */
    record Context(Font m_174028_) {}
}
