// Stand-in of Minecraft's MapColor: a block's colour on maps.
package net.minecraft.world.level.material;

public record MapColor(int id, int color) {
    public static final MapColor NONE = new MapColor(0, 0);
    public static final MapColor f_283947_ = new MapColor(11, 0x707070);
    public static final MapColor f_283875_ = new MapColor(59, 0x646464);
}
