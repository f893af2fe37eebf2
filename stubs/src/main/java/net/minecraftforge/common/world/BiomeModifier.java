// Stand-in of Forge's BiomeModifier: a change to biomes, written as data.
package net.minecraftforge.common.world;

import net.minecraft.util.JsonEncodable;

public interface BiomeModifier extends JsonEncodable {
}
