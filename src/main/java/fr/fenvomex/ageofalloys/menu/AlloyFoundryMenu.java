/*
 * Builds the foundry's container: six slots backed by an IItemHandler, then the 36 player
 * inventory slots, and a ContainerData holding four progress values. The five-argument constructor
 * takes the handler, the data and the level access from its caller. The client constructor builds
 * the same layout from a blank ItemStackHandler and a SimpleContainerData, both sized by the same
 * constants, so both sides agree on slot and data indices. The getters read those data indices for
 * the screen. m_7648_ routes stacks between the foundry slots and the player slots by item kind,
 * and m_6875_ checks the player against the foundry block.
 */
package fr.fenvomex.ageofalloys.menu;

import fr.fenvomex.ageofalloys.block.AlloyFoundryBlockEntity;
import fr.fenvomex.ageofalloys.registry.ModBlocks;
import fr.fenvomex.ageofalloys.registry.ModMenuTypes;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

import org.jetbrains.annotations.NotNull;

/**
 * Container between the server-side foundry block entity and its screen.
 *
 * Slot layout (container slots 0-5):
 * <pre>
 *   0-3  alloy inputs
 *   4    fuel
 *   5    result (nothing can be placed)
 * </pre>
 * followed by the player's main inventory (27 slots) and hotbar (9 slots),
 * matching the quick-move ranges below.
 */
public class AlloyFoundryMenu extends AbstractContainerMenu {

    // ContainerData indices that drive the progress bars.
    public static final int DATA_BURN_TIME = 0;
    public static final int DATA_BURN_DURATION = 1;
    public static final int DATA_PROGRESS = 2;
    public static final int DATA_PROGRESS_MAX = 3;
    /**
     * DATA_COUNT sizes the client's SimpleContainerData and is one past the highest index,
     * DATA_PROGRESS_MAX = 3, so a new index means raising it as well.
     */
    public static final int DATA_COUNT = 4;

    private static final int FOUNDRY_SLOTS = AlloyFoundryBlockEntity.SLOT_COUNT;
    /**
     * With the six foundry slots added below, this is 6 + 27 + 9 = 42: the main inventory takes
     * indices 6 to 32 and the hotbar takes 33 to 41.
     */
    private static final int PLAYER_SLOTS_END = FOUNDRY_SLOTS + 27 + 9;

    /**
     * Used only by m_6875_; the client constructor passes ContainerLevelAccess.f_39287_ here.
     */
    private final ContainerLevelAccess access;
    private final ContainerData data;

    /** Client-side constructor used when the server opens the menu. */
    public AlloyFoundryMenu(int id, Inventory playerInventory, FriendlyByteBuf buf) {
        // The handler and the data are new objects sized by FOUNDRY_SLOTS and DATA_COUNT, so this
        // side gets the same slot and data indices without reaching the block entity.
        this(id, playerInventory, new ItemStackHandler(FOUNDRY_SLOTS),
                new SimpleContainerData(DATA_COUNT), ContainerLevelAccess.f_39287_);
    }

