// Stand-in for Minecraft's Player: what it sees and hears is printed and kept in received.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class Player extends LivingEntity {
    public final List<String> received = new ArrayList<>();
    private final Inventory inventory = new Inventory();

    public Player(Level level) {
        super(ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("minecraft:player")), level);
        level.players.add(this);
    }

    public void show(String line) {
        line = line.replaceAll("§.", "");
        System.out.println(line);
        received.add(line);
    }

    public void m_5661_(Component message, boolean actionBar) { show((actionBar ? "[action bar] " : "[chat] ") + message.getString()); }
    public Inventory m_150109_() { return inventory; }

    /**
     * Nothing spawns in the world; the drop is only printed and recorded.
     */
    public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
        show("[dropped] " + stack.m_41786_().getString() + " x" + stack.m_41613_());
        return new ItemEntity();
    }

    public boolean m_7292_(MobEffectInstance effect) {
        show("[effect] " + effect.effect().id() + " " + (effect.amplifier() + 1) + " for " + effect.duration() + " ticks");
        return super.m_7292_(effect);
    }
}
