// Minecraft stand-in: light comes from the entity's level.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public abstract class EntityRenderer<T extends Entity> {
    protected float f_114477_, f_114478_;

    protected EntityRenderer(EntityRendererProvider.Context context) {}
    public abstract ResourceLocation m_5478_(T entity);
    public void m_7392_(T entity, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int packedLight) {}
    /**
     * Ignores pos and returns one level-wide value, whereas Minecraft reads the light at that
     * block.
     */
    protected int m_6086_(T entity, BlockPos pos) { return entity.m_9236_().blockLight; }
    protected int m_114508_(T entity, BlockPos pos) { return entity.m_9236_().skyLight; }

    public final int packedLight(T entity) {
        Vec3 at = entity.m_20182_();
        BlockPos pos = new BlockPos((int) Math.floor(at.f_82479_), (int) Math.floor(at.f_82480_), (int) Math.floor(at.f_82481_));
        return m_6086_(entity, pos) << 4 | m_114508_(entity, pos) << 20;
    }
}
