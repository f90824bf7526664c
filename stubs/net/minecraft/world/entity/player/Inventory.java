// Stand-in for Minecraft's Inventory: 36 slots; adding fails when all are taken.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final List<ItemStack> items = new ArrayList<>();

    /**
     * Never merges into a matching stack as Minecraft does; every added stack takes a slot.
     */
    public boolean m_36054_(ItemStack stack) { return items.size() < 36 && items.add(stack); }
}
