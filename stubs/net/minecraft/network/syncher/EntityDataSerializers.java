// Minecraft stand-in: each serializer is a kind of synced value.
package net.minecraft.network.syncher;

import net.minecraft.nbt.CompoundTag;

public class EntityDataSerializers<T> {
    public static final EntityDataSerializers<CompoundTag> f_135042_ = new EntityDataSerializers<>();
}
