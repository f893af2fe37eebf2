// Stand-in of Minecraft's Level: block states, block entities with their tickers, drops and players.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.server.ServerResources;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    public final boolean f_46443_;
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final Map<BlockPos, BlockEntityTicker<BlockEntity>> tickers = new LinkedHashMap<>();
    private final List<Drop> drops = new ArrayList<>();
    private final List<Player> players = new ArrayList<>();

    public record Drop(double x, double y, double z, ItemStack stack) {
    }

    public Level(boolean clientSide) {
        this.f_46443_ = clientSide;
    }

    public BlockState getBlockState(BlockPos pos) {
        return states.getOrDefault(pos, Blocks.AIR.m_49966_());
    }

    @SuppressWarnings("unchecked")
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockState old = getBlockState(pos);
        if (old.equals(state)) {
            return false;
        }
        states.put(pos, state);
        old.m_60734_().m_6810_(old, this, pos, state, false);
        tickers.remove(pos);
        if (state.m_60734_() instanceof EntityBlock entityBlock) {
            BlockEntity blockEntity = blockEntities.get(pos);
            if (blockEntity == null) {
                blockEntity = entityBlock.m_142194_(pos, state);
                if (blockEntity == null) {
                    return true;
                }
                blockEntity.setLevel(this);
                blockEntities.put(pos, blockEntity);
            }
            blockEntity.setBlockState(state);
            BlockEntityTicker<?> ticker = entityBlock.m_142354_(this, state, blockEntity.getType());
            if (ticker != null) {
                tickers.put(pos, (BlockEntityTicker<BlockEntity>) ticker);
            }
        }
        return true;
    }

    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    public void removeBlockEntity(BlockPos pos) {
        BlockEntity removed = blockEntities.remove(pos);
        tickers.remove(pos);
        if (removed != null) {
            removed.setRemoved();
        }
    }

    public boolean hasTicker(BlockPos pos) {
        return tickers.containsKey(pos);
    }

    public void tick() {
        for (Map.Entry<BlockPos, BlockEntityTicker<BlockEntity>> entry : List.copyOf(tickers.entrySet())) {
            BlockEntity blockEntity = blockEntities.get(entry.getKey());
            if (blockEntity != null && !blockEntity.isRemoved()) {
                entry.getValue().tick(this, entry.getKey(), getBlockState(entry.getKey()), blockEntity);
            }
        }
        // Minecraft broadcasts menu changes in each server player's tick, not the level's.
        if (!f_46443_) {
            players.forEach(player -> {
                if (player.containerMenu != null) {
                    player.containerMenu.broadcastChanges();
                }
            });
        }
    }

    public void addDrop(Drop drop) {
        drops.add(drop);
    }

    public List<Drop> getDrops() {
        return drops;
    }

    public void addPlayer(Player player) {
        players.add(player);
    }

    /**
     * Both sides share one manager here; Minecraft's client level uses the one the server sent.
     */
    public RecipeManager getRecipeManager() {
        return ServerResources.recipes();
    }
}
