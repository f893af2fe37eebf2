package fr.fenvomex.ageofalloys.content;

import net.minecraft.world.item.ArmorItem;

/**
 * Metals of the mod. The id is the base of every name ("bronze" gives "bronze_ingot").
 */
public enum Metal {
    /**
     * Datagen loops walk Metal.values(), so this order is the order of generated entries.
     */
    BRONZE("bronze", Kind.ALLOY),
    DURALUMIN("duralumin", Kind.ALLOY),
    STEEL("steel", Kind.ALLOY),
    TIN("tin", Kind.RAW),
    ALUMINUM("aluminum", Kind.RAW),
    MAGNESIUM("magnesium", Kind.RAW),
    MANGANESE("manganese", Kind.RAW);

    /**
     * ALLOY = crafted alloys, no ore.
     * RAW = raw metals, with an ore and a raw item.
     */
    public enum Kind { ALLOY, RAW }

    private final String id;
    private final Kind kind;

    Metal(String id, Kind kind) {
        this.id = id;
        this.kind = kind;
    }

    public String id() {
        return this.id;
    }

    public Kind kind() {
        return this.kind;
    }

    public String ingotName() {
        return this.id + "_ingot";
    }

    /** If the ore requires at least an iron tool. */
    public boolean oreNeedsIronTool() {
        // Only these two return true. Alloys have no ore and always get false.
        return this == MAGNESIUM || this == MANGANESE;
    }

    public String oreName() {
        return this.id + "_ore";
    }

    public String deepslateOreName() {
        // The prefix comes before the id, so tin gives "deepslate_tin_ore".
        return "deepslate_" + this.id + "_ore";
    }

    /** The "raw_..." item name: raw_tin, raw_aluminum, raw_magnesium... */
    public String rawName() {
        // Ores and raw items are generated only for RAW metals.
        return "raw_" + this.id;
    }

    public String armorName(ArmorItem.Type type) {
        return this.id + "_" + type.m_266355_();
    }

    public String toolName(ToolType type) {
        return this.id + "_" + type.id();
    }
}
