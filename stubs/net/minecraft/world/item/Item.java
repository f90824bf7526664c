// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import java.util.HashSet;
import java.util.Set;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.ItemLike;

public class Item implements ItemLike {
    /**
     * Tags live on the item object itself, not in data packs.
     */
    public final Set<TagKey<Item>> tags = new HashSet<>();

    public Item m_5456_() { return this; }
}
