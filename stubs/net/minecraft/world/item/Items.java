// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    /**
     * Only the items this program needs; the real class holds every vanilla item.
     */
    public static final Item f_42385_ = register("iron_pickaxe"), f_42415_ = register("diamond"),
        f_42390_ = register("diamond_pickaxe"), f_42418_ = register("netherite_ingot"), f_42395_ = register("netherite_pickaxe"),
        f_42383_ = register("iron_sword"), f_42436_ = register("golden_apple"), f_42388_ = register("diamond_sword"),
        f_42437_ = register("enchanted_golden_apple"), f_42387_ = register("iron_hoe"), f_42499_ = register("bone_meal"),
        f_42392_ = register("diamond_hoe"), f_42386_ = register("iron_axe"), f_42391_ = register("diamond_axe"),
        f_42523_ = register("fishing_rod"), f_42690_ = register("enchanted_book"), f_42716_ = register("heart_of_the_sea"),
        f_42384_ = register("iron_shovel"), f_42389_ = register("diamond_shovel"), f_41902_ = register("sponge"),
        f_42394_ = register("netherite_shovel"), f_42463_ = register("leather_boots"), f_42450_ = register("saddle"),
        f_42741_ = register("elytra"), f_42688_ = register("firework_rocket"), f_42686_ = register("nether_star"),
        f_42200_ = register("coal_block"), f_42770_ = register("blast_furnace"), f_42502_ = register("cake"),
        f_42517_ = register("book");

    private static Item register(String name) { return ForgeRegistries.ITEMS.getValue(new ResourceLocation("minecraft:" + name)); }
}
