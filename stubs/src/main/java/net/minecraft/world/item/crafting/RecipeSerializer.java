// Stand-in of Minecraft's RecipeSerializer.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;

public interface RecipeSerializer<T extends Recipe<?>> {
    /**
     * These throw on every read and write; Minecraft's parse recipes.
     */
    RecipeSerializer<Recipe<?>> SHAPED_RECIPE = new UnreadRecipeSerializer<>();
    RecipeSerializer<AbstractCookingRecipe> f_44091_ = new UnreadRecipeSerializer<>();
    RecipeSerializer<AbstractCookingRecipe> f_44092_ = new UnreadRecipeSerializer<>();

    T m_6729_(ResourceLocation id, JsonObject json);

    T m_8005_(ResourceLocation id, FriendlyByteBuf buf);

    void m_6178_(FriendlyByteBuf buf, T recipe);
}
