/*
 * Builds block loot tables for the foundry and for the stone and deepslate ore of each RAW metal;
 * each ore's table yields that metal's raw item. The set of blocks these tables must cover comes
 * from ModBlocks.all().
 */
package fr.fenvomex.ageofalloys.datagen;

import fr.fenvomex.ageofalloys.content.Metal;
import fr.fenvomex.ageofalloys.registry.ModBlocks;
import fr.fenvomex.ageofalloys.registry.ModItems;

import java.util.Set;

import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.level.block.Block;

public class ModBlockLootSubProvider extends BlockLootSubProvider {

    public ModBlockLootSubProvider() {
        super(Set.of(), FeatureFlags.f_244280_.m_247355_());
    }

    @Override
    protected void m_245660_() {
        m_245724_(ModBlocks.ALLOY_FOUNDRY.get());

        // Only the four RAW metals (tin, aluminum, magnesium, manganese) get ore tables, eight in
        // total; ALLOY metals are skipped.
        for (Metal metal : Metal.values()) {
            if (metal.kind() == Metal.Kind.RAW) {
                Block ore = ModBlocks.oreOf(metal).get();
                Block deepslateOre = ModBlocks.deepslateOreOf(metal).get();
                m_247577_(ore, m_246109_(ore, ModItems.rawOf(metal).get()));
                m_247577_(deepslateOre, m_246109_(deepslateOre, ModItems.rawOf(metal).get()));
            }
        }
    }

    @Override
    protected Iterable<Block> getKnownBlocks() {
        return ModBlocks.all();
    }
}
