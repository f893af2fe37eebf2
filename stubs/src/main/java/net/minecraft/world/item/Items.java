// Stand-in of Minecraft's Items: the vanilla items that the mod, its recipes and fuels name.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Blocks;

public final class Items {
    public static final Item f_41852_ = new BlockItem(Blocks.AIR, new Item.Properties());
    public static final Item f_42398_ = new Item(new Item.Properties());
    public static final Item f_42018_ = new Item(new Item.Properties());
    public static final Item f_41994_ = new Item(new Item.Properties());
    public static final Item f_42446_ = new Item(new Item.Properties().stacksTo(16));
    public static final Item COPPER_INGOT = new Item(new Item.Properties());
    public static final Item IRON_INGOT = new Item(new Item.Properties());
    public static final Item COAL = new Item(new Item.Properties());
    public static final Item LAVA_BUCKET = new Item(new Item.Properties().craftRemainder(f_42446_).stacksTo(1));

    private Items() {
    }
}
