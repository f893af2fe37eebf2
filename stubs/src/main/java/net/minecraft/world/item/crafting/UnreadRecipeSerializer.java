// Stand-in helper of the host: a vanilla serializer that datagen names but the stand-in has no reader for.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;

public final class UnreadRecipeSerializer<T extends Recipe<?>> implements RecipeSerializer<T> {
    @Override
    public T m_6729_(ResourceLocation id, JsonObject json) {
        throw new IllegalStateException("The stand-in host has no reader for recipe " + id);
    }

    @Override
    public T m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
        throw new IllegalStateException("The stand-in host has no reader for recipe " + id);
    }

    @Override
    public void m_6178_(FriendlyByteBuf buf, T recipe) {
        throw new IllegalStateException("The stand-in host has no writer for recipe " + recipe.m_6423_());
    }
}
