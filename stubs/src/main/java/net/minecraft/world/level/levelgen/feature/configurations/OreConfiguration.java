// Stand-in of Minecraft's OreConfiguration: the blocks an ore vein replaces, with what, and the vein size.
package net.minecraft.world.level.levelgen.feature.configurations;

import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;
import net.minecraftforge.registries.ForgeRegistries;

public record OreConfiguration(List<TargetBlockState> targetStates, int size, float discardChanceOnAirExposure)
        implements FeatureConfiguration {
    public OreConfiguration(List<TargetBlockState> targetStates, int size) {
        this(targetStates, size, 0.0F);
    }

    public static TargetBlockState m_161021_(RuleTest target, BlockState state) {
        return new TargetBlockState(target, state);
    }

    /**
     * Vanilla has no toJson; its codec writes this shape and also rejects sizes outside 0 to 64
     * and discard chances outside 0 to 1, which this writer does not check.
     */
    @Override
    public JsonElement toJson() {
        JsonArray targets = new JsonArray();
        for (TargetBlockState target : targetStates) {
            JsonObject state = new JsonObject();
            state.addProperty("Name", ForgeRegistries.BLOCKS.getKey(target.state().m_60734_()).toString());
            if (!target.state().getValueNames().isEmpty()) {
                JsonObject properties = new JsonObject();
                target.state().getValueNames().forEach(properties::addProperty);
                state.add("Properties", properties);
            }
            JsonObject json = new JsonObject();
            json.add("state", state);
            json.add("target", target.target().toJson());
            targets.add(json);
        }
        JsonObject json = new JsonObject();
        json.addProperty("discard_chance_on_air_exposure", discardChanceOnAirExposure);
        json.addProperty("size", size);
        json.add("targets", targets);
        return json;
    }

    public record TargetBlockState(RuleTest target, BlockState state) {
    }
}
