// Stand-in of Minecraft's Holder: a registry entry, written as its id.
package net.minecraft.core;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import net.minecraft.resources.ResourceKey;
import net.minecraft.util.JsonEncodable;

public interface Holder<T> extends JsonEncodable {
    T value();

    record Reference<T>(ResourceKey<T> key, T boundValue) implements Holder<T> {
        @Override
        public T value() {
            if (boundValue == null) {
                throw new IllegalStateException("Trying to access unbound value '" + key + "'");
            }
            return boundValue;
        }

        @Override
        public JsonElement toJson() {
            return new JsonPrimitive(key.location().toString());
        }
    }
}
