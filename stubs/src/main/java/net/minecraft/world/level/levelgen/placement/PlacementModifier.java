// Stand-in of Minecraft's PlacementModifier: one step of placing a feature, written as its type and values.
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.util.JsonEncodable;

public abstract class PlacementModifier implements JsonEncodable {
    private final String type;

    protected PlacementModifier(String type) {
        this.type = type;
    }

    protected void addValues(JsonObject json) {
    }

    @Override
    public JsonElement toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:" + type);
        addValues(json);
        return json;
    }
}
