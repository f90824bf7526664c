// Stand-in for Minecraft 1.20.1's ItemEntity: an item lying in the world.
package net.minecraft.world.entity.item;

public class ItemEntity {}
