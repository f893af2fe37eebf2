/*
 * Holds one tag-and-count requirement and converts it to and from a JSON object and a network
 * buffer. accepts tests only the tag and leaves the count to the caller. AlloyingRecipe sums the
 * sizes of all accepted stacks across its four input slots and compares the total with count.
 */
package fr.fenvomex.ageofalloys.recipe;

import com.google.gson.JsonObject;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * One input line of an alloying recipe: "at least {@code count} items matching
 * {@code tag}".
 */
public record AlloyIngredient(TagKey<Item> tag, int count) {

    public boolean accepts(ItemStack stack) {
        return stack.m_204117_(tag);
    }

    public static AlloyIngredient fromJson(JsonObject json) {
        // Reads the same keys that toJson writes, "tag" and "count", so a written object reads
        // back to the same tag and count.
        ResourceLocation tagId = ResourceLocation.parse(GsonHelper.m_13906_(json, "tag"));
        TagKey<Item> tag = TagKey.m_203882_(Registries.f_256913_, tagId);
        int count = GsonHelper.m_13927_(json, "count");
        return new AlloyIngredient(tag, count);
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("tag", tag.f_203868_().toString());
        json.addProperty("count", count);
        return json;
    }

    public static AlloyIngredient fromNetwork(FriendlyByteBuf buf) {
        // Reads the tag location first and the count second, the order toNetwork writes them, so
        // both methods must change together.
        TagKey<Item> tag = TagKey.m_203882_(Registries.f_256913_, buf.m_130281_());
        return new AlloyIngredient(tag, buf.m_130242_());
    }

    public void toNetwork(FriendlyByteBuf buf) {
        buf.m_130085_(tag.f_203868_());
        buf.m_130130_(count);
    }
}
