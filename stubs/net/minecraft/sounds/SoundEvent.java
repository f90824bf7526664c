// Stand-in for Minecraft 1.20.1's SoundEvent.
package net.minecraft.sounds;

public record SoundEvent(String id) {}
