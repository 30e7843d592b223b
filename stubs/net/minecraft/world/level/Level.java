// Minecraft stand-in: flat ground at groundY, one light level, ticked entities.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.*;

public class Level {
    public final boolean f_46443_;
    public final double groundY;
    public final List<Entity> entities = new ArrayList<>();
    public int blockLight, skyLight = 15;

    public Level(boolean isClientSide, double groundY) {
        this.f_46443_ = isClientSide;
        this.groundY = groundY;
    }

    public boolean m_5776_() { return f_46443_; }
    public boolean m_7967_(Entity entity) { return entities.add(entity); }
    public void tick() { List.copyOf(entities).forEach(Entity::m_8119_); }

    /**
     * Only meets the ray with the flat plane at groundY, while Minecraft's clip traces real block
     * shapes.
     */
    public HitResult m_45547_(ClipContext ray) {
        double t = (ray.from().f_82480_ - groundY) / (ray.from().f_82480_ - ray.to().f_82480_);
        if (!(t >= 0 && t <= 1)) return new HitResult(HitResult.Type.MISS, ray.to());
        return new HitResult(HitResult.Type.BLOCK, ray.from().m_82490_(1 - t).m_82549_(ray.to().m_82490_(t)));
    }
}
