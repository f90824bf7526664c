// Stand-in for Minecraft's CropBlock: ripe at its last age.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class CropBlock extends Block {
    private final int maxAge;

    public CropBlock(int maxAge) { this.maxAge = maxAge; }

    public boolean m_52307_(BlockState state) { return state.age() >= maxAge; }
}
