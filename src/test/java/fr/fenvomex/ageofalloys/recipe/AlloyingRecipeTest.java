/*
 * Tests the alloying recipe against the recipes the launcher loaded, and tests its serializer on
 * hand-built JSON and on a network buffer. Matching is tried on a six-slot handler wrapped as a
 * Container and filled from slot 0. The hand-built JSON always asks for 4 bronze ingots over 200
 * ticks and differs only in its ingredients and heat.
 */
package fr.fenvomex.ageofalloys.recipe;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import fr.fenvomex.ageofalloys.registry.ModItems;
import fr.fenvomex.ageofalloys.registry.ModRecipeTypes;

import io.netty.buffer.Unpooled;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.ServerResources;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.loading.StandInLauncher;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.wrapper.RecipeWrapper;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class AlloyingRecipeTest {

    private static final ResourceLocation ID = new ResourceLocation("ageofalloys", "test");
    private static final String INGREDIENT = "{\"tag\": \"forge:ingots/tin\", \"count\": 1}";

    @BeforeAll
    static void load() throws Exception {
        StandInLauncher.loadData();
    }

    /**
     * Finds the loaded alloying recipe whose id path equals path; if none matches, orElseThrow
     * throws NoSuchElementException.
     */
    private static AlloyingRecipe loaded(String path) {
        return ServerResources.recipes().getAllRecipesFor(ModRecipeTypes.ALLOYING.get()).stream()
                .filter(recipe -> recipe.m_6423_().m_135815_().equals(path)).findFirst().orElseThrow();
    }

    private static Container inputs(ItemStack... stacks) {
        ItemStackHandler handler = new ItemStackHandler(6);
        for (int slot = 0; slot < stacks.length; slot++) {
            handler.setStackInSlot(slot, stacks[slot]);
        }
        return new RecipeWrapper(handler);
    }

    /**
     * The heat text is spliced in as given, so callers pass either a leading comma with the heat
     * field, or nothing to leave heat out.
     */
    private static JsonObject json(String ingredients, String heat) {
        return JsonParser.parseString("{\"ingredients\": [" + ingredients + "], \"result\": {\"item\": "
                + "\"ageofalloys:bronze_ingot\", \"count\": 4}" + heat + ", \"time\": 200}").getAsJsonObject();
    }

    @Test
    void theLoadedBronzeRecipeSumsEachIngredientOverTheFourInputSlots() {
        Level level = new Level(false);
        // Copper sits in slots 0 and 3 (2 + 1 = 3) around an empty slot 2, and the lookup still
        // returns the loaded bronze recipe itself.
        Container spread = inputs(new ItemStack(Items.COPPER_INGOT, 2), new ItemStack(ModItems.TIN_INGOT.get()),
                ItemStack.f_41583_, new ItemStack(Items.COPPER_INGOT));
        assertSame(loaded("alloying/bronze_ingot"), RecipeManager.m_220267_(ModRecipeTypes.ALLOYING.get()).m_213657_(spread, level).orElseThrow());
        // Two copper and one tin are one copper short of the recipe's three, so the recipe does
        // not match.
        assertFalse(loaded("alloying/bronze_ingot").m_5818_(inputs(new ItemStack(Items.COPPER_INGOT, 2),
                new ItemStack(ModItems.TIN_INGOT.get())), level));
        // Three alloying recipes are loaded in all.
        assertEquals(3, ServerResources.recipes().getAllRecipesFor(ModRecipeTypes.ALLOYING.get()).size());
    }

    @Test
    void aFileWithNoIngredientOrFiveIsRefusedAndOneWithoutHeatFails() {
        AlloyingRecipeSerializer serializer = new AlloyingRecipeSerializer();
        // Four ingredients, the upper bound, are read.
        assertEquals(4, serializer.m_6729_(ID, json(String.join(",", INGREDIENT, INGREDIENT, INGREDIENT, INGREDIENT), ", \"heat\": 1"))
                .alloyIngredients().size());
        // The empty list and the five-ingredient list both fail, with a message naming the recipe
        // id.
        for (String ingredients : new String[] {"", String.join(",", INGREDIENT, INGREDIENT, INGREDIENT, INGREDIENT, INGREDIENT)}) {
            JsonParseException refused = assertThrows(JsonParseException.class, () -> serializer.m_6729_(ID, json(ingredients, ", \"heat\": 1")));
            assertEquals("An alloying recipe takes 1 to 4 ingredients: ageofalloys:test", refused.getMessage());
        }
        // A single ingredient without heat also fails, though the message is not checked.
        assertThrows(JsonParseException.class, () -> serializer.m_6729_(ID, json(INGREDIENT, "")));
    }

    @Test
    void aRecipeSurvivesTheNetworkRoundTrip() {
        AlloyingRecipe duralumin = loaded("alloying/duralumin_ingot");
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        // Writes the loaded duralumin recipe to a buffer and reads it back under the same id. The
        // ingredients must compare equal, and the result, heat and time must survive: 8 duralumin
        // ingots, heat 2, 200 ticks.
        new AlloyingRecipeSerializer().m_6178_(buf, duralumin);
        AlloyingRecipe read = new AlloyingRecipeSerializer().m_8005_(duralumin.m_6423_(), buf);
        assertEquals(duralumin.alloyIngredients(), read.alloyIngredients());
        assertEquals(4, read.alloyIngredients().size());
        assertTrue(read.result().is(ModItems.DURALUMIN_INGOT.get()));
        assertEquals(8, read.result().m_41613_());
        assertEquals(2, read.heat());
        assertEquals(200, read.time());
    }
}
