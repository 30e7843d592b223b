/*
 * Registers the radio marker item, the marker entity type and a creative tab through deferred
 * registers, and on the client registers renderers for the marker and for the entity type
 * f_268607_. The static RegistryObject fields have values only after the constructor attaches each
 * DeferredRegister to the mod event bus and registration runs. For that reason every get() on them
 * sits inside a supplier, lambda or event handler instead of running at class load. The
 * constructor also calls ModNetwork.register once when the mod is built.
 */
package com.ralrabex.radiomarkers;

import com.mojang.logging.LogUtils;
import com.ralrabex.radiomarkers.client.MarkerRenderer;
import com.ralrabex.radiomarkers.client.PublicTextDisplayRenderer;
import com.ralrabex.radiomarkers.entity.MarkerEntity;
import com.ralrabex.radiomarkers.item.RadioMarkerItem;
import com.ralrabex.radiomarkers.network.ModNetwork;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.slf4j.Logger;

@Mod("radiomarkers")
public class RadioMarkersMod {

    public static final String MOD_ID = "radiomarkers";
    public static final Logger LOGGER = LogUtils.getLogger();

    public static final DeferredRegister<Item> ITEMS =
        DeferredRegister.create(ForgeRegistries.ITEMS, MOD_ID);

    public static final DeferredRegister<EntityType<?>> ENTITIES =
        DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, MOD_ID);

    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
        DeferredRegister.create(Registries.f_279569_, MOD_ID);

    public static final RegistryObject<Item> RADIO_MARKER =
        ITEMS.register("radio_marker", () -> new RadioMarkerItem(new Item.Properties()));

    /**
     * A tracking range of 700 matches the 700-unit cutoff that MarkerOverlay applies to its
     * labels, and an update interval of 1 asks for the most frequent position updates.
     */
    public static final RegistryObject<EntityType<MarkerEntity>> MARKER =
        ENTITIES.register("marker", () -> EntityType.Builder
            .<MarkerEntity>m_20704_(MarkerEntity::new, MobCategory.MISC)
            .setTrackingRange(700)
            .setUpdateInterval(1)
            .m_20716_()
            .m_20698_()
            .m_20699_(1f, 1f)
            .m_20712_("marker"));

    public static final RegistryObject<CreativeModeTab> RADIO_MARKERS_TAB =
        CREATIVE_MODE_TABS.register("radiomarkers", () -> CreativeModeTab.builder()
            .m_257941_(Component.m_237115_("item_group.radiomarkers.main"))
            .m_257737_(() -> RADIO_MARKER.get().m_7968_())
            .m_257501_((params, output) -> {
                output.m_246326_(RADIO_MARKER.get());
            })
            .m_257652_());

    /**
     * All three registers must be attached to the mod bus here, before the bus fires its registry
     * events, or their RegistryObject values stay empty.
     */
    public RadioMarkersMod(FMLJavaModLoadingContext context) {
        IEventBus modEventBus = context.getModEventBus();
        ITEMS.register(modEventBus);
        ENTITIES.register(modEventBus);
        CREATIVE_MODE_TABS.register(modEventBus);
        // The renderer handler goes on the mod bus only in the client dist, so a dedicated server
        // never registers it.
        if (FMLEnvironment.dist == Dist.CLIENT) modEventBus.register(ClientHandler.class);
        ModNetwork.register();
        LOGGER.info("Radio Markers loaded [dist-nodep]");
    }

    @Mod.EventBusSubscriber(modid = MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientHandler {
        @SubscribeEvent
        public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
            event.registerEntityRenderer(MARKER.get(), MarkerRenderer::new);
            // This replaces the renderer for every entity of type f_268607_, not only for entities
            // this mod spawns.
            event.registerEntityRenderer(EntityType.f_268607_, PublicTextDisplayRenderer::new);
        }
    }
}
