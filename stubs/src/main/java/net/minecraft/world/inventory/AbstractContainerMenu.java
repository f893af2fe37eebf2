// Stand-in of Minecraft's AbstractContainerMenu: slots in addSlot order, synced data and quick-move merging.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public abstract class AbstractContainerMenu {
    private final MenuType<?> menuType;
    public final int containerId;
    public final List<Slot> f_38839_ = new ArrayList<>();
    private final List<ContainerData> data = new ArrayList<>();
    private final List<int[]> sentData = new ArrayList<>();
    private AbstractContainerMenu remote;

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.containerId = containerId;
    }

    public MenuType<?> getType() {
        return menuType;
    }

    protected Slot m_38897_(Slot slot) {
        slot.index = f_38839_.size();
        f_38839_.add(slot);
        return slot;
    }

    protected void m_38884_(ContainerData added) {
        data.add(added);
        sentData.add(new int[added.m_6499_()]);
    }

    public void setRemote(AbstractContainerMenu remote) {
        this.remote = remote;
        sentData.forEach(sent -> Arrays.fill(sent, Integer.MIN_VALUE));
    }

    /**
     * Only the data values go to the remote menu, copied straight across; Minecraft's menu also
     * syncs slots and the carried stack, through packets.
     */
    public void broadcastChanges() {
        if (remote == null) {
            return;
        }
        for (int set = 0; set < data.size(); set++) {
            for (int i = 0; i < data.get(set).m_6499_(); i++) {
                int value = data.get(set).m_6413_(i);
                if (sentData.get(set)[i] != value) {
                    sentData.get(set)[i] = value;
                    remote.data.get(set).m_8050_(i, value);
                }
            }
        }
    }

    public abstract ItemStack m_7648_(Player player, int index);

    public abstract boolean m_6875_(Player player);

    protected static boolean m_38889_(ContainerLevelAccess access, Player player, Block block) {
        return access.evaluate((Level level, BlockPos pos) -> level.getBlockState(pos).m_60713_(block)
                && player.distanceToSqr(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5) <= 64.0, true);
    }

    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int pass = 0; pass < 2 && !stack.m_41619_(); pass++) {
            for (int n = 0; n < end - start && !stack.m_41619_(); n++) {
                Slot slot = f_38839_.get(reverse ? end - 1 - n : start + n);
                ItemStack there = slot.m_7993_();
                int limit = slot.getMaxStackSize(stack);
                if (pass == 0 && !there.m_41619_() && ItemStack.m_150942_(stack, there) && there.m_41613_() < limit) {
                    int added = Math.min(stack.m_41613_(), limit - there.m_41613_());
                    there.m_41769_(added);
                    stack.m_41774_(added);
                    slot.m_6654_();
                    moved = true;
                } else if (pass == 1 && there.m_41619_() && slot.m_5857_(stack)) {
                    int added = Math.min(stack.m_41613_(), limit);
                    slot.m_269060_(stack.copyWithCount(added));
                    stack.m_41774_(added);
                    moved = true;
                    break;
                }
            }
        }
        return moved;
    }
}
