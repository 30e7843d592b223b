// Minecraft stand-in: the colours in use, and RESET, which has none.
package net.minecraft;

public enum ChatFormatting {
    BLUE(0x5555FF), GRAY(0xAAAAAA), RED(0xFF5555), RESET(null);
    private final Integer color;
    ChatFormatting(Integer color) { this.color = color; }
    public Integer m_126665_() { return color; }
}
