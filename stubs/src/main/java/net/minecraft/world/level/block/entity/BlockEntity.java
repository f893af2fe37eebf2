// Stand-in of Minecraft's BlockEntity (with Forge's capability hooks).
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

public abstract class BlockEntity {
    private final BlockEntityType<?> type;
    protected Level f_58857_;
    protected final BlockPos f_58858_;
    private BlockState blockState;
    private boolean removed;
    private boolean unsaved;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type;
        this.f_58858_ = pos;
        this.blockState = state;
    }

    public BlockEntityType<?> getType() {
        return type;
    }

    public BlockState getBlockState() {
        return blockState;
    }

    public void setBlockState(BlockState state) {
        this.blockState = state;
    }

    public void setLevel(Level level) {
        this.f_58857_ = level;
    }

    /**
     * Only sets a flag that saving clears; Minecraft's marks the chunk unsaved and updates nearby
     * comparators.
     */
    public void m_6596_() {
        unsaved = true;
    }

    public boolean isUnsaved() {
        return unsaved;
    }

    protected void m_183515_(CompoundTag tag) {
    }

    /**
     * Reads nothing; Forge's reads the saved capability and extra data.
     */
    public void m_142466_(CompoundTag tag) {
    }

    public CompoundTag saveWithoutMetadata() {
        CompoundTag tag = new CompoundTag();
        m_183515_(tag);
        unsaved = false;
        return tag;
    }

    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        return LazyOptional.empty();
    }

    public void invalidateCaps() {
    }

    public void setRemoved() {
        removed = true;
        invalidateCaps();
    }

    public boolean isRemoved() {
        return removed;
    }
}
