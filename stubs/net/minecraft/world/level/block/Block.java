// Stand-in for Minecraft 1.20.1's Block: a block kind (its id is in ForgeRegistries.BLOCKS) with its tags.
package net.minecraft.world.level.block;

import java.util.HashSet;
import java.util.Set;
import net.minecraft.tags.TagKey;

public class Block {
    public final Set<TagKey<Block>> tags = new HashSet<>();
}
