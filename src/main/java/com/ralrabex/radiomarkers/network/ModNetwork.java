/*
 * Sets up the "radiomarkers:main" channel with protocol "1", which accepts a peer only when its
 * version equals that string. It registers PlaceMarkerPacket with its encoder, constructor decoder
 * and main-thread handler. CHANNEL is null until register runs, so sendToServer calls need
 * register first.
 */
package com.ralrabex.radiomarkers.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class ModNetwork {

    private static final String PROTOCOL_VERSION = "1";
    public static SimpleChannel CHANNEL;

    /**
     * PlaceMarkerPacket gets id 0. Any messages added later must be registered in the same order
     * on both sides.
     */
    private static int messageId = 0;

    public static void register() {
        CHANNEL = NetworkRegistry.newSimpleChannel(
                new ResourceLocation("radiomarkers", "main"),
                () -> PROTOCOL_VERSION,
                PROTOCOL_VERSION::equals,
                PROTOCOL_VERSION::equals
        );

        CHANNEL.messageBuilder(PlaceMarkerPacket.class, messageId++)
                .encoder(PlaceMarkerPacket::encode)
                .decoder(PlaceMarkerPacket::new)
                .consumerMainThread(PlaceMarkerPacket::handle)
                .add();
    }
}
