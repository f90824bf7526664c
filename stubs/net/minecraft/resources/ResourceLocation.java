// Stand-in for Minecraft 1.20.1's ResourceLocation: an id such as "minecraft:stone".
package net.minecraft.resources;

public record ResourceLocation(String id) {
    public String toString() { return id; }
}
