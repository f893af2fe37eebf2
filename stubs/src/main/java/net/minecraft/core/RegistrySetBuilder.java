// Stand-in of Minecraft's RegistrySetBuilder: builds registries from bootstrap functions, in the order they were added.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class RegistrySetBuilder {
    private record Entry<T>(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
    }

    private final List<Entry<?>> entries = new ArrayList<>();

    public <T> RegistrySetBuilder m_254916_(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
        entries.add(new Entry<>(key, bootstrap));
        return this;
    }

    /**
     * Returns plain maps; Minecraft's build returns a HolderLookup.Provider.
     */
    public Map<ResourceLocation, Map<ResourceKey<?>, Holder.Reference<?>>> build(HolderLookup.Provider provider) {
        Map<ResourceLocation, Map<ResourceKey<?>, Holder.Reference<?>>> built = new LinkedHashMap<>();
        for (Entry<?> entry : entries) {
            built.put(entry.key().location(), new LinkedHashMap<>());
        }
        for (Entry<?> entry : entries) {
            run(entry, built, provider);
        }
        return built;
    }

    private static <T> void run(Entry<T> entry, Map<ResourceLocation, Map<ResourceKey<?>, Holder.Reference<?>>> built,
                                HolderLookup.Provider provider) {
        Map<ResourceKey<?>, Holder.Reference<?>> own = built.get(entry.key().location());
        entry.bootstrap().run(new BootstapContext<>() {
            @Override
            public Holder.Reference<T> m_255272_(ResourceKey<T> key, T value) {
                Holder.Reference<T> holder = new Holder.Reference<>(key, value);
                if (own.putIfAbsent(key, holder) != null) {
                    throw new IllegalStateException("Duplicate registration for " + key);
                }
                return holder;
            }

            @Override
            @SuppressWarnings("unchecked")
            public <S> HolderGetter<S> m_255420_(ResourceKey<? extends Registry<? extends S>> registry) {
                Map<ResourceKey<?>, Holder.Reference<?>> other = built.get(registry.location());
                if (other == null) {
                    return provider.lookupOrThrow(registry);
                }
                return key -> {
                    Holder.Reference<?> holder = other.get(key);
                    // Only entries already registered resolve here, so bootstraps must run in
                    // dependency order; Minecraft hands out holders bound later and fails only on
                    // ones left unbound.
                    if (holder == null) {
                        throw new IllegalStateException("Missing element " + key);
                    }
                    return (Holder.Reference<S>) holder;
                };
            }
        });
    }

    @FunctionalInterface
    public interface RegistryBootstrap<T> {
        void run(BootstapContext<T> context);
    }
}
