// Minecraft stand-in: one frame seen from the local player's eyes.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.*;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.common.MinecraftForge;

public class GameRenderer {
    private final Camera camera = new Camera();

    public Camera m_109153_() { return camera; }

    @SuppressWarnings("unchecked")
    public java.util.List<MultiBufferSource.Text> renderFrame() {
        Minecraft mc = Minecraft.m_91087_();
        Vec3 cam = camera.position = mc.f_91074_.m_146892_();
        MultiBufferSource.BufferSource buffers = mc.m_91269_().m_110104_();
        buffers.drawn.clear();
        for (Entity entity : mc.f_91073_.m_104735_()) {
            EntityRenderer<Entity> renderer = (EntityRenderer<Entity>) mc.m_91290_().renderers.get(entity.type);
            if (renderer == null || !entity.m_6000_(cam.f_82479_, cam.f_82480_, cam.f_82481_)) continue;
            PoseStack poseStack = new PoseStack();
            Vec3 offset = entity.m_20182_().m_82549_(cam.m_82490_(-1));
            poseStack.m_85837_(offset.f_82479_, offset.f_82480_, offset.f_82481_);
            renderer.m_7392_(entity, 0, 1.0f, poseStack, buffers, renderer.packedLight(entity));
        }
        // Posts every stage in enum order after all entities, whereas Minecraft posts each stage
        // at its own point, with AFTER_SKY before entities.
        for (RenderLevelStageEvent.Stage stage : RenderLevelStageEvent.Stage.values()) {
            MinecraftForge.EVENT_BUS.post(new RenderLevelStageEvent(stage, camera, new PoseStack()));
        }
        buffers.m_109911_();
        return buffers.drawn;
    }
}
