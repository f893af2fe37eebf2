package fr.fenvomex.ageofalloys.content;

import net.minecraft.world.item.ArmorItem;

/**
 * Armor set stats: defense points per piece (boots, leggings, chestplate, helmet), base
 * durability multiplier (see {@link #durability}), toughness, knockback resistance and
 * enchantability.
 */
public record ArmorStats(
        int boots, int leggings, int chestplate, int helmet,
        int durabilityMultiplier,
        float toughness, float knockbackResistance,
        int enchantmentValue
) {

    /**
     * Components run boots, leggings, chestplate, helmet. Duralumin matches bronze defense but has
     * half its durability multiplier.
     */
    public static final ArmorStats BRONZE =
            new ArmorStats(2, 5, 6, 2, 20, 0f, 0f, 10);
    public static final ArmorStats DURALUMIN =
            new ArmorStats(2, 5, 6, 2, 10, 0f, 0f, 15);
    public static final ArmorStats STEEL =
            new ArmorStats(3, 5, 7, 3, 27, 1f, 0f, 9);

    /** Defense points of the given piece. */
    public int protection(ArmorItem.Type type) {
        // With no default branch, every ArmorItem.Type needs a case here for this to compile.
        return switch (type) {
            case BOOTS -> this.boots;
            case LEGGINGS -> this.leggings;
            case CHESTPLATE -> this.chestplate;
            case HELMET -> this.helmet;
        };
    }

    /**
     * Durability of a piece: the multiplier times a base per piece type
     * (13, 15, 16, 11 for boots, leggings, chestplate and helmet).
     * For example a helmet gets 220 for bronze, 110 for duralumin and 297 for steel.
     */
    public int durability(ArmorItem.Type type) {
        int base = switch (type) {
            case BOOTS -> 13;
            case LEGGINGS -> 15;
            case CHESTPLATE -> 16;
            case HELMET -> 11;
        };
        // For example, steel chestplate is 27 * 16 = 432 and bronze boots are 20 * 13 = 260.
        return this.durabilityMultiplier * base;
    }
}
