// Stand-in of Minecraft's AbstractCookingRecipe: the type of the furnace recipes, which the stand-in does not read.
package net.minecraft.world.item.crafting;

import net.minecraft.world.Container;

public abstract class AbstractCookingRecipe implements Recipe<Container> {
}
