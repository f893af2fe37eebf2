// Stand-in of Forge's DatapackBuiltinEntriesProvider: writes the entries of a RegistrySetBuilder for some namespaces.
package net.minecraftforge.common.data;

import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.JsonEncodable;

public class DatapackBuiltinEntriesProvider implements DataProvider {
    private final PackOutput output;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final RegistrySetBuilder builder;
    private final Set<String> modIds;

    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider,
                                          RegistrySetBuilder builder, Set<String> modIds) {
        this.output = output;
        this.lookupProvider = lookupProvider;
        this.builder = builder;
        this.modIds = modIds;
    }

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        return lookupProvider.thenAccept(provider -> builder.build(provider).forEach((registry, entries) -> {
            String kind = registry.getNamespace().equals("minecraft") ? registry.m_135815_()
                    : registry.getNamespace() + "/" + registry.m_135815_();
            PackOutput.PathProvider paths = output.createPathProvider(PackOutput.Target.DATA_PACK, kind);
            entries.forEach((key, holder) -> {
                ResourceLocation id = key.location();
                if (modIds.contains(id.getNamespace())) {
                    // Every entry must implement JsonEncodable or this cast throws; Forge encodes
                    // entries with their registry's codec instead.
                    DataProvider.saveStable(cache, ((JsonEncodable) holder.value()).toJson(), paths.json(id));
                }
            });
        }));
    }

    @Override
    public String getName() {
        return "Registries";
    }
}
