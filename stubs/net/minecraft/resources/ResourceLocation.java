// Stand-in for Minecraft's ResourceLocation.
package net.minecraft.resources;

/**
 * Kept exactly as given, with no default minecraft namespace and no validation, unlike Minecraft.
 */
public record ResourceLocation(String id) {
    public String toString() { return id; }
}
