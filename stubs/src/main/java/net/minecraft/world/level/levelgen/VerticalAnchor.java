// Stand-in of Minecraft's VerticalAnchor: a height in the world.
package net.minecraft.world.level.levelgen;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.util.JsonEncodable;

/**
 * Absolute only; Minecraft's also count from bottom or top.
 */
public record VerticalAnchor(int absoluteY) implements JsonEncodable {
    public static VerticalAnchor m_158922_(int y) {
        return new VerticalAnchor(y);
    }

    @Override
    public JsonElement toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("absolute", absoluteY);
        return json;
    }
}
