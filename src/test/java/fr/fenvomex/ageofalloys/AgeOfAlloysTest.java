/*
 * Checks that registration put the mod's content into the game registries, and that tier sorting
 * placed the three alloy tiers between iron and diamond. The mod's data is loaded once through
 * StandInLauncher for the class. Most checks look an entry up by id and require it to be the very
 * object the mod's registry holder returns, so a wrong id or a second registration fails.
 */
package fr.fenvomex.ageofalloys;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.fenvomex.ageofalloys.registry.ModBlockEntities;
import fr.fenvomex.ageofalloys.registry.ModBlocks;
import fr.fenvomex.ageofalloys.registry.ModCreativeTabs;
import fr.fenvomex.ageofalloys.registry.ModMenuTypes;
import fr.fenvomex.ageofalloys.registry.ModRecipeTypes;
import fr.fenvomex.ageofalloys.registry.ModTiers;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.common.TierSortingRegistry;
import net.minecraftforge.fml.loading.StandInLauncher;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class AgeOfAlloysTest {

    private static final ResourceLocation FOUNDRY = new ResourceLocation("ageofalloys", "alloy_foundry");
    private static final ResourceLocation ALLOYING = new ResourceLocation("ageofalloys", "alloying");

    @BeforeAll
    static void load() throws Exception {
        StandInLauncher.loadData();
    }

    /**
     * Counts the ids in the mod's namespace, in the registry found again by the given registry's
     * key; a registry holding none of them gives 0.
     */
    private static long modEntries(IForgeRegistry<?> registry) {
        return ForgeRegistries.byKey(registry.getRegistryKey()).getKeys().stream()
                .filter(id -> id.getNamespace().equals(AgeOfAlloys.MOD_ID)).count();
    }

    @Test
    void theLauncherRegistersTheContentAndSortsTheAlloyTiersBetweenIronAndDiamond() {
        // The registry count and ModBlocks.all() must both give 9, so a block that is registered
        // but left out of all() fails.
        assertEquals(9, modEntries(ForgeRegistries.BLOCKS));
        assertEquals(9, ModBlocks.all().size());
        assertEquals(47, modEntries(ForgeRegistries.ITEMS));
        assertSame(ModBlockEntities.ALLOY_FOUNDRY.get(), ForgeRegistries.BLOCK_ENTITY_TYPES.getValue(FOUNDRY));
        assertTrue(ModBlockEntities.ALLOY_FOUNDRY.get().isValid(ModBlocks.ALLOY_FOUNDRY.get().m_49966_()));
        assertSame(ModMenuTypes.ALLOY_FOUNDRY.get(), ForgeRegistries.MENU_TYPES.getValue(FOUNDRY));
        assertSame(ModRecipeTypes.ALLOYING.get(), ForgeRegistries.RECIPE_TYPES.getValue(ALLOYING));
        assertSame(ModRecipeTypes.ALLOYING_SERIALIZER.get(), ForgeRegistries.RECIPE_SERIALIZERS.getValue(ALLOYING));
        assertSame(ModCreativeTabs.MAIN.get(),
                ForgeRegistries.byKey(Registries.f_279569_).getValue(new ResourceLocation("ageofalloys", "main")));
        // The whole sorted list must equal these five, so another tier in the sorting registry, or
        // the alloys in another order, fails.
        assertEquals(List.of(Tiers.IRON, ModTiers.BRONZE, ModTiers.DURALUMIN, ModTiers.STEEL, Tiers.DIAMOND),
                TierSortingRegistry.getSortedTiers());
    }
}
