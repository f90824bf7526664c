// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

public class SoundEvents {
    /**
     * Only three sounds exist here; the real class defines many more.
     */
    public static final SoundEvent f_144243_ = new SoundEvent("minecraft:block.amethyst_block.chime"),
        f_12275_ = new SoundEvent("minecraft:entity.player.levelup"),
        f_11713_ = new SoundEvent("minecraft:item.book.page_turn");
}
