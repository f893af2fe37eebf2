package fr.fenvomex.ageofalloys.recipe;

import fr.fenvomex.ageofalloys.registry.ModRecipeTypes;

import java.util.List;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

/**
 * A data-driven alloying recipe: up to {@link #INPUT_SLOTS} ingredients (each an
 * item tag with a required count), a single result, the heat required and
 * the alloying time.
 */
public class AlloyingRecipe implements Recipe<Container> {

    /** Number of input slots, and maximum number of ingredients an alloy can have. */
    public static final int INPUT_SLOTS = 4;

    private final ResourceLocation id;
    private final List<AlloyIngredient> ingredients;
    private final ItemStack result;
    private final int heat;
    private final int time;

    public AlloyingRecipe(ResourceLocation id, List<AlloyIngredient> ingredients, ItemStack result, int heat, int time) {
        this.id = id;
        this.ingredients = ingredients;
        this.result = result;
        this.heat = heat;
        this.time = time;
    }

    public List<AlloyIngredient> alloyIngredients() {
        return ingredients;
    }

    public ItemStack result() {
        return result;
    }

    public int heat() {
        return heat;
    }

    public int time() {
        return time;
    }

    /**
     * A recipe only matches when <em>every</em> ingredient is present in the
     * input slots with at least its required count (summed across slots).
     */
    @Override
    public boolean m_5818_(Container inputs, Level level) {
        // Each ingredient sums matching counts over slots 0 to 3. For example, 2 and 2 copper in
        // two slots meet a count of 3. A slot whose item is in two ingredient tags counts toward
        // both. Items matching no ingredient do not block a match.
        for (AlloyIngredient ingredient : ingredients) {
            int available = 0;
            // The container passed in must have at least INPUT_SLOTS slots.
            for (int i = 0; i < INPUT_SLOTS; ++i) {
                ItemStack stack = inputs.m_8020_(i);
                if (ingredient.accepts(stack)) {
                    available += stack.m_41613_();
                }
            }
            if (available < ingredient.count()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public ItemStack m_5874_(Container inputs, RegistryAccess registryAccess) {
        // A fresh copy each time, so callers may change it without touching the recipe.
        return result.m_41777_();
    }

    @Override
    public boolean m_8004_(int width, int height) {
        return true;
    }

    @Override
    public ItemStack m_8043_(RegistryAccess registryAccess) {
        // The stored stack itself, shared by every caller. Callers must not change it.
        return result;
    }

    @Override
    public ResourceLocation m_6423_() {
        return id;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return ModRecipeTypes.ALLOYING_SERIALIZER.get();
    }

    @Override
    public RecipeType<?> m_6671_() {
        return ModRecipeTypes.ALLOYING.get();
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean m_5598_() {
        return true;
    }
}
