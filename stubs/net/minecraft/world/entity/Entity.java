// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Team;

public abstract class Entity {
    public final EntityType<?> type;
    private final Level level;
    private final SynchedEntityData entityData = new SynchedEntityData();
    private final UUID uuid = UUID.randomUUID();
    private Vec3 position = new Vec3(0, 0, 0);
    public Team team;
    public boolean f_19794_, f_19811_;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        m_8097_();
    }

    protected void m_8097_() {}
    protected void m_7378_(CompoundTag compound) {}
    protected void m_7380_(CompoundTag compound) {}
    public SynchedEntityData m_20088_() { return entityData; }
    public void m_6027_(double x, double y, double z) { position = new Vec3(x, y, z); }
    public Vec3 m_20182_() { return position; }
    public Level m_9236_() { return level; }
    public void m_8119_() {}
    public void m_146870_() { level.entities.remove(this); }
    /**
     * A fixed 64-block range, whereas Minecraft scales the range by bounding box size and view
     * distance.
     */
    public boolean m_6000_(double camX, double camY, double camZ) { return position.m_82554_(new Vec3(camX, camY, camZ)) < 64; }
    /**
     * Always false, whereas Minecraft reads a synced flag.
     */
    public boolean m_20068_() { return false; }
    public Team m_5647_() { return team; }
    public UUID m_20148_() { return uuid; }

    public int m_19876_() {
        Integer rgb = m_5647_() == null ? null : m_5647_().m_7414_().m_126665_();
        return rgb == null ? 0xFFFFFF : rgb;
    }
}
