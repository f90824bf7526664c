// Stand-in for Minecraft 1.20.1's EntityType: its id is in ForgeRegistries.ENTITY_TYPES.
package net.minecraft.world.entity;

public class EntityType<T> {}
