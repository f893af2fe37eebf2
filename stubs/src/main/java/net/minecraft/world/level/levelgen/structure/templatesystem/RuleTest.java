// Stand-in of Minecraft's RuleTest: which blocks a feature may replace.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.util.JsonEncodable;

public abstract class RuleTest implements JsonEncodable {
}
