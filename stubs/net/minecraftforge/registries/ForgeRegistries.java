// Stand-in for Forge's ForgeRegistries: an id gets its object when first asked for, the same one after that.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = create(Block::new);
    public static final IForgeRegistry<Item> ITEMS = create(Item::new);
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = create(EntityType::new);

    private static <V> IForgeRegistry<V> create(Supplier<V> factory) {
        Map<ResourceLocation, V> values = new HashMap<>();
        Map<V, ResourceLocation> keys = new HashMap<>();
        return new IForgeRegistry<>() {
            public ResourceLocation getKey(V value) { return keys.get(value); }

            public V getValue(ResourceLocation key) {
                return values.computeIfAbsent(key, id -> {
                    V value = factory.get();
                    keys.put(value, id);
                    return value;
                });
            }
        };
    }
}
