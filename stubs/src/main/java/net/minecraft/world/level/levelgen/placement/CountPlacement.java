// Stand-in of Minecraft's CountPlacement: tries the feature a number of times per chunk.
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonObject;

public class CountPlacement extends PlacementModifier {
    private final int count;

    private CountPlacement(int count) {
        super("count");
        this.count = count;
    }

    public static CountPlacement m_191628_(int count) {
        return new CountPlacement(count);
    }

    @Override
    protected void addValues(JsonObject json) {
        json.addProperty("count", count);
    }
}
