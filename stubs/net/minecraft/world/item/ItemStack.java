// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The count cannot change, whereas real stacks are mutable.
 */
public record ItemStack(Item m_41720_, int m_41613_, Map<Enchantment, Integer> enchantments) {
    public static final ItemStack f_41583_ = new ItemStack(null, 0, Map.of());

    public ItemStack(ItemLike item) { this(item, 1); }
    public ItemStack(ItemLike item, int count) { this(item.m_5456_(), count, new HashMap<>()); }

    public void m_41663_(Enchantment enchantment, int level) { enchantments.put(enchantment, level); }
    public boolean m_41619_() { return m_41720_ == null || m_41613_ <= 0; }
    public boolean m_204117_(TagKey<Item> tag) { return !m_41619_() && m_41720_.tags.contains(tag); }
    public boolean m_150930_(Item item) { return m_41720_ == item; }

    // "minecraft:iron_pickaxe" is shown as "Iron Pickaxe"
    public Component m_41786_() {
        // Ignores custom names and translations; the name comes only from the registry id.
        String path = ForgeRegistries.ITEMS.getKey(m_41720_).toString().split(":")[1];
        return Component.m_237113_(Arrays.stream(path.split("_"))
            .map(word -> word.substring(0, 1).toUpperCase() + word.substring(1)).collect(Collectors.joining(" ")));
    }
}
