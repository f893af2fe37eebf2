package fr.fenvomex.ageofalloys.content;

/**
 * Tool kinds of the mod. The id is the suffix of every tool name ("pickaxe" gives "bronze_pickaxe").
 */
public enum ToolType {
    PICKAXE("pickaxe"),
    AXE("axe"),
    SHOVEL("shovel"),
    HOE("hoe"),
    SWORD("sword");

    private final String id;

    ToolType(String id) {
        this.id = id;
    }

    public String id() {
        return this.id;
    }
}
