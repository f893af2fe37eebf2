// Stand-in of Minecraft's ItemTags: the vanilla item tags that the mod names.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public final class ItemTags {
    public static final TagKey<Item> f_13160_ = tag("coals");
    public static final TagKey<Item> f_271138_ = tag("shovels");
    public static final TagKey<Item> f_271207_ = tag("axes");
    public static final TagKey<Item> f_271298_ = tag("hoes");
    public static final TagKey<Item> f_271360_ = tag("pickaxes");
    public static final TagKey<Item> f_271388_ = tag("swords");

    private ItemTags() {
    }

    private static TagKey<Item> tag(String path) {
        return TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("minecraft", path));
    }
}
