// Stand-in for Minecraft's MobEffects.
package net.minecraft.world.effect;

public class MobEffects {
    /**
     * Only ten effects exist here; the real class defines more.
     */
    public static final MobEffect f_19596_ = new MobEffect("minecraft:speed"), f_19603_ = new MobEffect("minecraft:jump_boost"),
        f_19611_ = new MobEffect("minecraft:night_vision"), f_19598_ = new MobEffect("minecraft:haste"),
        f_19606_ = new MobEffect("minecraft:resistance"), f_19600_ = new MobEffect("minecraft:strength"),
        f_19618_ = new MobEffect("minecraft:saturation"), f_19605_ = new MobEffect("minecraft:regeneration"),
        f_19608_ = new MobEffect("minecraft:water_breathing"), f_19593_ = new MobEffect("minecraft:dolphins_grace");
}
