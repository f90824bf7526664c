// Stand-in for Minecraft 1.20.1's TagKey: a block or item tag by id.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceLocation location) {}
