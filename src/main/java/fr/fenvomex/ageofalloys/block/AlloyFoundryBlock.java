/*
 * Defines the foundry block, which pairs each placed block with an AlloyFoundryBlockEntity and
 * hands ticking and menu opening to that entity. Placement sets the facing property from the
 * context. Using the block looks up the entity at the clicked position and opens its menu for the
 * server player. The ticker forwards each tick to AlloyFoundryBlockEntity.serverTick. Removal
 * makes the entity drop its slots before the inherited removal logic runs. The block only declares
 * LIT; the entity's tick writes its value.
 */
package fr.fenvomex.ageofalloys.block;

import fr.fenvomex.ageofalloys.registry.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

/**
 * The Alloy Foundry: a single, horizontally facing block with its own block
 * entity. Using it opens the foundry menu on the server, it shows a lit state
 * while fuel burns, and it spills its inventory when removed.
 */
public class AlloyFoundryBlock extends HorizontalDirectionalBlock implements EntityBlock {

    /** True while the foundry has fuel burning. */
    public static final BooleanProperty LIT = BlockStateProperties.f_61443_;

    public AlloyFoundryBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Gives f_54117_ a start value of NORTH and LIT a start value of false; these are the same
        // two properties handed to the builder in m_7926_.
        m_49959_(f_49792_.m_61090_()
                .m_61124_(f_54117_, Direction.NORTH)
                .m_61124_(LIT, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_54117_, LIT);
    }

    // ─────────────────────────── Block entity wiring ───────────────────────────

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // Each placed foundry gets its own fresh entity, whose type is
        // ModBlockEntities.ALLOY_FOUNDRY, the type m_142354_ checks for.
        return new AlloyFoundryBlockEntity(pos, state);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player,
                                     InteractionHand hand, BlockHitResult hit) {
        // When f_46443_ is set, this returns SUCCESS without opening anything, so only the other
        // path casts player to ServerPlayer.
        if (level.f_46443_) {
            return InteractionResult.SUCCESS;
        }
        // If the entity at pos is missing or of another class, no menu opens, but CONSUME is still
        // returned.
        if (level.m_7702_(pos) instanceof AlloyFoundryBlockEntity foundry) {
            // The foundry itself is the MenuProvider; this NetworkHooks overload also sends pos to
            // the client as extra data.
            NetworkHooks.openScreen((ServerPlayer) player, foundry, pos);
        }
        return InteractionResult.CONSUME;
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state,
                                                                  BlockEntityType<T> type) {
        // Returning null gives no ticker, so serverTick never runs when f_46443_ is set or for any
        // other entity type.
        if (level.f_46443_ || type != ModBlockEntities.ALLOY_FOUNDRY.get()) return null;
        // The cast to AlloyFoundryBlockEntity holds because the type was matched against
        // ALLOY_FOUNDRY just above.
        return (lvl, pos, blockState, be) ->
                AlloyFoundryBlockEntity.serverTick(lvl, pos, blockState, (AlloyFoundryBlockEntity) be);
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moved) {
        // Contents spill only when the check of state against newState's block is false and the
        // entity at pos is still a foundry.
        if (!state.m_60713_(newState.m_60734_())
                && level.m_7702_(pos) instanceof AlloyFoundryBlockEntity foundry) {
            foundry.dropContents(level, pos);
        }
        // dropContents is called before delegating to super, so it reads the inventory first.
        super.m_6810_(state, level, pos, newState, moved);
    }

    /**
     * Starts from m_49966_() and overrides only f_54117_, so LIT keeps whatever value that state
     * already holds.
     */
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Face the foundry toward the player.
        return m_49966_().m_61124_(f_54117_, context.m_8125_().m_122424_());
    }
}
