// Stand-in for Minecraft's BlockTags.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class BlockTags {
    public static final TagKey<Block> f_13073_ = create("crops"), f_13106_ = create("logs"), f_13035_ = create("leaves"),
        f_144274_ = create("dirt"), f_13029_ = create("sand"), f_13061_ = create("base_stone_overworld");

    /**
     * These keys match no block until added to its tags.
     */
    private static TagKey<Block> create(String name) { return new TagKey<>(new ResourceLocation("minecraft:" + name)); }
}
