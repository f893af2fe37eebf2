// Stand-in of Minecraft's RecipeProvider: writes each recipe, refusing duplicate ids.
package net.minecraft.data.recipes;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class RecipeProvider implements DataProvider {
    private static final ResourceLocation INVENTORY_CHANGED = new ResourceLocation("minecraft", "inventory_changed");
    private final PackOutput.PathProvider paths;

    public RecipeProvider(PackOutput output) {
        this.paths = output.createPathProvider(PackOutput.Target.DATA_PACK, "recipes");
    }

    @Override
    public CompletableFuture<?> run(CachedOutput output) {
        Set<ResourceLocation> ids = new HashSet<>();
        m_245200_(recipe -> {
            if (!ids.add(recipe.m_6445_())) {
                throw new IllegalStateException("Duplicate recipe " + recipe.m_6445_());
            }
            // Only the recipe is written; Minecraft also saves the advancement a recipe carries.
            DataProvider.saveStable(output, recipe.serializeRecipe(), paths.json(recipe.m_6445_()));
        });
        return CompletableFuture.completedFuture(null);
    }

    protected abstract void m_245200_(Consumer<FinishedRecipe> writer);

    @Override
    public String getName() {
        return "Recipes";
    }

    protected static CriterionTriggerInstance m_125977_(ItemLike item) {
        return new CriterionTriggerInstance(INVENTORY_CHANGED, ForgeRegistries.ITEMS.getKey(item.m_5456_()).toString());
    }

    protected static CriterionTriggerInstance m_206406_(TagKey<Item> tag) {
        return new CriterionTriggerInstance(INVENTORY_CHANGED, "#" + tag.f_203868_());
    }

    protected static String m_176602_(ItemLike item) {
        return "has_" + m_176632_(item);
    }

    protected static String m_176632_(ItemLike item) {
        return ForgeRegistries.ITEMS.getKey(item.m_5456_()).m_135815_();
    }
}
