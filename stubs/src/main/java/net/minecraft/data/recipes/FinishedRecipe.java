// Stand-in of Minecraft's FinishedRecipe: a recipe ready to be written.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.registries.ForgeRegistries;

public interface FinishedRecipe {
    void m_7917_(JsonObject json);

    default JsonObject serializeRecipe() {
        JsonObject json = new JsonObject();
        json.addProperty("type", ForgeRegistries.RECIPE_SERIALIZERS.getKey(m_6637_()).toString());
        m_7917_(json);
        return json;
    }

    ResourceLocation m_6445_();

    RecipeSerializer<?> m_6637_();

    JsonObject m_5860_();

    ResourceLocation m_6448_();

    record Built(ResourceLocation id, RecipeSerializer<?> serializer, JsonObject data) implements FinishedRecipe {
        @Override
        public void m_7917_(JsonObject json) {
            data.entrySet().forEach(entry -> json.add(entry.getKey(), entry.getValue()));
        }

        @Override
        public ResourceLocation m_6445_() {
            return id;
        }

        @Override
        public RecipeSerializer<?> m_6637_() {
            return serializer;
        }

        @Override
        public JsonObject m_5860_() {
            return null;
        }

        @Override
        public ResourceLocation m_6448_() {
            return null;
        }
    }
}
