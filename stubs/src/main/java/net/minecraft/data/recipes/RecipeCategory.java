// Stand-in of Minecraft's RecipeCategory: the recipe book categories that the mod uses.
package net.minecraft.data.recipes;

public enum RecipeCategory {
    TOOLS("equipment"),
    COMBAT("equipment"),
    MISC("misc");

    final String craftingBookCategory;

    RecipeCategory(String craftingBookCategory) {
        this.craftingBookCategory = craftingBookCategory;
    }
}
