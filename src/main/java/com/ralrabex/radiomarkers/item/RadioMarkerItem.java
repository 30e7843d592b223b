/*
 * Places markers by ray. On use with f_46443_ true, it casts a ray from the player's eyes along
 * the look vector for up to 700 blocks, ignoring fluids. It then sends a PlaceMarkerPacket to the
 * server, either at the hit point raised by 0.5 or at the ray's far end when nothing was hit. The
 * tooltip adds one grey translated line.
 */
package com.ralrabex.radiomarkers.item;

import com.ralrabex.radiomarkers.RadioMarkersMod;
import com.ralrabex.radiomarkers.network.ModNetwork;
import com.ralrabex.radiomarkers.network.PlaceMarkerPacket;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class RadioMarkerItem extends Item {

    /**
     * Scales the look vector. For example, eyes at (0,64,0) looking along +X give an end point of
     * (700,64,0).
     */
    private static final double MAX_REACH = 700.0;

    public RadioMarkerItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        if (level.f_46443_) {
            RadioMarkersMod.LOGGER.info("use() called");
            Vec3 eyePos = player.m_146892_();
            Vec3 lookVec = player.m_20252_(1.0f);
            Vec3 endPos = eyePos.m_82549_(lookVec.m_82490_(MAX_REACH));

            ClipContext context = new ClipContext(
                    eyePos,
                    endPos,
                    ClipContext.Block.OUTLINE,
                    ClipContext.Fluid.NONE,
                    player
            );

            HitResult hitResult = level.m_45547_(context);

            // On a hit the marker sits half a block above the hit point. On a miss it is placed in
            // mid-air at the ray's end, without the offset.
            if (hitResult.m_6662_() != HitResult.Type.MISS) {
                ModNetwork.CHANNEL.sendToServer(new PlaceMarkerPacket(
                        hitResult.m_82450_().f_82479_,
                        hitResult.m_82450_().f_82480_ + 0.5,
                        hitResult.m_82450_().f_82481_
                ));
            } else {
                ModNetwork.CHANNEL.sendToServer(new PlaceMarkerPacket(
                        endPos.f_82479_,
                        endPos.f_82480_,
                        endPos.f_82481_
                ));
            }
        }

        // Reached on every call, whichever branch ran, with the result flag taken from m_5776_.
        return InteractionResultHolder.m_19092_(stack, level.m_5776_());
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237115_("item.radiomarkers.radio_marker.tooltip.desc")
                .m_130940_(ChatFormatting.GRAY));
    }
}
