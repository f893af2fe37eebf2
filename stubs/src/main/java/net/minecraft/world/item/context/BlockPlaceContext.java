// Stand-in of Minecraft's BlockPlaceContext: who places a block, and where.
package net.minecraft.world.item.context;

import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.BlockHitResult;

public class BlockPlaceContext {
    private final Player player;

    public BlockPlaceContext(Player player, BlockHitResult hit) {
        this.player = player;
    }

    public Direction m_8125_() {
        return player.getDirection();
    }
}
