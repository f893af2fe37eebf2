/*
 * Fills block tags for mining and ore grouping. The foundry goes into two vanilla tags. Each RAW
 * metal's stone and deepslate ores go into f_144282_, a tool-level tag, the metal's own ore tag,
 * and the common ore tags split by host stone.
 */
package fr.fenvomex.ageofalloys.datagen;

import fr.fenvomex.ageofalloys.content.Metal;
import fr.fenvomex.ageofalloys.registry.ModBlocks;
import fr.fenvomex.ageofalloys.registry.ModTags;
import fr.fenvomex.ageofalloys.registry.ModTiers;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.Tags;
import net.minecraftforge.common.data.BlockTagsProvider;
import net.minecraftforge.common.data.ExistingFileHelper;

public class ModBlockTagsProvider extends BlockTagsProvider {

    public ModBlockTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider,
                                ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, "ageofalloys", existingFileHelper);
    }

    @Override
    protected void m_6577_(HolderLookup.Provider provider) {
        // Calling m_206424_ with nothing added still creates each of the three NEEDS tags, so they
        // are emitted even though nothing is added to them here.
        m_206424_(ModTiers.NEEDS_BRONZE_TOOL);
        m_206424_(ModTiers.NEEDS_DURALUMIN_TOOL);
        m_206424_(ModTiers.NEEDS_STEEL_TOOL);

        m_206424_(BlockTags.f_144282_)
                .m_255245_(ModBlocks.ALLOY_FOUNDRY.get());
        m_206424_(BlockTags.f_144286_)
                .m_255245_(ModBlocks.ALLOY_FOUNDRY.get());

        for (Metal metal : Metal.values()) {
            if (metal.kind() == Metal.Kind.RAW) {
                Block ore = ModBlocks.oreOf(metal).get();
                Block deepslateOre = ModBlocks.deepslateOreOf(metal).get();
                m_206424_(BlockTags.f_144282_).m_255179_(ore, deepslateOre); // the pickaxe breaks every ore
                // Magnesium and manganese ores go into f_144285_. Tin and aluminum ores go into
                // f_144286_, the same tag the foundry is in.
                m_206424_(metal.oreNeedsIronTool() ? BlockTags.f_144285_ : BlockTags.f_144286_)
                        .m_255179_(ore, deepslateOre);
                m_206424_(ModTags.oreBlock(metal)).m_255179_(ore, deepslateOre);
                // ORES holds the per-metal tag by reference rather than the blocks themselves, so
                // any block later added to that metal tag also counts as an ore.
                m_206424_(Tags.Blocks.ORES).m_206428_(ModTags.oreBlock(metal));
                // The stone ore goes only into ORES_IN_GROUND_STONE, and the deepslate ore only
                // into ORES_IN_GROUND_DEEPSLATE.
                m_206424_(Tags.Blocks.ORES_IN_GROUND_STONE).m_255245_(ore);
                m_206424_(Tags.Blocks.ORES_IN_GROUND_DEEPSLATE).m_255245_(deepslateOre);
            }
        }
    }
}
