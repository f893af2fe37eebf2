/*
 * Defines three ArmorMaterial constants, one per alloy. Each pairs an ArmorStats entry, a
 * namespaced name and a sound event with a supplier of an ingredient made from that alloy's ingot.
 */
package fr.fenvomex.ageofalloys.registry;

import fr.fenvomex.ageofalloys.content.AlloyArmorMaterial;
import fr.fenvomex.ageofalloys.content.ArmorStats;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * The three armor materials of the mod.
 */
public final class ModArmorMaterials {

    /**
     * The ingredient is built inside a lambda, so ModItems.BRONZE_INGOT.get() runs only when the
     * supplier is called, not when this class initializes; the same holds for the other two
     * materials.
     */
    public static final ArmorMaterial BRONZE = new AlloyArmorMaterial(
            ArmorStats.BRONZE, "ageofalloys:bronze", SoundEvents.f_11677_,
            () -> Ingredient.m_43929_(ModItems.BRONZE_INGOT.get()));

    public static final ArmorMaterial DURALUMIN = new AlloyArmorMaterial(
            ArmorStats.DURALUMIN, "ageofalloys:duralumin", SoundEvents.f_11672_,
            () -> Ingredient.m_43929_(ModItems.DURALUMIN_INGOT.get()));

    public static final ArmorMaterial STEEL = new AlloyArmorMaterial(
            ArmorStats.STEEL, "ageofalloys:steel", SoundEvents.f_11673_,
            () -> Ingredient.m_43929_(ModItems.STEEL_INGOT.get()));

    /**
     * A private constructor keeps the class as a holder of constants only.
     */
    private ModArmorMaterials() {
    }
}
