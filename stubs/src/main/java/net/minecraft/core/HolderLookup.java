// Stand-in of Minecraft's HolderLookup: the host's registries as data generation sees them.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface HolderLookup<T> extends HolderGetter<T> {
    interface Provider {
        Provider EMPTY = new Provider() {
            @Override
            public <T> HolderGetter<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> registry) {
                return key -> new Holder.Reference<>(key, null);
            }
        };

        <T> HolderGetter<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> registry);
    }
}
