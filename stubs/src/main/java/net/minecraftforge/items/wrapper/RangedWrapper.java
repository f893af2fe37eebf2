// Stand-in of Forge's RangedWrapper: a handler over slots min (inclusive) to max (exclusive) of another.
package net.minecraftforge.items.wrapper;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;

public class RangedWrapper implements IItemHandlerModifiable {
    private final IItemHandlerModifiable handler;
    private final int min;
    private final int max;

    /**
     * Forge rejects a max that is not above min; this stub accepts any bounds, so a max below min
     * gives a negative slot count.
     */
    public RangedWrapper(IItemHandlerModifiable handler, int min, int maxExclusive) {
        this.handler = handler;
        this.min = min;
        this.max = maxExclusive;
    }

    private boolean inRange(int slot) {
        return slot >= 0 && slot < max - min;
    }

    @Override
    public int getSlots() {
        return max - min;
    }

    @Override
    public ItemStack getStackInSlot(int slot) {
        return inRange(slot) ? handler.getStackInSlot(min + slot) : ItemStack.f_41583_;
    }

    @Override
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        return inRange(slot) ? handler.insertItem(min + slot, stack, simulate) : stack;
    }

    @Override
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        return inRange(slot) ? handler.extractItem(min + slot, amount, simulate) : ItemStack.f_41583_;
    }

    @Override
    public void setStackInSlot(int slot, ItemStack stack) {
        if (inRange(slot)) {
            handler.setStackInSlot(min + slot, stack);
        }
    }

    @Override
    public int getSlotLimit(int slot) {
        return inRange(slot) ? handler.getSlotLimit(min + slot) : 0;
    }

    @Override
    public boolean isItemValid(int slot, ItemStack stack) {
        return inRange(slot) && handler.isItemValid(min + slot, stack);
    }
}
