// Minecraft stand-in: a team's name and colour.
package net.minecraft.world.scores;

import net.minecraft.ChatFormatting;

public record Team(String m_5758_, ChatFormatting m_7414_) {}
