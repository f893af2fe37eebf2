// Stand-in of Minecraft's Bootstrap: registers the host's own content before any mod's.
package net.minecraft.server;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;

public final class Bootstrap {
    private static boolean done;

    private Bootstrap() {
    }

    public static synchronized void bootStrap() {
        if (done) {
            return;
        }
        // Only these entries get registered, unlike Minecraft, which registers all of its blocks,
        // items, recipe types and serializers, so other vanilla ids have no entry here.
        done = true;
        register(ForgeRegistries.BLOCKS, "air", Blocks.AIR);
        register(ForgeRegistries.ITEMS, "air", Items.f_41852_);
        register(ForgeRegistries.ITEMS, "stick", Items.f_42398_);
        register(ForgeRegistries.ITEMS, "stone_bricks", Items.f_42018_);
        register(ForgeRegistries.ITEMS, "smooth_stone", Items.f_41994_);
        register(ForgeRegistries.ITEMS, "bucket", Items.f_42446_);
        register(ForgeRegistries.ITEMS, "copper_ingot", Items.COPPER_INGOT);
        register(ForgeRegistries.ITEMS, "iron_ingot", Items.IRON_INGOT);
        register(ForgeRegistries.ITEMS, "coal", Items.COAL);
        register(ForgeRegistries.ITEMS, "lava_bucket", Items.LAVA_BUCKET);
        register(ForgeRegistries.RECIPE_TYPES, "smelting", RecipeType.f_44108_);
        register(ForgeRegistries.RECIPE_SERIALIZERS, "crafting_shaped", RecipeSerializer.SHAPED_RECIPE);
        register(ForgeRegistries.RECIPE_SERIALIZERS, "smelting", RecipeSerializer.f_44091_);
        register(ForgeRegistries.RECIPE_SERIALIZERS, "blasting", RecipeSerializer.f_44092_);
    }

    private static <T> void register(IForgeRegistry<T> registry, String path, T value) {
        ((ForgeRegistry<T>) registry).register(new ResourceLocation("minecraft", path), value);
    }
}
