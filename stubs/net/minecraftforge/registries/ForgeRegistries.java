// Stand-in for Forge's ForgeRegistries: an id gets its object when first asked for.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;

public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = create(id -> switch (id.id()) {
        case "minecraft:wheat", "minecraft:carrots", "minecraft:potatoes" -> new CropBlock(7);
        case "minecraft:beetroots" -> new CropBlock(3);
        default -> new Block();
    });
    public static final IForgeRegistry<Item> ITEMS = create(id -> new Item());
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = create(id -> new EntityType<>());

    private static <V> IForgeRegistry<V> create(Function<ResourceLocation, V> factory) {
        Map<ResourceLocation, V> values = new HashMap<>();
        Map<V, ResourceLocation> keys = new HashMap<>();
        return new IForgeRegistry<>() {
            public ResourceLocation getKey(V value) { return keys.get(value); }

            public V getValue(ResourceLocation key) {
                // Any id gets a new object on its first lookup, while Forge returns only entries
                // that were registered; getKey gives null for a value until that value has been
                // looked up here.
                return values.computeIfAbsent(key, id -> {
                    V value = factory.apply(id);
                    keys.put(value, id);
                    return value;
                });
            }
        };
    }
}
