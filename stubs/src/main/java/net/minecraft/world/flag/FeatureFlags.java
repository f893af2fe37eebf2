// Stand-in of Minecraft's FeatureFlags.
package net.minecraft.world.flag;

import java.util.Set;

public final class FeatureFlags {
    /**
     * Only the vanilla flag is known here, while Minecraft's registry holds more.
     */
    public static final FeatureFlagRegistry f_244280_ = new FeatureFlagRegistry(Set.of("minecraft:vanilla"));

    private FeatureFlags() {
    }
}
