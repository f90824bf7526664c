// Stand-in for Minecraft's CompoundTag: numbers by name, 0 where never set.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    /**
     * Holds numbers only, unlike the real tag, which also holds strings, lists and nested tags.
     */
    private final Map<String, Number> tags = new HashMap<>();

    public double m_128459_(String key) { return tags.getOrDefault(key, 0).doubleValue(); }
    public int m_128451_(String key) { return tags.getOrDefault(key, 0).intValue(); }
    public long m_128454_(String key) { return tags.getOrDefault(key, 0).longValue(); }
    public void m_128405_(String key, int value) { tags.put(key, value); }
    public void m_128347_(String key, double value) { tags.put(key, value); }
    public void m_128356_(String key, long value) { tags.put(key, value); }
    public CompoundTag m_128391_(CompoundTag other) { tags.putAll(other.tags); return this; }
}
