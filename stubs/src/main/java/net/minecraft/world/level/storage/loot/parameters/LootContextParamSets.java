// Stand-in of Minecraft's LootContextParamSets.
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.resources.ResourceLocation;

public final class LootContextParamSets {
    /**
     * Unlike vanilla's set, this carries no required or optional parameters.
     */
    public static final LootContextParamSet f_81421_ = new LootContextParamSet(new ResourceLocation("minecraft", "block"));

    private LootContextParamSets() {
    }
}
