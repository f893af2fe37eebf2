/*
 * Collects tag-and-count ingredients, a minimum heat and a duration for one alloy result. On save
 * it checks the ingredient count and hands the writer a FinishedRecipe that serializes these
 * values to JSON. Heat defaults to 1 and time to 200, and the chained setters may run in any order
 * before save. The JSON holds an ingredients array in the order ingredient() was called, a result
 * object with the item id and count, and the heat and time numbers.
 */
package fr.fenvomex.ageofalloys.datagen;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import fr.fenvomex.ageofalloys.recipe.AlloyIngredient;
import fr.fenvomex.ageofalloys.recipe.AlloyingRecipe;
import fr.fenvomex.ageofalloys.registry.ModRecipeTypes;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.Nullable;

/** Builds alloying recipes from 1 to 4 item tag ingredients. */
public class AlloyingRecipeBuilder {

    /**
     * Ingredients keep their insertion order. The same tag added twice becomes two separate
     * entries, not one entry with a summed count.
     */
    private final List<AlloyIngredient> ingredients = new ArrayList<>();
    private final Item result;
    private final int count;
    private int heat = 1;
    private int time = 200;

    private AlloyingRecipeBuilder(ItemLike result, int count) {
        this.result = result.m_5456_();
        this.count = count;
    }

    public static AlloyingRecipeBuilder alloying(ItemLike result, int count) {
        return new AlloyingRecipeBuilder(result, count);
    }

    public AlloyingRecipeBuilder ingredient(TagKey<Item> tag, int count) {
        this.ingredients.add(new AlloyIngredient(tag, count));
        return this;
    }

    /** Minimum heat level, default 1. */
    public AlloyingRecipeBuilder heat(int heat) {
        this.heat = heat;
        return this;
    }

    /** Craft duration in ticks, default 200 (10 seconds). */
    public AlloyingRecipeBuilder time(int time) {
        this.time = time;
        return this;
    }

    public void save(Consumer<FinishedRecipe> writer) {
        ResourceLocation resultId = ForgeRegistries.ITEMS.getKey(this.result);
        // The id comes from the result's registry path, so a bronze_ingot result saves as
        // ageofalloys:alloying/bronze_ingot. Two recipes for the same item therefore need the
        // two-argument save with distinct ids.
        save(writer, ResourceLocation.fromNamespaceAndPath("ageofalloys",
                "alloying/" + resultId.m_135815_()));
    }

    public void save(Consumer<FinishedRecipe> writer, ResourceLocation id) {
        // Rejects an empty list and any count above AlloyingRecipe.INPUT_SLOTS, so an invalid
        // recipe throws during generation instead of being written.
        if (this.ingredients.isEmpty() || this.ingredients.size() > AlloyingRecipe.INPUT_SLOTS) {
            throw new IllegalStateException("An alloying recipe takes 1 to 4 ingredients: " + id);
        }
        writer.accept(new Result(id, this.ingredients, this.result, this.count,
                this.heat, this.time));
    }

    private record Result(ResourceLocation id, List<AlloyIngredient> ingredients,
                          Item result, int count, int heat, int time) implements FinishedRecipe {

        @Override
        public void m_7917_(JsonObject json) {
            JsonArray ingredientsJson = new JsonArray();
            for (AlloyIngredient ingredient : this.ingredients) {
                ingredientsJson.add(ingredient.toJson());
            }
            json.add("ingredients", ingredientsJson);

            JsonObject resultJson = new JsonObject();
            // Writes the full namespaced item id, such as ageofalloys:bronze_ingot, next to the
            // count given to alloying().
            resultJson.addProperty("item", ForgeRegistries.ITEMS.getKey(this.result).toString());
            resultJson.addProperty("count", this.count);
            json.add("result", resultJson);

            json.addProperty("heat", this.heat);
            json.addProperty("time", this.time);
        }

        @Override
        public ResourceLocation m_6445_() {
            return this.id;
        }

        @Override
        public RecipeSerializer<?> m_6637_() {
            // The serializer is looked up only when this is called, so it must already be
            // registered by then.
            return ModRecipeTypes.ALLOYING_SERIALIZER.get();
        }

        @Nullable
        @Override
        public JsonObject m_5860_() {
            return null;
        }

        @Nullable
        @Override
        public ResourceLocation m_6448_() {
            return null;
        }
    }
}
