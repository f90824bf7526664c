// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import java.util.HashSet;
import java.util.Set;
import net.minecraft.tags.TagKey;

public class Block {
    /**
     * Tags are added by hand here, not loaded from data packs.
     */
    public final Set<TagKey<Block>> tags = new HashSet<>();
}
