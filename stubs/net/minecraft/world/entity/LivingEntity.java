// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    public final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    public ItemStack mainHand = ItemStack.f_41583_;
    public boolean fallFlying;

    public LivingEntity(EntityType<?> type, Level level) { super(type, level); }

    public ItemStack m_21205_() { return mainHand; }
    public boolean m_21255_() { return fallFlying; }

    // a weaker effect does not replace a stronger one
    public boolean m_7292_(MobEffectInstance effect) {
        // An equal amplifier always replaces the old effect, even with a shorter duration, unlike
        // the game, which keeps the longer one.
        effects.merge(effect.effect(), effect, (old, now) -> now.amplifier() >= old.amplifier() ? now : old);
        return true;
    }
}
