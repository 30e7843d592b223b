// Minecraft stand-in: the text display holds its text.
package net.minecraft.world.entity;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;

public abstract class Display extends Entity {
    protected Display(EntityType<?> type, Level level) { super(type, level); }

    public static class TextDisplay extends Display {
        /**
         * Plain field; Minecraft keeps it synced.
         */
        public Component text;
        public TextDisplay(EntityType<?> type, Level level) { super(type, level); }
    }
}
