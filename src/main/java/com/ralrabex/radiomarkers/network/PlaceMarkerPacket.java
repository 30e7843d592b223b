/*
 * Sends a point picked on the client to the server as three doubles, where the handler spawns a
 * marker owned by the sending player at exactly that point. encode and the buffer constructor must
 * keep the x, y, z order in step, or the coordinates arrive swapped.
 */
package com.ralrabex.radiomarkers.network;

import com.ralrabex.radiomarkers.entity.MarkerEntity;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class PlaceMarkerPacket {

    private final double x;
    private final double y;
    private final double z;

    public PlaceMarkerPacket(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public PlaceMarkerPacket(FriendlyByteBuf buf) {
        this(buf.readDouble(), buf.readDouble(), buf.readDouble());
    }

    public void encode(FriendlyByteBuf buf) {
        buf.writeDouble(x);
        buf.writeDouble(y);
        buf.writeDouble(z);
    }

    public void handle(Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        ServerPlayer player = context.getSender();
        // The marker goes into the sender's own level, at the coordinates as received.
        player.m_9236_().m_7967_(MarkerEntity.create(player.m_9236_(), x, y, z, player));
        context.setPacketHandled(true);
    }
}
