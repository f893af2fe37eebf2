// Stand-in of Minecraft's SimpleCookingRecipeBuilder: writes a smelting or blasting recipe.
package net.minecraft.data.recipes;

import java.util.function.Consumer;

import com.google.gson.JsonObject;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class SimpleCookingRecipeBuilder {
    private final RecipeSerializer<? extends AbstractCookingRecipe> serializer;
    private final JsonObject data = new JsonObject();
    private boolean unlocked;

    private SimpleCookingRecipeBuilder(RecipeSerializer<? extends AbstractCookingRecipe> serializer) {
        this.serializer = serializer;
    }

    public static SimpleCookingRecipeBuilder m_247607_(Ingredient ingredient, RecipeCategory category, ItemLike result,
                                                       float experience, int cookingTime,
                                                       RecipeSerializer<? extends AbstractCookingRecipe> serializer) {
        // The RecipeCategory argument is never read here, whereas Minecraft picks food, blocks or
        // misc for the cooking book from the result item.
        SimpleCookingRecipeBuilder builder = new SimpleCookingRecipeBuilder(serializer);
        // Ingots are neither food nor blocks, which is the furnace book's misc tab.
        builder.data.addProperty("category", "misc");
        builder.data.add("ingredient", ingredient.toJson());
        builder.data.addProperty("result", ForgeRegistries.ITEMS.getKey(result.m_5456_()).toString());
        builder.data.addProperty("experience", experience);
        builder.data.addProperty("cookingtime", cookingTime);
        return builder;
    }

    /**
     * The name and criterion are dropped and only mark the recipe as obtainable, whereas Minecraft
     * keeps them in an advancement that it writes alongside the recipe to unlock it.
     */
    public SimpleCookingRecipeBuilder m_126132_(String name, CriterionTriggerInstance criterion) {
        unlocked = true;
        return this;
    }

    public SimpleCookingRecipeBuilder m_126145_(String group) {
        data.addProperty("group", group);
        return this;
    }

    public void m_126140_(Consumer<FinishedRecipe> writer, ResourceLocation id) {
        if (!unlocked) {
            throw new IllegalStateException("No way of obtaining recipe " + id);
        }
        writer.accept(new FinishedRecipe.Built(id, serializer, data));
    }
}
