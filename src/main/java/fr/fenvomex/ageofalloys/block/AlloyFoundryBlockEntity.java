package fr.fenvomex.ageofalloys.block;

import fr.fenvomex.ageofalloys.content.Heat;
import fr.fenvomex.ageofalloys.menu.AlloyFoundryMenu;
import fr.fenvomex.ageofalloys.recipe.AlloyIngredient;
import fr.fenvomex.ageofalloys.recipe.AlloyingRecipe;
import fr.fenvomex.ageofalloys.registry.ModBlockEntities;
import fr.fenvomex.ageofalloys.registry.ModRecipeTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.wrapper.RangedWrapper;
import net.minecraftforge.items.wrapper.RecipeWrapper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Runs {@link AlloyingRecipe}s in the Alloy Foundry.
 *
 * <p>Mechanics:
 * <ul>
 *   <li><b>Inventory (6 slots):</b> slots 0-3 hold the alloy ingredients;
 *       slot 4 is the fuel slot (any furnace fuel); slot 5 is the output.</li>
 *   <li><b>Heat:</b> the {@code Heat} level derived from the current burn's
 *       full duration. A recipe only runs when its {@code heat()} is at most
 *       that level.</li>
 * </ul>
 * An alloying cycle takes the recipe's {@code time()} in server ticks; then the
 * ingredients are consumed and the result is put into slot 5.
 *
 * <p>The {@link ContainerData} for the menu/screen syncs burn time, burn
 * duration, alloy progress and alloy progress max.
 */
public class AlloyFoundryBlockEntity extends BlockEntity implements MenuProvider {

    /**
     * Inputs are slots 0 to 3, so INPUT_SLOTS also equals the first index past them; the fuel and
     * output slots come right after.
     */
    public static final int INPUT_SLOTS = 4;
    public static final int FUEL_SLOT = 4;
    public static final int OUTPUT_SLOT = 5;
    public static final int SLOT_COUNT = 6;

    private final ItemStackHandler inventory = new ItemStackHandler(SLOT_COUNT) {
        @Override
        protected void onContentsChanged(int slot) {
            // Every slot change marks the block entity as changed so the inventory is saved.
            AlloyFoundryBlockEntity.this.m_6596_();
        }

        @Override
        public boolean isItemValid(int slot, @NotNull ItemStack stack) {
            // Blocks insertion only; extraction still works, and melt fills this slot through
            // setStackInSlot, which skips this check.
            if (slot == OUTPUT_SLOT) return false;
            if (slot == FUEL_SLOT) return isFuel(stack);
            return true; // anything may be put in an ingredient slot
        }
    };

    private final LazyOptional<IItemHandler> allSlots = LazyOptional.of(() -> inventory);
    /**
     * RangedWrapper ends are exclusive: top covers slots 0 to 3, sides cover slot 4 only, bottom
     * covers slot 5 only.
     */
    private final LazyOptional<IItemHandler> fromTop = LazyOptional.of(() -> new RangedWrapper(inventory, 0, FUEL_SLOT));
    private final LazyOptional<IItemHandler> fromSides = LazyOptional.of(() -> new RangedWrapper(inventory, FUEL_SLOT, OUTPUT_SLOT));
    private final LazyOptional<IItemHandler> fromBottom = LazyOptional.of(() -> new RangedWrapper(inventory, OUTPUT_SLOT, SLOT_COUNT));

    /** Recipe input view over the whole inventory. */
    private final Container recipeInputs = new RecipeWrapper(inventory);
    /**
     * The cached check keeps the last matched recipe, so ticks with unchanged inputs avoid a full
     * recipe search.
     */
    private final RecipeManager.CachedCheck<Container, AlloyingRecipe> recipeCheck =
            RecipeManager.m_220267_(ModRecipeTypes.ALLOYING.get());

    /** Ticks left on the current fuel burn, and the full duration it started with. */
    private int burnTime;
    /**
     * Keeps the last fuel's value after the burn ends; the heat level for recipes is derived from
     * it.
     */
    private int burnDuration;
    /** Alloy progress on the current recipe, and the recipe's full length. */
    private int progress;
    private int progressMax;

