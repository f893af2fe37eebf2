// Stand-in of Minecraft's HeightProvider.
package net.minecraft.world.level.levelgen.heightproviders;

import net.minecraft.util.JsonEncodable;

public abstract class HeightProvider implements JsonEncodable {
}