    public AlloyFoundryMenu(int id, Inventory playerInventory, IItemHandler handler, ContainerData data,
                            ContainerLevelAccess access) {
        super(ModMenuTypes.ALLOY_FOUNDRY.get(), id);
        this.access = access;
        this.data = data;

        // Handler slots are added in handler order, so each container index equals its handler
        // index; quick-move relies on this when it uses FUEL_SLOT, OUTPUT_SLOT and INPUT_SLOTS as
        // container indices. Slots 0-3 form a 2x2 grid at x 20 or 38 and y 17 or 35.
        m_38897_(new SlotItemHandler(handler, 0, 20, 17));
        m_38897_(new SlotItemHandler(handler, 1, 38, 17));
        m_38897_(new SlotItemHandler(handler, 2, 20, 35));
        m_38897_(new SlotItemHandler(handler, 3, 38, 35));
        // m_5857_ defers to AlloyFoundryBlockEntity.isFuel, the same test quick-move uses to send
        // player stacks to this slot.
        m_38897_(new SlotItemHandler(handler, AlloyFoundryBlockEntity.FUEL_SLOT, 74, 53) {
            @Override
            public boolean m_5857_(@NotNull ItemStack stack) {
                return AlloyFoundryBlockEntity.isFuel(stack);
            }
        });
        m_38897_(new SlotItemHandler(handler, AlloyFoundryBlockEntity.OUTPUT_SLOT, 134, 35) {
            @Override
            public boolean m_5857_(@NotNull ItemStack stack) {
                return false;
            }
        });

        // Player main inventory (9x3), then hotbar.
        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 9; ++col) {
                // The inventory index col + row * 9 + 9 skips hotbar indices 0-8: row 0, col 0 is
                // index 9 and row 2, col 8 is index 35. Positions step by 18, so row 2 sits at y
                // 84 + 36 = 120.
                m_38897_(new Slot(playerInventory, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
            }
        }
        for (int col = 0; col < 9; ++col) {
            // The hotbar reuses inventory indices 0-8 on one row at y 142; because it is added
            // last, it gets container indices 33-41.
            m_38897_(new Slot(playerInventory, col, 8 + col * 18, 142));
        }

        // The field holds this same data object, so the getters below read whatever values
        // m_38884_ is given.
        m_38884_(data);
    }

    public int getBurnTime() {
        return data.m_6413_(DATA_BURN_TIME);
    }

    public int getBurnDuration() {
        return data.m_6413_(DATA_BURN_DURATION);
    }

    public int getProgress() {
        return data.m_6413_(DATA_PROGRESS);
    }

    public int getProgressMax() {
        return data.m_6413_(DATA_PROGRESS_MAX);
    }

    @Override
    public @NotNull ItemStack m_7648_(@NotNull Player player, int index) {
        // index is a container index: 0-5 are the foundry slots and 6-41 are the player slots, as
        // built in the constructor.
        Slot slot = f_38839_.get(index);
        if (!slot.m_6657_()) {
            return ItemStack.f_41583_;
        }
        ItemStack stack = slot.m_7993_();
        // original is taken before any move, so the count check further down can tell whether
        // anything moved, and the caller gets the stack as it was before the move.
        ItemStack original = stack.m_41777_();

        // Stacks in foundry slots, the output included, go to the player range, with the last
        // argument set to true. A player stack goes to the fuel slot if isFuel accepts it, and
        // otherwise to the inputs from 0 to INPUT_SLOTS. A fuel stack that fails to move returns
        // empty and is never tried in the inputs.
        if (index < FOUNDRY_SLOTS) {
            if (!m_38903_(stack, FOUNDRY_SLOTS, PLAYER_SLOTS_END, true)) {
                return ItemStack.f_41583_;
            }
        } else if (AlloyFoundryBlockEntity.isFuel(stack)) {
            if (!m_38903_(stack, AlloyFoundryBlockEntity.FUEL_SLOT, AlloyFoundryBlockEntity.OUTPUT_SLOT, false)) {
                return ItemStack.f_41583_;
            }
        } else if (!m_38903_(stack, 0, AlloyFoundryBlockEntity.INPUT_SLOTS, false)) {
            return ItemStack.f_41583_;
        }

        // An emptied stack is replaced by ItemStack.f_41583_; otherwise m_6654_ is called on the
        // slot.
        if (stack.m_41619_()) {
            slot.m_269060_(ItemStack.f_41583_);
        } else {
            slot.m_6654_();
        }
        // If the count matches the count before the move, nothing moved, so the method returns
        // empty and skips m_142406_.
        if (stack.m_41613_() == original.m_41613_()) {
            return ItemStack.f_41583_;
        }
        slot.m_142406_(player, stack);
        return original;
    }

    @Override
    public boolean m_6875_(@NotNull Player player) {
        // Uses the access given at construction and the ALLOY_FOUNDRY block from ModBlocks.
        return m_38889_(access, player, ModBlocks.ALLOY_FOUNDRY.get());
    }
}