    /** Synced to the menu: 0 burnTime, 1 burnDuration, 2 progress, 3 progressMax. */
    private final ContainerData data = new ContainerData() {
        @Override
        public int m_6413_(int index) {
            return switch (index) {
                case AlloyFoundryMenu.DATA_BURN_TIME -> burnTime;
                case AlloyFoundryMenu.DATA_BURN_DURATION -> burnDuration;
                case AlloyFoundryMenu.DATA_PROGRESS -> progress;
                case AlloyFoundryMenu.DATA_PROGRESS_MAX -> progressMax;
                default -> 0;
            };
        }

        @Override
        public void m_8050_(int index, int value) {
            // Server owns all state; clients only read the synced values.
        }

        @Override
        public int m_6499_() {
            return AlloyFoundryMenu.DATA_COUNT;
        }
    };

    public AlloyFoundryBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.ALLOY_FOUNDRY.get(), pos, state);
    }

    /** True when {@code stack} is something a furnace-style fuel can burn. */
    public static boolean isFuel(ItemStack stack) {
        return ForgeHooks.getBurnTime(stack, RecipeType.f_44108_) > 0;
    }

    public ItemStackHandler getInventory() {
        return inventory;
    }

    public int getBurnTime() {
        return burnTime;
    }

    public int getBurnDuration() {
        return burnDuration;
    }

    // ─────────────────────────────────── Ticking ───────────────────────────────────

    public static void serverTick(Level level, BlockPos pos, BlockState state, AlloyFoundryBlockEntity foundry) {
        // The decrement comes before the checks, so fuel with 1600 burn ticks gives exactly 1600
        // working ticks.
        if (foundry.burnTime > 0) {
            foundry.burnTime--;
        }

        // Which (if any) alloying recipe can run with the current inputs?
        AlloyingRecipe recipe = foundry.recipeCheck.m_213657_(foundry.recipeInputs, level).orElse(null);
        // Also false when the output cannot take the result, so fuel is never lit for a craft that
        // has nowhere to go.
        boolean canWork = recipe != null && foundry.hasRoomFor(recipe);

        // Ignite a new fuel item when idle and a recipe is waiting, but only
        // fuel hot enough for that recipe.
        if (foundry.burnTime == 0 && canWork) {
            ItemStack fuel = foundry.inventory.getStackInSlot(FUEL_SLOT);
            int fuelBurnTime = fuel.m_41619_() ? 0 : ForgeHooks.getBurnTime(fuel, RecipeType.f_44108_);
            // Fuel too cool for the recipe stays in its slot, and the foundry stays idle.
            if (fuelBurnTime > 0 && Heat.levelOf(fuelBurnTime) >= recipe.heat()) {
                foundry.burnDuration = fuelBurnTime;
                foundry.burnTime = fuelBurnTime;
                // The remainder is read before the stack is reduced; it is put in the slot only
                // when the fuel stack runs out.
                ItemStack remainder = fuel.getCraftingRemainingItem(); // bucket of lava etc.
                fuel.m_41774_(1);
                if (fuel.m_41619_()) foundry.inventory.setStackInSlot(FUEL_SLOT, remainder);
            }
        }

        // Work the alloying recipe while there is enough heat for it.
        if (foundry.burnTime > 0 && canWork && Heat.levelOf(foundry.burnDuration) >= recipe.heat()) {
            // Progress is not reset when the matched recipe changes; it carries over and is
            // compared to the new recipe's time.
            foundry.progressMax = recipe.time();
            foundry.progress++;
            // With time 200, the craft finishes on the 200th working tick and progress goes back
            // to 0.
            if (foundry.progress >= foundry.progressMax) {
                foundry.melt(recipe);
                foundry.progress = 0;
            }
        } else if (foundry.progress > 0) {
            // Without enough heat the progress slowly decays.
            foundry.progress = Math.max(foundry.progress - 2, 0);
        }

        boolean lit = foundry.burnTime > 0;
        if (state.m_61143_(AlloyFoundryBlock.LIT) != lit) {
            // Written only when LIT differs, so the block state is not rewritten on every tick.
            level.m_7731_(pos, state.m_61124_(AlloyFoundryBlock.LIT, lit), 3);
        }
        // Marked as changed on every tick, since the burn and progress counters move nearly every
        // tick.
        foundry.m_6596_();
    }

    /** True when the smelted {@code recipe} result fits the output slot (empty / same item / room left). */
    private boolean hasRoomFor(AlloyingRecipe recipe) {
        ItemStack out = inventory.getStackInSlot(OUTPUT_SLOT);
        ItemStack result = recipe.result();
        if (out.m_41619_()) return true;
        // For example, with 60 in the output, a result of 8 and a limit of 64, there is no room
        // because 68 > 64.
        return ItemStack.m_150942_(out, result) && out.m_41613_() + result.m_41613_() <= out.m_41741_();
    }

    /** Completes a recipe: consumes the inputs and deposits the result. */
    private void melt(AlloyingRecipe recipe) {
        // Take each ingredient's count from the matching input slots, in slot order.
        for (AlloyIngredient ingredient : recipe.alloyIngredients()) {
            // An ingredient may be spread over several input slots; they are drained from slot 0
            // upward until its count is met.
            int needed = ingredient.count();
            for (int slot = 0; slot < INPUT_SLOTS && needed > 0; slot++) {
                ItemStack stack = inventory.getStackInSlot(slot);
                if (ingredient.accepts(stack)) {
                    needed -= inventory.extractItem(slot, Math.min(needed, stack.m_41613_()), false)
                            .m_41613_();
                }
            }
        }

        ItemStack result = recipe.result();
        ItemStack out = inventory.getStackInSlot(OUTPUT_SLOT);
        if (out.m_41619_()) {
            // A copy is stored because the output stack is later grown in place, which would
            // otherwise alter the recipe's own result.
            inventory.setStackInSlot(OUTPUT_SLOT, result.m_41777_());
        } else {
            out.m_41769_(result.m_41613_());
            // Set back after the in-place change so that onContentsChanged runs and the inventory
            // is saved.
            inventory.setStackInSlot(OUTPUT_SLOT, out);
        }
    }

    // ──────────────────────────────── Menu / screen ────────────────────────────────

    @Override
    public @NotNull Component m_5446_() {
        return Component.m_237115_("block.ageofalloys.alloy_foundry");
    }

    @Override
    public AbstractContainerMenu m_7208_(int id, @NotNull Inventory playerInventory, @NotNull Player player) {
        // The menu gets the live inventory and data, so the screen reflects the foundry directly.
        return new AlloyFoundryMenu(id, playerInventory, inventory, data,
                ContainerLevelAccess.m_39289_(f_58857_, f_58858_));
    }

    // ─────────────────────────── Item handler capability ───────────────────────────

    @Override
    @NotNull
    public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        if (cap != ForgeCapabilities.ITEM_HANDLER) return super.getCapability(cap, side);
        // A null side, meaning internal access, exposes all six slots.
        if (side == null) return allSlots.cast();
        return switch (side) {
            case UP -> fromTop.cast();                 // top: ingredient slots
            case DOWN -> fromBottom.cast();            // bottom: pull the output
            default -> fromSides.cast();               // sides: fuel slot
        };
    }

    @Override
    public void invalidateCaps() {
        // Handlers already handed to neighbours stop working once the block entity is removed.
        super.invalidateCaps();
        allSlots.invalidate();
        fromTop.invalidate();
        fromSides.invalidate();
        fromBottom.invalidate();
    }

    // ───────────────────────────────────── NBT ─────────────────────────────────────

    @Override
    protected void m_183515_(@NotNull CompoundTag tag) {
        super.m_183515_(tag);
        // Key names must match those read in m_142466_ below.
        tag.m_128365_("Inventory", inventory.serializeNBT());
        tag.m_128405_("BurnTime", burnTime);
        tag.m_128405_("BurnDuration", burnDuration);
        tag.m_128405_("Progress", progress);
        tag.m_128405_("ProgressMax", progressMax);
    }

    @Override
    public void m_142466_(@NotNull CompoundTag tag) {
        super.m_142466_(tag);
        inventory.deserializeNBT(tag.m_128469_("Inventory"));
        burnTime = tag.m_128451_("BurnTime");
        burnDuration = tag.m_128451_("BurnDuration");
        progress = tag.m_128451_("Progress");
        progressMax = tag.m_128451_("ProgressMax");
    }

    /** Spills the inventory at {@code pos} into the world (called on block removal). */
    public void dropContents(Level level, BlockPos pos) {
        for (int slot = 0; slot < SLOT_COUNT; slot++) {
            // Every slot is dropped, including the output and fuel slots.
            Containers.m_18992_(level, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), inventory.getStackInSlot(slot));
        }
    }
}
