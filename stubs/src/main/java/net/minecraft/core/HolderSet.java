// Stand-in of Minecraft's HolderSet: some entries, or a tag of them.
package net.minecraft.core;

import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import net.minecraft.tags.TagKey;
import net.minecraft.util.JsonEncodable;

public interface HolderSet<T> extends JsonEncodable {
    @SafeVarargs
    static <T> Direct<T> m_205809_(Holder<T>... holders) {
        return new Direct<>(List.of(holders));
    }

    record Direct<T>(List<Holder<T>> contents) implements HolderSet<T> {
        @Override
        public JsonElement toJson() {
            if (contents.size() == 1) {
                return contents.get(0).toJson();
            }
            JsonArray array = new JsonArray();
            contents.forEach(holder -> array.add(holder.toJson()));
            return array;
        }
    }

    record Named<T>(TagKey<T> key) implements HolderSet<T> {
        @Override
        public JsonElement toJson() {
            return new JsonPrimitive("#" + key.f_203868_());
        }
    }
}
