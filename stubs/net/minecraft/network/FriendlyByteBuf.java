// Minecraft stand-in: the bytes of one packet.
package net.minecraft.network;

import java.nio.ByteBuffer;

public class FriendlyByteBuf {
    private final ByteBuffer bytes = ByteBuffer.allocate(1024);
    private int readerIndex;
    public void writeDouble(double value) { bytes.putDouble(value); }
    public double readDouble() { return bytes.getDouble((readerIndex += 8) - 8); }
}
