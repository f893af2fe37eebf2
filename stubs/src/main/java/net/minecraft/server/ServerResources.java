// Stand-in of the host's data loading: recipes and tags from every data/ folder on the classpath.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.logging.LogUtils;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.UnreadRecipeSerializer;
import net.minecraftforge.registries.ForgeRegistries;

import org.slf4j.Logger;

public final class ServerResources {
    private static final Logger LOGGER = LogUtils.getLogger();
    private static final Pattern RECIPE = Pattern.compile("data/([^/]+)/recipes/(.+)\\.json");
    private static final Pattern TAG = Pattern.compile("data/([^/]+)/tags/(items|blocks)/(.+)\\.json");

    private static RecipeManager recipes = new RecipeManager();
    private static Map<String, Map<ResourceLocation, List<String>>> tags = Map.of();

    private ServerResources() {
    }

    public static RecipeManager recipes() {
        return recipes;
    }

    public static void load() {
        RecipeManager loadedRecipes = new RecipeManager();
        Map<String, Map<ResourceLocation, List<String>>> loadedTags = new HashMap<>();
        ClasspathResources.read("data").forEach((path, text) -> {
            Matcher recipe = RECIPE.matcher(path);
            Matcher tag = TAG.matcher(path);
            if (recipe.matches()) {
                ResourceLocation id = new ResourceLocation(recipe.group(1), recipe.group(2));
                try {
                    JsonObject json = JsonParser.parseString(text).getAsJsonObject();
                    ResourceLocation type = ResourceLocation.parse(GsonHelper.m_13906_(json, "type"));
                    RecipeSerializer<?> serializer = ForgeRegistries.RECIPE_SERIALIZERS.getValue(type);
                    if (serializer == null) {
                        throw new IllegalArgumentException("Invalid or unsupported recipe type '" + type + "'");
                    }
                    if (!(serializer instanceof UnreadRecipeSerializer)) {
                        loadedRecipes.add(serializer.m_6729_(id, json));
                    }
                } catch (RuntimeException e) {
                    LOGGER.error("Parsing error loading recipe {}", id, e);
                }
            } else if (tag.matches()) {
                List<String> entries = loadedTags.computeIfAbsent(tag.group(2), kind -> new HashMap<>())
                        .computeIfAbsent(new ResourceLocation(tag.group(1), tag.group(3)), id -> new ArrayList<>());
                GsonHelper.m_13933_(JsonParser.parseString(text).getAsJsonObject(), "values").forEach(v -> entries.add(v.getAsString()));
            }
        });
        recipes = loadedRecipes;
        tags = loadedTags;
    }

    public static boolean isInTag(TagKey<?> tag, ResourceLocation element) {
        String kind = tag.registry().location().m_135815_() + "s";
        return contains(tags.getOrDefault(kind, Map.of()), tag.f_203868_(), element.toString(), new HashSet<>());
    }

    private static boolean contains(Map<ResourceLocation, List<String>> byId, ResourceLocation tag, String element,
                                    Set<ResourceLocation> seen) {
        for (String entry : seen.add(tag) ? byId.getOrDefault(tag, List.of()) : List.<String>of()) {
            if (entry.equals(element) || entry.startsWith("#")
                    && contains(byId, ResourceLocation.parse(entry.substring(1)), element, seen)) {
                return true;
            }
        }
        return false;
    }

    public static int tagCount(String kind) {
        return tags.getOrDefault(kind, Map.of()).size();
    }
}
