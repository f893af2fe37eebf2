// Stand-in of Forge's SlotItemHandler: a menu slot over one slot of an item handler.
package net.minecraftforge.items;

import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class SlotItemHandler extends Slot {
    private final IItemHandler itemHandler;

    public SlotItemHandler(IItemHandler itemHandler, int index, int x, int y) {
        super(null, index, x, y);
        this.itemHandler = itemHandler;
    }

    @Override
    public ItemStack m_7993_() {
        return itemHandler.getStackInSlot(getContainerSlot());
    }

    @Override
    public boolean m_5857_(ItemStack stack) {
        return !stack.m_41619_() && itemHandler.isItemValid(getContainerSlot(), stack);
    }

    @Override
    public void set(ItemStack stack) {
        ((IItemHandlerModifiable) itemHandler).setStackInSlot(getContainerSlot(), stack);
    }

    @Override
    public void m_6654_() {
    }

    @Override
    public int getMaxStackSize(ItemStack stack) {
        // Forge instead runs a simulated insert of a full stack, so the handler's other rules also
        // count.
        return Math.min(itemHandler.getSlotLimit(getContainerSlot()), stack.m_41741_());
    }
}
