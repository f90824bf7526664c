// Stand-in for Minecraft 1.20.1's Item: an item kind (its id is in ForgeRegistries.ITEMS) with its tags.
package net.minecraft.world.item;

import java.util.HashSet;
import java.util.Set;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.ItemLike;

public class Item implements ItemLike {
    public final Set<TagKey<Item>> tags = new HashSet<>();

    public Item m_5456_() { return this; }
}
