// Minecraft stand-in: a literal or a key into the lang texts the loader read, and its colour.
package net.minecraft.network.chat;

import java.util.*;
import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    public static final Map<String, String> LANGUAGE = new HashMap<>();
    private final String text;
    private final boolean translatable;
    public ChatFormatting style;

    MutableComponent(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    public MutableComponent m_130940_(ChatFormatting style) { this.style = style; return this; }

    public String getString() { return translatable ? LANGUAGE.getOrDefault(text, text) : text; }
}
