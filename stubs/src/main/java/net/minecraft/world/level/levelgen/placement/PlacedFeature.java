// Stand-in of Minecraft's PlacedFeature: a configured feature and the steps that place it.
package net.minecraft.world.level.levelgen.placement;

import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.core.Holder;
import net.minecraft.util.JsonEncodable;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public record PlacedFeature(Holder<ConfiguredFeature<?, ?>> feature, List<PlacementModifier> placement)
        implements JsonEncodable {
    /**
     * Vanilla has no toJson; a codec encodes it instead.
     */
    @Override
    public JsonElement toJson() {
        JsonArray steps = new JsonArray();
        placement.forEach(step -> steps.add(step.toJson()));
        JsonObject json = new JsonObject();
        json.add("feature", feature.toJson());
        json.add("placement", steps);
        return json;
    }
}
