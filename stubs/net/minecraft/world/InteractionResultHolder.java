// Minecraft stand-in.
package net.minecraft.world;

/**
 * Holds the side flag, not Minecraft's InteractionResult.
 */
public record InteractionResultHolder<T>(T object, boolean isClientSide) {
    public static <T> InteractionResultHolder<T> m_19092_(T object, boolean isClientSide) { return new InteractionResultHolder<>(object, isClientSide); }
}
