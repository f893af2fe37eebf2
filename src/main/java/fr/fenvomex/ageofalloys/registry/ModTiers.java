package fr.fenvomex.ageofalloys.registry;

import fr.fenvomex.ageofalloys.content.AlloyTier;
import fr.fenvomex.ageofalloys.content.ToolStats;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.TierSortingRegistry;

/**
 * Définit les trois tiers d'outils ({@link Tier}) forgés en alliages.
 *
 * <p>Les stats brutes vivent dans {@link ToolStats} - ce registre les convertit
 * en {@link Tier}, leur associe un tag de blocs et un ingrédient de réparation
 * (le lingot du tier), puis les enregistre via {@link TierSortingRegistry},
 * entre le fer et le diamant.
 */
public final class ModTiers
{
    /** Tags de blocs associés à chaque tier. */
    public static final TagKey<Block> NEEDS_BRONZE_TOOL = TagKey.m_203882_(
            Registries.f_256747_,
            ResourceLocation.fromNamespaceAndPath("ageofalloys", "needs_bronze_tool"));

    /**
     * Each of these ids names a data-pack block tag handed to its tier below. Without a matching
     * tag file the tag stays empty.
     */
    public static final TagKey<Block> NEEDS_DURALUMIN_TOOL = TagKey.m_203882_(
            Registries.f_256747_,
            ResourceLocation.fromNamespaceAndPath("ageofalloys", "needs_duralumin_tool"));

    public static final TagKey<Block> NEEDS_STEEL_TOOL = TagKey.m_203882_(
            Registries.f_256747_,
            ResourceLocation.fromNamespaceAndPath("ageofalloys", "needs_steel_tool"));

    /**
     * The repair ingredient is a supplier, so ModItems.BRONZE_INGOT is touched only when it runs.
     * Its get() needs the item registry to have fired by then.
     */
    public static final Tier BRONZE = new AlloyTier(
            ToolStats.BRONZE,
            NEEDS_BRONZE_TOOL,
            () -> Ingredient.m_43929_(ModItems.BRONZE_INGOT.get()));

    public static final Tier DURALUMIN = new AlloyTier(
            ToolStats.DURALUMIN,
            NEEDS_DURALUMIN_TOOL,
            () -> Ingredient.m_43929_(ModItems.DURALUMIN_INGOT.get()));

    public static final Tier STEEL = new AlloyTier(
            ToolStats.STEEL,
            NEEDS_STEEL_TOOL,
            () -> Ingredient.m_43929_(ModItems.STEEL_INGOT.get()));

    /** Enregistre les trois tiers dans {@link TierSortingRegistry}. */
    public static void register()
    {
        // Each tier is placed after iron and before diamond. These calls set no order among the
        // three alloy tiers themselves.
        TierSortingRegistry.registerTier(
                BRONZE,
                ResourceLocation.fromNamespaceAndPath("ageofalloys", "bronze"),
                List.of(Tiers.IRON),
                List.of(Tiers.DIAMOND));

        TierSortingRegistry.registerTier(
                DURALUMIN,
                ResourceLocation.fromNamespaceAndPath("ageofalloys", "duralumin"),
                List.of(Tiers.IRON),
                List.of(Tiers.DIAMOND));

        TierSortingRegistry.registerTier(
                STEEL,
                ResourceLocation.fromNamespaceAndPath("ageofalloys", "steel"),
                List.of(Tiers.IRON),
                List.of(Tiers.DIAMOND));
    }

    private ModTiers() { }
}
