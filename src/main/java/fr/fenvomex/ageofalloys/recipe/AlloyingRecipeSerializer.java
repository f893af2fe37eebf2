/*
 * Builds AlloyingRecipe objects from a JSON recipe object or from a network buffer, and writes
 * them to a buffer. The JSON path checks the number of ingredients and hands each entry to
 * AlloyIngredient.fromJson. The network path depends on m_6178_ and m_8005_ handling the fields in
 * the same order.
 */
package fr.fenvomex.ageofalloys.recipe;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.ShapedRecipe;

/**
 * (De)serializes {@link AlloyingRecipe} to and from JSON data files and to and
 * from the network.
 *
 * JSON fields: "ingredients" (1 to 4 objects with "tag" and "count"),
 * "result" (an item stack object), "heat" and "time".
 */
public class AlloyingRecipeSerializer implements RecipeSerializer<AlloyingRecipe> {

    @Override
    public AlloyingRecipe m_6729_(ResourceLocation id, JsonObject json) {
        List<AlloyIngredient> ingredients = new ArrayList<>();
        JsonArray array = GsonHelper.m_13933_(json, "ingredients");
        // An empty array and an array with more than INPUT_SLOTS (4) entries both throw a
        // JsonParseException that names the recipe id; for example, a recipe with five ingredients
        // fails here.
        if (array.isEmpty() || array.size() > AlloyingRecipe.INPUT_SLOTS) {
            throw new JsonParseException("An alloying recipe takes 1 to " + AlloyingRecipe.INPUT_SLOTS + " ingredients: " + id);
        }
        for (int i = 0; i < array.size(); ++i) {
            // Each array element goes through m_13918_ and is then parsed by
            // AlloyIngredient.fromJson, which reads its "tag" and "count".
            ingredients.add(AlloyIngredient.fromJson(GsonHelper.m_13918_(array.get(i), "ingredient")));
        }
        ItemStack result = ShapedRecipe.m_151274_(GsonHelper.m_13930_(json, "result"));
        int heat = GsonHelper.m_13927_(json, "heat");
        int time = GsonHelper.m_13927_(json, "time");
        return new AlloyingRecipe(id, ingredients, result, heat, time);
    }

    @Override
    public AlloyingRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
        // Wire order is ingredient count, each ingredient, result, heat, time. This matches
        // m_6178_ field for field, and any change must be made in both methods.
        int count = buf.m_130242_();
        List<AlloyIngredient> ingredients = new ArrayList<>();
        for (int i = 0; i < count; ++i) {
            ingredients.add(AlloyIngredient.fromNetwork(buf));
        }
        ItemStack result = buf.m_130267_();
        int heat = buf.m_130242_();
        int time = buf.m_130242_();
        return new AlloyingRecipe(id, ingredients, result, heat, time);
    }

    @Override
    public void m_6178_(FriendlyByteBuf buf, AlloyingRecipe recipe) {
        // The size goes first so that m_8005_ knows how many AlloyIngredient.fromNetwork reads to
        // make before it reads the result.
        buf.m_130130_(recipe.alloyIngredients().size());
        for (AlloyIngredient ingredient : recipe.alloyIngredients()) {
            ingredient.toNetwork(buf);
        }
        buf.m_130055_(recipe.result());
        buf.m_130130_(recipe.heat());
        buf.m_130130_(recipe.time());
    }
}
