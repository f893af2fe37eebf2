// Stand-in helper of the host: a value that data generation writes as JSON.
package net.minecraft.util;

import com.google.gson.JsonElement;

public interface JsonEncodable {
    JsonElement toJson();
}
