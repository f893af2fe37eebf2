// Stand-in of Minecraft's SoundEvents: the armor equip sounds that the mod names.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public final class SoundEvents {
    public static final SoundEvent f_11672_ = equip("item.armor.equip_chain");
    public static final SoundEvent f_11673_ = equip("item.armor.equip_diamond");
    public static final SoundEvent f_11677_ = equip("item.armor.equip_iron");

    private SoundEvents() {
    }

    private static SoundEvent equip(String path) {
        return new SoundEvent(new ResourceLocation("minecraft", path));
    }
}
