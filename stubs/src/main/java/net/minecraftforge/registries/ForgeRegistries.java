// Stand-in of Forge's ForgeRegistries: the host's registries; blocks first, then items, then the others.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.common.world.BiomeModifier;

public final class ForgeRegistries {
    private static final Map<ResourceKey<?>, ForgeRegistry<?>> ALL = new LinkedHashMap<>();

    /**
     * Only these registries are set up ahead; Forge's ForgeRegistries also offers entities,
     * fluids, sounds and many more.
     */
    public static final IForgeRegistry<Block> BLOCKS = byKey(Registries.f_256747_);
    public static final IForgeRegistry<Item> ITEMS = byKey(Registries.f_256913_);
    public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = byKey(Registries.BLOCK_ENTITY_TYPE);
    public static final IForgeRegistry<MenuType<?>> MENU_TYPES = byKey(Registries.MENU);
    public static final IForgeRegistry<RecipeType<?>> RECIPE_TYPES = byKey(Registries.RECIPE_TYPE);
    public static final IForgeRegistry<RecipeSerializer<?>> RECIPE_SERIALIZERS = byKey(Registries.RECIPE_SERIALIZER);

    static {
        byKey(Registries.f_279569_);
    }

    private ForgeRegistries() {
    }

    @SuppressWarnings("unchecked")
    public static <V> ForgeRegistry<V> byKey(ResourceKey<? extends Registry<V>> key) {
        return (ForgeRegistry<V>) ALL.computeIfAbsent(key, k -> new ForgeRegistry<>((ResourceKey<Registry<V>>) key));
    }

    public static List<ForgeRegistry<?>> all() {
        return new ArrayList<>(ALL.values());
    }

    public static final class Keys {
        public static final ResourceKey<Registry<BiomeModifier>> BIOME_MODIFIERS =
                ResourceKey.createRegistryKey(new ResourceLocation("forge", "biome_modifier"));

        private Keys() {
        }
    }
}
