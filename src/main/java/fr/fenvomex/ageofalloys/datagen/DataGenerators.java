/*
 * Registers the mod's data providers with the generator for a data run: recipes, block loot
 * tables, block and item tags, and world-generation registry entries. Each provider is added only
 * when the event includes server data, and all of them share one pack output. The tag and worldgen
 * providers also take the event's lookup provider.
 */
package fr.fenvomex.ageofalloys.datagen;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraftforge.common.data.DatapackBuiltinEntriesProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;

/** Hands the mod's data providers to the generator when data generation runs. */
public final class DataGenerators {

    private DataGenerators() {
    }

    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput output = generator.getPackOutput();
        CompletableFuture<HolderLookup.Provider> lookupProvider = event.getLookupProvider();
        ExistingFileHelper existingFileHelper = event.getExistingFileHelper();

        generator.addProvider(event.includeServer(), new ModRecipeProvider(output));
        // The loot provider requires no named tables (the empty set) and runs one sub-provider,
        // ModBlockLootSubProvider, under the f_81421_ parameter set.
        generator.addProvider(event.includeServer(), new LootTableProvider(output, Set.of(),
                List.of(new LootTableProvider.SubProviderEntry(ModBlockLootSubProvider::new, LootContextParamSets.f_81421_))));
        // The item tags copy block tags, so they are given the block tags provider's contents.
        ModBlockTagsProvider blockTags = generator.addProvider(event.includeServer(),
                new ModBlockTagsProvider(output, lookupProvider, existingFileHelper));
        generator.addProvider(event.includeServer(), new ModItemTagsProvider(output, lookupProvider,
                blockTags.m_274426_(), existingFileHelper));
        // Worldgen entries come from ModWorldGen.BUILDER, and only those in the ageofalloys
        // namespace are written.
        generator.addProvider(event.includeServer(), new DatapackBuiltinEntriesProvider(output, lookupProvider,
                ModWorldGen.BUILDER, Set.of("ageofalloys")));
    }
}
