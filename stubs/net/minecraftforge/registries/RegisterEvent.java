// Forge stand-in: fired on the mod bus once at load.
package net.minecraftforge.registries;

public class RegisterEvent {}
