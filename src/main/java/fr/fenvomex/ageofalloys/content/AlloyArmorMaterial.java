/*
 * Adapts one ArmorStats record to the ArmorMaterial interface. Per-piece durability and
 * protection, toughness, knockback resistance and enchantability are all forwarded to the record,
 * while the name, equip sound and repair ingredient are held here.
 */
package fr.fenvomex.ageofalloys.content;

import java.util.function.Supplier;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

/** Armor material built from one {@link ArmorStats}. */
public final class AlloyArmorMaterial implements ArmorMaterial {

    private final ArmorStats stats;
    private final String name;
    private final SoundEvent equipSound;
    /**
     * Resolved through get() on every m_6230_ call; this class keeps no cached Ingredient.
     */
    private final Supplier<Ingredient> repairIngredient;

    public AlloyArmorMaterial(ArmorStats stats, String name, SoundEvent equipSound,
                              Supplier<Ingredient> repairIngredient) {
        this.stats = stats;
        this.name = name;
        this.equipSound = equipSound;
        this.repairIngredient = repairIngredient;
    }

    @Override
    public int m_266425_(ArmorItem.Type type) {
        // The result is the multiplier times the piece base from ArmorStats; for example, a steel
        // chestplate gets 27 * 16 = 432.
        return this.stats.durability(type);
    }

    @Override
    public int m_7366_(ArmorItem.Type type) {
        return this.stats.protection(type);
    }

    @Override
    public int m_6646_() {
        return this.stats.enchantmentValue();
    }

    @Override
    public SoundEvent m_7344_() {
        return this.equipSound;
    }

    @Override
    public Ingredient m_6230_() {
        return this.repairIngredient.get();
    }

    @Override
    public String m_6082_() {
        return this.name;
    }

    @Override
    public float m_6651_() {
        return this.stats.toughness();
    }

    @Override
    public float m_6649_() {
        return this.stats.knockbackResistance();
    }
}
