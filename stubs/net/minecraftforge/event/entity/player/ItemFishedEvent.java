// Stand-in for Forge's ItemFishedEvent.
package net.minecraftforge.event.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ItemFishedEvent extends PlayerEvent {
    private final NonNullList<ItemStack> drops;

    /**
     * Has no hook or rod damage, unlike Forge's event.
     */
    public ItemFishedEvent(Player player, NonNullList<ItemStack> drops) { super(player); this.drops = drops; }

    public NonNullList<ItemStack> getDrops() { return drops; }
}
