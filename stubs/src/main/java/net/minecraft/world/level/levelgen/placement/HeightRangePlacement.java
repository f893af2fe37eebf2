// Stand-in of Minecraft's HeightRangePlacement: a height from a height provider.
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonObject;

import net.minecraft.world.level.levelgen.heightproviders.HeightProvider;

public class HeightRangePlacement extends PlacementModifier {
    private final HeightProvider height;

    private HeightRangePlacement(HeightProvider height) {
        super("height_range");
        this.height = height;
    }

    public static HeightRangePlacement m_191683_(HeightProvider height) {
        return new HeightRangePlacement(height);
    }

    @Override
    protected void addValues(JsonObject json) {
        json.add("height", height.toJson());
    }
}
