/*
 * Drives the alloy foundry block and its block entity through server and client levels: placing
 * and using it, ticking it through alloying crafts, feeding it through the item-handler
 * capability, and saving and reloading its state. Each test builds its own Level, so no foundry
 * state carries over between tests. Helpers place the foundry at one fixed position, fill its
 * slots and advance the level. Results are read back from the inventory, the block state's LIT
 * property and the saved tag.
 */
package fr.fenvomex.ageofalloys.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.fenvomex.ageofalloys.content.Heat;
import fr.fenvomex.ageofalloys.menu.AlloyFoundryMenu;
import fr.fenvomex.ageofalloys.registry.ModBlocks;
import fr.fenvomex.ageofalloys.registry.ModItems;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fml.loading.StandInLauncher;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class AlloyFoundryTest {

    private static final BlockPos POS = new BlockPos(0, 64, 0);
    private static final BlockHitResult HIT = new BlockHitResult(POS, Direction.UP);

    @BeforeAll
    static void load() throws Exception {
        StandInLauncher.loadData();
    }

    /**
     * Builds the placement state from the player and an upward hit on POS, then returns the block
     * entity the level holds there, cast to the foundry type.
     */
    private static AlloyFoundryBlockEntity place(Level level, Player player) {
        level.m_7731_(POS, ModBlocks.ALLOY_FOUNDRY.get().m_5573_(new BlockPlaceContext(player, HIT)), 3);
        return (AlloyFoundryBlockEntity) level.m_7702_(POS);
    }

    /**
     * Places the foundry, puts the given stacks into slots 0 upward in order, and sets a single
     * item of the fuel in the fuel slot.
     */
    private static AlloyFoundryBlockEntity foundry(Level level, Item fuel, ItemStack... inputs) throws Exception {
        AlloyFoundryBlockEntity foundry = place(level, new ServerPlayer(level));
        for (int slot = 0; slot < inputs.length; slot++) {
            foundry.getInventory().setStackInSlot(slot, inputs[slot]);
        }
        foundry.getInventory().setStackInSlot(AlloyFoundryBlockEntity.FUEL_SLOT, new ItemStack(fuel));
        return foundry;
    }

    /**
     * One tin and three copper, the exact amounts of the bronze recipe, so one craft uses all of
     * them.
     */
    private static ItemStack[] bronzeInputs() {
        return new ItemStack[] {new ItemStack(ModItems.TIN_INGOT.get()), new ItemStack(Items.COPPER_INGOT, 3)};
    }

    /**
     * Each pass advances the level by one tick, which is what runs the server foundry's ticker.
     */
    private static void tick(Level level, int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.tick();
        }
    }

    private static boolean lit(Level level) {
        return level.getBlockState(POS).m_61143_(AlloyFoundryBlock.LIT);
    }

    private static ItemStack output(AlloyFoundryBlockEntity foundry) {
        return foundry.getInventory().getStackInSlot(AlloyFoundryBlockEntity.OUTPUT_SLOT);
    }

    @Test
    void placedItFacesThePlayerUnlitWithItsBlockEntityAndAServerTickerOnly() {
        Level server = new Level(false);
        Player player = new ServerPlayer(server);
        assertSame(AlloyFoundryBlockEntity.class, place(server, player).getClass());
        BlockState state = server.getBlockState(POS);
        // For this player and upward hit, the placed foundry faces SOUTH and starts unlit.
        assertEquals(Direction.SOUTH, state.m_61143_(AlloyFoundryBlock.f_54117_));
        assertFalse(state.m_61143_(AlloyFoundryBlock.LIT));
        // Only the server level gets a ticker; the client placement below gets none.
        assertTrue(server.hasTicker(POS));
        Level client = new Level(true);
        place(client, new Player(client));
        assertFalse(client.hasTicker(POS));
    }

    @Test
    void usedOnTheServerItOpensTheMenuAndOnTheClientNothing() {
        Level server = new Level(false);
        ServerPlayer player = new ServerPlayer(server);
        place(server, player);
        assertEquals(InteractionResult.CONSUME, ModBlocks.ALLOY_FOUNDRY.get().m_6227_(server.getBlockState(POS), server, POS,
                player, InteractionHand.MAIN_HAND, HIT));
        assertInstanceOf(AlloyFoundryMenu.class, player.containerMenu);
        Level client = new Level(true);
        Player clientPlayer = new Player(client);
        place(client, clientPlayer);
        // On the client the same call returns SUCCESS, yet no menu is set on the player.
        assertEquals(InteractionResult.SUCCESS, ModBlocks.ALLOY_FOUNDRY.get().m_6227_(client.getBlockState(POS), client, POS,
                clientPlayer, InteractionHand.MAIN_HAND, HIT));
        assertNull(clientPlayer.containerMenu);
    }

    @Test
    void tinAndCopperOverCoalGiveFourBronzeIngotsAfterTheRecipeTime() throws Exception {
        Level level = new Level(false);
        // The three copper lie in two slots, so the craft empties slot 1 and takes one from slot 2.
        AlloyFoundryBlockEntity foundry = foundry(level, Items.COAL, new ItemStack(ModItems.TIN_INGOT.get()),
                new ItemStack(Items.COPPER_INGOT, 2), new ItemStack(Items.COPPER_INGOT, 2));
        // At 199 ticks into the 200-tick recipe the foundry is lit but the output is still empty;
        // the 200th tick produces the four ingots.
        tick(level, 199);
        assertTrue(lit(level));
        assertTrue(output(foundry).m_41619_());
        tick(level, 1);
        assertTrue(output(foundry).is(ModItems.BRONZE_INGOT.get()));
        assertEquals(4, output(foundry).m_41613_());
        assertTrue(foundry.getInventory().getStackInSlot(0).m_41619_() && foundry.getInventory().getStackInSlot(1).m_41619_());
        assertEquals(1, foundry.getInventory().getStackInSlot(2).m_41613_());
        // It is still lit after the craft, since one coal burns far longer than the 200 ticks used
        // (1600, per the NBT test).
        assertTrue(lit(level));
    }

    @Test
    void fuelTooCoolForTheRecipeStaysUnburntAndLavaLeavesItsBucket() throws Exception {
        ItemStack[] duralumin = {new ItemStack(ModItems.ALUMINUM_INGOT.get(), 5), new ItemStack(Items.COPPER_INGOT),
            new ItemStack(ModItems.MAGNESIUM_INGOT.get()), new ItemStack(ModItems.MANGANESE_INGOT.get())};
        Level level = new Level(false);
        // Duralumin needs heat 2 (see the recipe round-trip test), which the single f_42398_ does
        // not reach. After 300 ticks it is still in the fuel slot, nothing is made and the foundry
        // is unlit.
        AlloyFoundryBlockEntity cool = foundry(level, Items.f_42398_, duralumin);
        tick(level, 300);
        assertTrue(cool.getInventory().getStackInSlot(AlloyFoundryBlockEntity.FUEL_SLOT).is(Items.f_42398_));
        assertTrue(output(cool).m_41619_());
        assertFalse(lit(level));

        Level steelLevel = new Level(false);
        // Steel takes the four iron and the coal as ingredients in the input slots, while the lava
        // bucket is the fuel.
        AlloyFoundryBlockEntity steel = foundry(steelLevel, Items.LAVA_BUCKET, new ItemStack(Items.IRON_INGOT, 4), new ItemStack(Items.COAL));
        // One tick burns the lava and leaves f_42446_ in the fuel slot; 199 more complete the
        // 200-tick craft.
        tick(steelLevel, 1);
        assertTrue(steel.getInventory().getStackInSlot(AlloyFoundryBlockEntity.FUEL_SLOT).is(Items.f_42446_));
        tick(steelLevel, 199);
        assertTrue(output(steel).is(ModItems.STEEL_INGOT.get()));
        assertEquals(4, output(steel).m_41613_());
    }

    @Test
    void theOutputMustHaveRoomForTheWholeResultOrNoFuelBurns() throws Exception {
        Level level = new Level(false);
        AlloyFoundryBlockEntity full = foundry(level, Items.COAL, bronzeInputs());
        // 61 bronze plus the 4 of a craft is 65, past a 64-item stack. So after 250 ticks the coal
        // is unburnt, the output is unchanged and the block is unlit.
        full.getInventory().setStackInSlot(AlloyFoundryBlockEntity.OUTPUT_SLOT, new ItemStack(ModItems.BRONZE_INGOT.get(), 61));
        tick(level, 250);
        assertEquals(1, full.getInventory().getStackInSlot(AlloyFoundryBlockEntity.FUEL_SLOT).m_41613_());
        assertEquals(61, output(full).m_41613_());
        assertFalse(lit(level));

        Level other = new Level(false);
        AlloyFoundryBlockEntity fits = foundry(other, Items.COAL, bronzeInputs());
        // 60 plus 4 is exactly 64, which fits, so the craft runs and fills the stack.
        fits.getInventory().setStackInSlot(AlloyFoundryBlockEntity.OUTPUT_SLOT, new ItemStack(ModItems.BRONZE_INGOT.get(), 60));
        tick(other, 200);
        assertEquals(64, output(fits).m_41613_());
    }

    @Test
    void progressFallsByTwoATickOnceTheFuelRunsOutAndLitFollowsTheBurn() throws Exception {
        Level level = new Level(false);
        AlloyFoundryBlockEntity foundry = foundry(level, Items.f_42398_, bronzeInputs());
        // Progress climbs one per tick while burning, reaching 100 after 100 ticks. Once the fuel
        // runs out, two ticks take it from 100 to 96 and clear LIT.
        tick(level, 100);
        assertEquals(100, foundry.saveWithoutMetadata().m_128451_("Progress"));
        assertTrue(lit(level));
        tick(level, 2);
        assertEquals(96, foundry.saveWithoutMetadata().m_128451_("Progress"));
        assertFalse(lit(level));
    }

    @Test
    void heatLevelsChangeAtTheirInclusiveBounds() {
        // Levels change at 1600 and 10000, and each bound belongs to the higher level: 1599 is
        // still 1, 1600 is 2 and 10000 is 3. 1600 is also the coal burn duration seen in the NBT
        // test.
        assertEquals(List.of(1, 1, 2, 2, 3), List.of(Heat.levelOf(0), Heat.levelOf(1599), Heat.levelOf(1600),
                Heat.levelOf(9999), Heat.levelOf(10000)));
    }

    @Test
    void itemHandlersBySideAreGoneOnceTheBlockEntityIsRemoved() throws Exception {
        Level level = new Level(false);
        // This foundry holds only coal, plus 4 bronze in the output; the UP, EAST, DOWN and
        // unsided handlers are all fetched before the block goes away.
        AlloyFoundryBlockEntity foundry = foundry(level, Items.COAL);
        foundry.getInventory().setStackInSlot(AlloyFoundryBlockEntity.OUTPUT_SLOT, new ItemStack(ModItems.BRONZE_INGOT.get(), 4));
        IItemHandler top = foundry.getCapability(ForgeCapabilities.ITEM_HANDLER, Direction.UP).resolve().orElseThrow();
        IItemHandler side = foundry.getCapability(ForgeCapabilities.ITEM_HANDLER, Direction.EAST).resolve().orElseThrow();
        IItemHandler bottom = foundry.getCapability(ForgeCapabilities.ITEM_HANDLER, Direction.DOWN).resolve().orElseThrow();
        LazyOptional<IItemHandler> all = foundry.getCapability(ForgeCapabilities.ITEM_HANDLER, null);
        // The top reaches the 4 input slots, a side only the fuel slot, the bottom only the
        // output, and the null side all 6.
        assertEquals(List.of(4, 1, 1, 6), List.of(top.getSlots(), side.getSlots(), bottom.getSlots(), all.resolve().orElseThrow().getSlots()));
        assertTrue(top.insertItem(3, new ItemStack(Items.COPPER_INGOT), false).m_41619_());
        // The fuel handler refuses copper and hands it back whole, but takes the coal, which joins
        // the helper's coal to make 2.
        assertEquals(1, side.insertItem(0, new ItemStack(Items.COPPER_INGOT), false).m_41613_());
        assertTrue(side.insertItem(0, new ItemStack(Items.COAL), false).m_41619_());
        assertEquals(2, foundry.getInventory().getStackInSlot(AlloyFoundryBlockEntity.FUEL_SLOT).m_41613_());
        // The bottom refuses inserts into the output, but lets all 4 bronze be extracted.
        assertEquals(1, bottom.insertItem(0, new ItemStack(ModItems.BRONZE_INGOT.get()), false).m_41613_());
        assertEquals(4, bottom.extractItem(0, 64, false).m_41613_());
        // Replacing the block with air removes the block entity; the handler fetched earlier then
        // reports absent, and so does a fresh request.
        level.m_7731_(POS, Blocks.AIR.m_49966_(), 3);
        assertFalse(all.isPresent());
        assertFalse(foundry.getCapability(ForgeCapabilities.ITEM_HANDLER, Direction.UP).isPresent());
    }

    @Test
    void theInventoryAndTheFourCountersSurviveNbt() throws Exception {
        Level level = new Level(false);
        AlloyFoundryBlockEntity foundry = foundry(level, Items.COAL, bronzeInputs());
        tick(level, 50);
        CompoundTag saved = foundry.saveWithoutMetadata();
        AlloyFoundryBlockEntity loaded = new AlloyFoundryBlockEntity(POS, level.getBlockState(POS));
        // m_142466_ loads the saved tag into a fresh entity, and saving that entity again must
        // give an equal tag.
        loaded.m_142466_(saved);
        assertEquals(saved, loaded.saveWithoutMetadata());
        // 1551 is 1600 less 49: the tick that burns the coal sets the full 1600, and each of the
        // next 49 ticks takes one off. Progress counts all 50 ticks toward the recipe's 200.
        assertEquals(List.of(1551, 1600, 50, 200), List.of(loaded.getBurnTime(), loaded.getBurnDuration(),
                saved.m_128451_("Progress"), saved.m_128451_("ProgressMax")));
        ItemStackHandler inventory = loaded.getInventory();
        // No craft has happened yet, so slot 1 still holds the three copper.
        assertEquals(3, inventory.getStackInSlot(1).m_41613_());
        assertTrue(inventory.getStackInSlot(1).is(Items.COPPER_INGOT));
    }

    @Test
    void brokenItDropsItsContentsWhileALitChangeKeepsThem() throws Exception {
        Level level = new Level(false);
        foundry(level, Items.COAL, bronzeInputs());
        // The first tick burns the only coal and turns LIT on, and that state change must not drop
        // anything.
        tick(level, 1);
        assertTrue(lit(level));
        assertTrue(level.getDrops().isEmpty());
        level.m_7731_(POS, Blocks.AIR.m_49966_(), 3);
        // Breaking the block drops the two input stacks; the coal was burnt on the first tick, so
        // it is not among the drops.
        assertEquals(List.of("1 ageofalloys:tin_ingot", "3 minecraft:copper_ingot"),
                level.getDrops().stream().map(drop -> drop.stack().toString()).toList());
        assertNull(level.m_7702_(POS));
    }
}
