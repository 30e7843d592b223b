/*
 * Defines an entity that carries all of its state in a single synchronized CompoundTag slot: team
 * name, player name, team colour, placer UUID and a countdown. create fills that tag from the
 * placing player. Each update while the level's f_46443_ flag is false lowers the countdown, and
 * m_146870_ is called once it reaches zero. The tag is saved and loaded whole under the
 * "MarkerCustomData" key, so the countdown resumes where it stopped.
 */
package com.ralrabex.radiomarkers.entity;

import com.ralrabex.radiomarkers.RadioMarkersMod;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class MarkerEntity extends Entity {
    
    private static final EntityDataAccessor<CompoundTag> MARKER_CUSTOM_DATA =
            SynchedEntityData.m_135353_(MarkerEntity.class, EntityDataSerializers.f_135042_);
    
    private static final int MAX_AGE = 600; // 30 seconds at 20 TPS
    
    /**
     * Counts only updates where f_46443_ is false; it is not saved, so it restarts at 0 after
     * loading, unlike ticks_left.
     */
    private int age = 0;

    public MarkerEntity(EntityType<? extends MarkerEntity> entityType, Level level) {
        super(entityType, level);
        this.f_19794_ = true;
        this.f_19811_ = true; // Prevents entity culling
    }
    
    public static MarkerEntity create(Level level, double x, double y, double z, Player placer) {
        MarkerEntity marker = new MarkerEntity(RadioMarkersMod.MARKER.get(), level);
        
        // These defaults stay when the player has no team or the team's formatting yields no RGB:
        // an empty name and white.
        String teamName = "";
        int teamColor = 0xFFFFFF;
        
        if (placer.m_5647_() != null) {
            teamName = placer.m_5647_().m_5758_();
            ChatFormatting color = placer.m_5647_().m_7414_();

            Integer rgb = color.m_126665_();
            
            // The RGB value is a nullable Integer, so a null must not be unboxed into teamColor.
            if (rgb != null) {
                teamColor = rgb;
            }
        }
        
        CompoundTag customData = new CompoundTag();
        customData.m_128359_("team_name", teamName);
        customData.m_128359_("player_name", placer.m_7755_().getString());
        customData.m_128405_("team_color", teamColor);
        customData.m_128362_("placer_uuid", placer.m_20148_());
        // The countdown starts at MAX_AGE, 600.
        customData.m_128405_("ticks_left", MAX_AGE);
        
        // Every field goes into the slot as one tag, and each getter below reads its key back from
        // it.
        marker.m_20088_().m_135381_(MARKER_CUSTOM_DATA, customData);
        marker.m_6027_(x, y, z);
        
        return marker;
    }

    @Override
    protected void m_8097_() {
        // Starts as an empty tag until create or loading replaces it.
        this.m_20088_().m_135372_(MARKER_CUSTOM_DATA, new CompoundTag());
    }

    public String getTeamName() {
        CompoundTag customData = this.m_20088_().m_135370_(MARKER_CUSTOM_DATA);
        return customData.m_128461_("team_name");
    }

    public String getPlayerName() {
        CompoundTag customData = this.m_20088_().m_135370_(MARKER_CUSTOM_DATA);
        return customData.m_128461_("player_name");
    }
    
    @Override
    public int m_19876_() {
        CompoundTag customData = this.m_20088_().m_135370_(MARKER_CUSTOM_DATA);
        return customData.m_128451_("team_color");
    }

    public @Nullable UUID getPlacerUuid() {
        CompoundTag customData = this.m_20088_().m_135370_(MARKER_CUSTOM_DATA);

        // Checks that the key exists first, so a marker without a placer returns null.
        return customData.m_128403_("placer_uuid") ? customData.m_128342_("placer_uuid") : null;
    }
    
    public int getTicksLeft() {
        CompoundTag customData = this.m_20088_().m_135370_(MARKER_CUSTOM_DATA);
        return customData.m_128451_("ticks_left");
    }

    @Override
    public boolean m_6000_(double camX, double camY, double camZ) {
        return true;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        
        if (!this.m_9236_().f_46443_) {
            this.age++;
            // Starting from 600, the first update stores 599; the 600th update computes 0 and
            // removes the marker without writing back.
            int ticksLeft = getTicksLeft() - 1;
            
            if (ticksLeft <= 0) {
                this.m_146870_();
                return;
            }
            
            CompoundTag customData = this.m_20088_().m_135370_(MARKER_CUSTOM_DATA).m_6426_();
            customData.m_128405_("ticks_left", ticksLeft);
            // Writing the changed tag back into the slot keeps getTicksLeft, and the saved data,
            // in step with the countdown.
            this.m_20088_().m_135381_(MARKER_CUSTOM_DATA, customData);
        }
    }

    @Override
    protected void m_7378_(CompoundTag compound) {
        // If the key is absent, the slot keeps its current tag.
        if (compound.m_128441_("MarkerCustomData")) {
            this.m_20088_().m_135381_(MARKER_CUSTOM_DATA, compound.m_128469_("MarkerCustomData"));
        }
    }

    @Override
    protected void m_7380_(CompoundTag compound) {
        compound.m_128365_("MarkerCustomData", this.m_20088_().m_135370_(MARKER_CUSTOM_DATA));
    }

    @Override
    public boolean m_20068_() {
        return true;
    }
    
    public int getAge() {
        return age;
    }
}
