// Stand-in of Minecraft's FeatureConfiguration.
package net.minecraft.world.level.levelgen.feature.configurations;

import net.minecraft.util.JsonEncodable;

/**
 * Minecraft's real configurations are written through codecs, not toJson.
 */
public interface FeatureConfiguration extends JsonEncodable {
}
