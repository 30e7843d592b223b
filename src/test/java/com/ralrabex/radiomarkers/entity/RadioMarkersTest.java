/*
 * Tests the mod through one shared client singleton and a server level that is new for each test,
 * since JUnit makes a fresh instance per test by default. Helpers set the local player and a
 * client level that shows the server's entities, place markers straight into the server level, and
 * render a frame filtered by depth-test state. Many tests pack several values into one list so
 * that a single assertEquals checks them together.
 */
package com.ralrabex.radiomarkers.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.mojang.blaze3d.systems.RenderSystem;
import com.ralrabex.radiomarkers.RadioMarkersMod;
import com.ralrabex.radiomarkers.client.*;
import com.ralrabex.radiomarkers.network.*;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MultiBufferSource.Text;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Team;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RadioMarkersTest {

    static final Minecraft MC = Minecraft.m_91087_();
    static final Team RED = new Team("red", ChatFormatting.RED);
    final Level server = new Level(false, 64);

    @BeforeAll
    static void load() throws Exception {
        ModLoader.load(Dist.CLIENT);
    }

    /**
     * Stands the viewer at (0, 64, 0), which puts the eyes at y 65.62, names it by whether it has
     * a team, and gives it a new client level showing this test's server level.
     */
    ServerPlayer player(Team team) {
        MC.f_91074_ = new ServerPlayer(server, team == null ? "Dave" : "Alice");
        MC.f_91074_.team = team;
        MC.f_91074_.m_6027_(0, 64, 0);
        MC.f_91073_ = new ClientLevel(server);
        return MC.f_91074_;
    }

    /**
     * Skips the item and the packet: the marker goes straight into the server level at eye height,
     * ahead on the z axis.
     */
    MarkerEntity place(Team team, double z) {
        MarkerEntity marker = MarkerEntity.create(server, 0, 65.62, z, player(team));
        server.m_7967_(marker);
        return marker;
    }

    /**
     * Filters the frame's texts by the depth-test state they were queued in, which separates the
     * texts drawn with it off from the rest.
     */
    List<Text> frame(Team team, boolean depthTest) {
        player(team);
        return MC.f_91063_.renderFrame().stream().filter(text -> text.depthTest() == depthTest).toList();
    }

    @Test
    void loadRegistersEntriesChannelAndRenderers() {
        assertEquals(List.of(RadioMarkersMod.RADIO_MARKER.get(), RadioMarkersMod.MARKER.get(), RadioMarkersMod.RADIO_MARKERS_TAB.get(), 0),
            List.of(ForgeRegistries.ITEMS.get(new ResourceLocation("radiomarkers:radio_marker")),
                ForgeRegistries.ENTITY_TYPES.get(new ResourceLocation("radiomarkers:marker")),
                Registries.f_279569_.get(new ResourceLocation("radiomarkers:radiomarkers")), ModNetwork.CHANNEL.messages.get(PlaceMarkerPacket.class).id));
        assertEquals("radiomarkers:main", ModNetwork.CHANNEL.name.toString());
        // Vanilla text displays must get the mod's renderer instead of the default one.
        assertEquals(List.of(MarkerRenderer.class, PublicTextDisplayRenderer.class), List.of(
            MC.m_91290_().renderers.get(RadioMarkersMod.MARKER.get()).getClass(), MC.m_91290_().renderers.get(EntityType.f_268607_).getClass()));
    }

    @Test
    void creativeTabAndGrayTooltip() {
        Item radio = RadioMarkersMod.RADIO_MARKER.get();
        CreativeModeTab tab = RadioMarkersMod.RADIO_MARKERS_TAB.get();
        List<Component> tooltip = new ArrayList<>();
        radio.m_7373_(radio.m_7968_(), server, tooltip, TooltipFlag.NORMAL);
        assertEquals(List.of("Radio Markers", radio, List.of(radio), "Right-click to mark the spot you look at for your team", ChatFormatting.GRAY),
            List.of(tab.title.getString(), tab.icon().item(), tab.displayItems(), tooltip.get(0).getString(), ((MutableComponent) tooltip.get(0)).style));
    }

    @Test
    void useSendsTheHitRaisedByHalfOrTheRaysFarEndAndNothingFromTheServer() {
        ServerPlayer alice = player(RED);
        // The eyes are at y 65.62. Looking along (0, -0.6, 0.8), the ray drops 1.62 to the ground
        // at y 64 after 2.7 blocks, which reaches z 2.7 × 0.8 = 2.16, and the marker sits 0.5
        // above the hit at y 64.5. Looking straight up hits nothing, so that marker is at the
        // ray's far end, y 765.62, 700 above the eyes.
        for (Vec3 look : List.of(new Vec3(0, -0.6, 0.8), new Vec3(0, 1, 0))) {
            alice.look = look;
            RadioMarkersMod.RADIO_MARKER.get().m_7203_(MC.f_91073_, alice, null);
        }
        // Using the item with the server level must add nothing, which keeps the count at 2.
        RadioMarkersMod.RADIO_MARKER.get().m_7203_(server, alice, null);
        MarkerEntity hit = (MarkerEntity) server.entities.get(0);
        assertEquals(List.of(2, "0.0 64.5 2.16 765.62", "red", "Alice", 0xFF5555, alice.m_20148_(), 600), List.of(server.entities.size(),
            String.format("%.1f %.1f %.2f %.2f", hit.m_20182_().f_82479_, hit.m_20182_().f_82480_, hit.m_20182_().f_82481_, server.entities.get(1).m_20182_().f_82480_),
            hit.getTeamName(), hit.getPlayerName(), hit.m_19876_(), hit.getPlacerUuid(), hit.getTicksLeft()));
    }

    @Test
    void countsDownOnTheServerOnlyAndIsDiscardedOnThe600thTick() {
        MarkerEntity marker = place(RED, 0);
        // After 599 ticks one tick is left; the 600th tick removes the marker and empties the
        // server level.
        for (int tick = 1; tick < 600; tick++) {
            server.tick();
        }
        int ticksLeft = marker.getTicksLeft();
        server.tick();
        // A marker on the client level does not count down and stays at 600.
        MarkerEntity seenByClient = MarkerEntity.create(MC.f_91073_, 0, 0, 0, player(RED));
        seenByClient.m_8119_();
        assertEquals(List.of(1, List.of(), 600), List.of(ticksLeft, server.entities, seenByClient.getTicksLeft()));
    }

    @Test
    void saveAndLoadAndATagWithoutTheKeyKeepsTheData() {
        CompoundTag saved = new CompoundTag();
        place(RED, 0).m_7380_(saved);
        MarkerEntity loaded = new MarkerEntity(RadioMarkersMod.MARKER.get(), server);
        loaded.m_7378_(saved);
        // A tag without the keys must leave the values that were read from the saved tag.
        loaded.m_7378_(new CompoundTag());
        assertEquals(List.of("red", "Alice", 600), List.of(loaded.getTeamName(), loaded.getPlayerName(), loaded.getTicksLeft()));
    }

    @Test
    void rendererDrawsOpaqueDotNameAndDistanceAndTurnsDepthTestBackOn() {
        // The marker is 20 blocks ahead at eye height, so the distance shown is 20. 0xFFFF5555 is
        // the red team colour with full alpha, and depth testing must be on again after the frame.
        place(RED, 20);
        List<Text> drawn = frame(RED, false);
        assertEquals(List.of("[●, Alice, [20 м]]", 0xFFFF5555, true),
            List.of(drawn.stream().map(Text::text).toList().toString(), drawn.get(0).color(), RenderSystem.depthTest));
        frame(null, false);
        assertEquals(true, RenderSystem.depthTest);
    }

    @Test
    void teamlessMarkersAreWhiteAndSeenByAllOthersByTheirTeamAlone() {
        place(RED, 20);
        // A team whose formatting has no colour, such as RESET, falls back to white, as having no
        // team does.
        assertEquals(List.of(0xFFFFFF, 0xFFFFFF), List.of(place(null, 30).m_19876_(), place(new Team("new", ChatFormatting.RESET), 40).m_19876_()));
        for (boolean depthTest : List.of(false, true)) {
            for (Team viewer : new Team[] {RED, new Team("blue", ChatFormatting.BLUE), null}) {
                String texts = frame(viewer, depthTest).toString();
                // In both depth-test states every viewer sees the teamless marker. The teamed
                // placer's name shows only to the red viewer, so the blue and teamless viewers see
                // neither the red marker nor the colourless team's marker.
                assertEquals(List.of(true, viewer == RED), List.of(texts.contains("Dave"), texts.contains("Alice")));
            }
        }
    }

    @Test
    void overlayDrawsAfterEntitiesOnlyWithin700Blocks() {
        // At 0.3 blocks the distance still shows as 1, while the marker 701 blocks away adds no
        // text drawn with depth testing on.
        place(RED, 0.3);
        place(RED, 701);
        List<Text> drawn = frame(RED, true);
        MarkerOverlay.onRenderLevelStage(new RenderLevelStageEvent(RenderLevelStageEvent.Stage.AFTER_SKY, MC.f_91063_.m_109153_(), null));
        assertEquals(List.of("[●, Alice, [1 м]]", 9), List.of(drawn.stream().map(Text::text).toList().toString(), MC.m_91269_().m_110104_().drawn.size()));
    }

    @Test
    void textDisplayDrawsAtFullLightWithDepthTestOff() {
        // With block and sky light at 0, the packing block << 4 | sky << 20 would give 0. 0xF000F0
        // is 15 in both halves, so the display must be drawn at full light whatever the level's
        // light.
        server.blockLight = server.skyLight = 0;
        Display.TextDisplay sign = new Display.TextDisplay(EntityType.f_268607_, server);
        sign.text = Component.m_237113_("Base");
        sign.m_6027_(0, 64, 10);
        server.m_7967_(sign);
        // The display's text must be queued with depth testing off, and the frame must leave depth
        // testing on again.
        Text drawn = frame(RED, false).get(0);
        assertEquals(List.of("Base", 0xF000F0, true), List.of(drawn.text(), drawn.light(), RenderSystem.depthTest));
    }
}
