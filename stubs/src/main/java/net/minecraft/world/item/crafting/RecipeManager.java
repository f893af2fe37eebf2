// Stand-in of Minecraft's RecipeManager: the loaded recipes by type, in id order.
package net.minecraft.world.item.crafting;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.level.Level;

public class RecipeManager {
    private final Map<RecipeType<?>, Map<ResourceLocation, Recipe<?>>> byType = new HashMap<>();

    public void add(Recipe<?> recipe) {
        // Recipes are kept sorted by id here, so getRecipeFor gives the matching recipe with the
        // lowest id; Minecraft does not sort them by id.
        byType.computeIfAbsent(recipe.m_6671_(), type -> new TreeMap<>()).put(recipe.m_6423_(), recipe);
    }

    public Map<RecipeType<?>, Map<ResourceLocation, Recipe<?>>> byType() {
        return byType;
    }

    @SuppressWarnings("unchecked")
    public <C extends Container, T extends Recipe<C>> List<T> getAllRecipesFor(RecipeType<T> type) {
        return (List<T>) List.copyOf(byType.getOrDefault(type, Map.of()).values());
    }

    public <C extends Container, T extends Recipe<C>> Optional<T> getRecipeFor(RecipeType<T> type, C container, Level level) {
        return getAllRecipesFor(type).stream().filter(recipe -> recipe.m_5818_(container, level)).findFirst();
    }

    public static <C extends Container, T extends Recipe<C>> CachedCheck<C, T> m_220267_(RecipeType<T> type) {
        return new CachedCheck<>() {
            private T last;

            @Override
            public Optional<T> m_213657_(C container, Level level) {
                if (last != null && last.m_5818_(container, level)) {
                    return Optional.of(last);
                }
                Optional<T> found = level.getRecipeManager().getRecipeFor(type, container, level);
                found.ifPresent(recipe -> last = recipe);
                return found;
            }
        };
    }

    public interface CachedCheck<C extends Container, T extends Recipe<C>> {
        Optional<T> m_213657_(C container, Level level);
    }
}
