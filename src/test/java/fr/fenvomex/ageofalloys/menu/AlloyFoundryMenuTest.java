/*
 * Checks the foundry's menu and screen as opened by a server player standing three blocks from the
 * block. Before each test a fresh level is built and the foundry is placed and used. That leaves a
 * server menu on the player and, on the client instance, a client menu with its screen. The tests
 * then move stacks with shift-clicks, check the menu's reach rule, and compare the textured draws
 * the screen makes against the foundry's progress.
 */
package fr.fenvomex.ageofalloys.menu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.fenvomex.ageofalloys.block.AlloyFoundryBlockEntity;
import fr.fenvomex.ageofalloys.client.AlloyFoundryScreen;
import fr.fenvomex.ageofalloys.registry.ModBlocks;
import fr.fenvomex.ageofalloys.registry.ModItems;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.fml.loading.StandInLauncher;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class AlloyFoundryMenuTest {

    private static final BlockPos POS = new BlockPos(0, 64, 0);
    private static final ResourceLocation TEXTURE = new ResourceLocation("ageofalloys", "textures/gui/alloy_foundry.png");

    private Level level;
    private ServerPlayer player;
    private AlloyFoundryBlockEntity foundry;

    @BeforeAll
    static void load() throws Exception {
        StandInLauncher.loadData();
    }

    @BeforeEach
    void openTheFoundry() {
        level = new Level(false);
        player = new ServerPlayer(level);
        // The player stands at z 3 so the reach test can move them out to z 9 and back.
        player.setPos(0.5, 64, 3);
        BlockHitResult hit = new BlockHitResult(POS, Direction.UP);
        level.m_7731_(POS, ModBlocks.ALLOY_FOUNDRY.get().m_5573_(new BlockPlaceContext(player, hit)), 3);
        foundry = (AlloyFoundryBlockEntity) level.m_7702_(POS);
        ModBlocks.ALLOY_FOUNDRY.get().m_6227_(level.getBlockState(POS), level, POS, player, InteractionHand.MAIN_HAND, hit);
    }

    @Test
    void theServerMenuIsOnTheFoundryAndTheClientGetsItsOwnMenuAndTheRegisteredScreen() {
        AlloyFoundryMenu menu = assertInstanceOf(AlloyFoundryMenu.class, player.containerMenu);
        // 42 slots: the foundry's 6 followed by the player's 36.
        assertEquals(42, menu.f_38839_.size());
        foundry.getInventory().setStackInSlot(2, new ItemStack(Items.COPPER_INGOT));
        // The menu slot returns the very stack set in the handler, not a copy.
        assertSame(foundry.getInventory().getStackInSlot(2), menu.f_38839_.get(2).m_7993_());
        Minecraft client = Minecraft.getInstance();
        AlloyFoundryScreen screen = assertInstanceOf(AlloyFoundryScreen.class, client.screen);
        assertInstanceOf(AlloyFoundryMenu.class, client.player.containerMenu);
        // The client holds its own menu object, and the screen is bound to that one, not to the
        // server's.
        assertNotSame(menu, client.player.containerMenu);
        assertSame(client.player.containerMenu, screen.getMenu());
        assertEquals("Alloy Foundry", screen.getTitle().getString());
    }

    @Test
    void shiftClickSendsFuelToTheFuelSlotOthersToTheInputsAndTheOutputToThePlayer() {
        AlloyFoundryMenu menu = (AlloyFoundryMenu) player.containerMenu;
        Inventory inventory = player.getInventory();
        // Player inventory index 9 is menu slot 6 and index 10 is menu slot 7, the first two slots
        // after the foundry's six.
        inventory.setItem(9, new ItemStack(Items.COAL, 3));
        inventory.setItem(10, new ItemStack(Items.COPPER_INGOT, 5));
        foundry.getInventory().setStackInSlot(AlloyFoundryBlockEntity.OUTPUT_SLOT, new ItemStack(ModItems.BRONZE_INGOT.get(), 4));
        // Coal from menu slot 6 goes into the fuel slot and copper from slot 7 into input slot 0.
        // The 4 bronze from output slot 5 go to the player, filled from the end of the player's
        // range, so they land in hotbar index 8.
        assertEquals(3, menu.m_7648_(player, 6).m_41613_());
        assertEquals(5, menu.m_7648_(player, 7).m_41613_());
        assertEquals(4, menu.m_7648_(player, 5).m_41613_());
        assertTrue(foundry.getInventory().getStackInSlot(AlloyFoundryBlockEntity.FUEL_SLOT).is(Items.COAL));
        assertEquals(5, foundry.getInventory().getStackInSlot(0).m_41613_());
        assertTrue(inventory.m_8020_(8).is(ModItems.BRONZE_INGOT.get()));
        assertTrue(inventory.m_8020_(9).m_41619_() && foundry.getInventory().getStackInSlot(5).m_41619_());
        // The output slot and the fuel slot both refuse copper placed by hand.
        assertFalse(menu.f_38839_.get(5).m_5857_(new ItemStack(Items.COPPER_INGOT)));
        assertFalse(menu.f_38839_.get(4).m_5857_(new ItemStack(Items.COPPER_INGOT)));

        assertTrue(menu.m_6875_(player));
        // At z 9 the player is too far and the check fails; back at z 3, it fails again once the
        // block is gone.
        player.setPos(0.5, 64, 9);
        assertFalse(menu.m_6875_(player));
        player.setPos(0.5, 64, 3);
        level.m_7731_(POS, Blocks.AIR.m_49966_(), 3);
        assertFalse(menu.m_6875_(player));
    }

    @Test
    void theScreenDrawsTheFlameAndTheArrowFromTheSyncedData() {
        AlloyFoundryScreen screen = (AlloyFoundryScreen) Minecraft.getInstance().screen;
        GuiGraphics before = new GuiGraphics();
        screen.m_88315_(before, 0, 0, 0);
        // Before any burn the screen draws the 176 by 166 background, the flame with height 0 and
        // the arrow with width 0.
        assertEquals(List.of(new GuiGraphics.Blit(TEXTURE, 125, 37, 0, 0, 176, 166), new GuiGraphics.Blit(TEXTURE, 200, 87, 176, 14, 14, 0),
                new GuiGraphics.Blit(TEXTURE, 221, 71, 176, 14, 0, 17)), before.blits);

        foundry.getInventory().setStackInSlot(0, new ItemStack(ModItems.TIN_INGOT.get()));
        foundry.getInventory().setStackInSlot(1, new ItemStack(Items.COPPER_INGOT, 3));
        foundry.getInventory().setStackInSlot(AlloyFoundryBlockEntity.FUEL_SLOT, new ItemStack(Items.COAL));
        // 1100 ticks finish the one bronze craft at tick 200 and leave no inputs, while the coal
        // is still burning.
        for (int tick = 0; tick < 1100; tick++) {
            level.tick();
        }
        GuiGraphics working = new GuiGraphics();
        screen.m_88315_(working, 0, 0, 0);
        // The flame is 5 high and drawn from the top down, so y is 87 less 5 and v is 14 less 5;
        // the arrow is back to width 0.
        assertEquals(List.of(new GuiGraphics.Blit(TEXTURE, 200, 82, 190, 9, 14, 5), new GuiGraphics.Blit(TEXTURE, 221, 71, 176, 14, 0, 17)),
                working.blits.subList(1, 3));
        // No new coal is given: the first coal is still burning, so the refilled inputs start a
        // new craft.
        foundry.getInventory().setStackInSlot(0, new ItemStack(ModItems.TIN_INGOT.get()));
        foundry.getInventory().setStackInSlot(1, new ItemStack(Items.COPPER_INGOT, 3));
        for (int tick = 0; tick < 50; tick++) {
            level.tick();
        }
        working = new GuiGraphics();
        screen.m_88315_(working, 0, 0, 0);
        // 50 of the recipe's 200 ticks give an arrow 6 wide.
        assertEquals(6, working.blits.get(2).width());
    }
}
