package fr.fenvomex.ageofalloys.content;

/**
 * Tool tier stats of the alloys: durability, speed, attack damage bonus, harvest level and
 * enchantability.
 */
public record ToolStats(
        int uses,
        float speed,
        float attackDamageBonus,
        int level,
        int enchantmentValue
) {

    /**
     * All three share harvest level 2. Duralumin trades durability and damage for speed and
     * enchantability.
     */
    public static final ToolStats BRONZE =
            new ToolStats(400, 6f, 2f, 2, 12);

    public static final ToolStats DURALUMIN =
            new ToolStats(200, 7.5f, 0.5f, 2, 15);

    public static final ToolStats STEEL =
            new ToolStats(850, 7f, 2.5f, 2, 9);
}
