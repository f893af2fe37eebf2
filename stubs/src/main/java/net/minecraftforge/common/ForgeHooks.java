// Stand-in of Forge's ForgeHooks: burn times of the host's fuels.
package net.minecraftforge.common;

import java.util.Map;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeType;

public final class ForgeHooks {
    private static final Map<Item, Integer> FUELS = Map.of(
            Items.f_42398_, 100,
            Items.COAL, 1600,
            Items.LAVA_BUCKET, 20000);

    private ForgeHooks() {
    }

    /**
     * Only three items burn here and recipeType is ignored, unlike Forge's full fuel lookup.
     */
    public static int getBurnTime(ItemStack stack, RecipeType<?> recipeType) {
        return stack.m_41619_() ? 0 : FUELS.getOrDefault(stack.getItem(), 0);
    }
}
