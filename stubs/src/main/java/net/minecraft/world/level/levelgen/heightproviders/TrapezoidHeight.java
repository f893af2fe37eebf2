// Stand-in of Minecraft's TrapezoidHeight: heights between two anchors, most often in the middle.
package net.minecraft.world.level.levelgen.heightproviders;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.world.level.levelgen.VerticalAnchor;

/**
 * Minecraft's TrapezoidHeight also has a plateau width; this stub has none, as if it were always
 * zero.
 */
public class TrapezoidHeight extends HeightProvider {
    private final VerticalAnchor minInclusive;
    private final VerticalAnchor maxInclusive;

    private TrapezoidHeight(VerticalAnchor minInclusive, VerticalAnchor maxInclusive) {
        this.minInclusive = minInclusive;
        this.maxInclusive = maxInclusive;
    }

    public static TrapezoidHeight m_162006_(VerticalAnchor minInclusive, VerticalAnchor maxInclusive) {
        return new TrapezoidHeight(minInclusive, maxInclusive);
    }

    @Override
    public JsonElement toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:trapezoid");
        json.add("max_inclusive", maxInclusive.toJson());
        json.add("min_inclusive", minInclusive.toJson());
        return json;
    }
}
