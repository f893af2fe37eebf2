/*
 * Builds item tags: one ingot per metal tag, a common ingots tag over every metal tag, ore item
 * tags mirrored from the matching block tags, and raw-material tags for the RAW metals. It also
 * fills five vanilla tool tags, each with the bronze, duralumin and steel tool of one kind. The
 * mirrored ore tags take their contents from the block tags reached through the blockTags lookup
 * given to the constructor.
 */
package fr.fenvomex.ageofalloys.datagen;

import fr.fenvomex.ageofalloys.content.Metal;
import fr.fenvomex.ageofalloys.registry.ModItems;
import fr.fenvomex.ageofalloys.registry.ModTags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.Tags;
import net.minecraftforge.common.data.ExistingFileHelper;

public class ModItemTagsProvider extends ItemTagsProvider {

    public ModItemTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider,
                               CompletableFuture<TagsProvider.TagLookup<Block>> blockTags,
                               ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, blockTags, "ageofalloys", existingFileHelper);
    }

    @Override
    protected void m_6577_(HolderLookup.Provider provider) {
        // ingots
        m_206424_(ModTags.ingot(Metal.TIN)).m_255245_(ModItems.TIN_INGOT.get());
        // Each of the seven metals gets exactly one ingot item in its tag, listed by hand, so a
        // new metal needs a line here as well as the loop below.
        m_206424_(ModTags.ingot(Metal.BRONZE)).m_255245_(ModItems.BRONZE_INGOT.get());
        m_206424_(ModTags.ingot(Metal.DURALUMIN)).m_255245_(ModItems.DURALUMIN_INGOT.get());
        m_206424_(ModTags.ingot(Metal.STEEL)).m_255245_(ModItems.STEEL_INGOT.get());
        m_206424_(ModTags.ingot(Metal.ALUMINUM)).m_255245_(ModItems.ALUMINUM_INGOT.get());
        m_206424_(ModTags.ingot(Metal.MAGNESIUM)).m_255245_(ModItems.MAGNESIUM_INGOT.get());
        m_206424_(ModTags.ingot(Metal.MANGANESE)).m_255245_(ModItems.MANGANESE_INGOT.get());

        // every metal, alloy or raw, is in the common ingots tag
        for (Metal metal : Metal.values()) {
            // Adds the tag rather than the items, so INGOTS follows any later change to a metal's
            // ingot tag.
            m_206424_(Tags.Items.INGOTS).addTags(ModTags.ingot(metal));
        }

        // ores
        m_206421_(Tags.Blocks.ORES, Tags.Items.ORES);
        // m_206421_ mirrors each common ore block tag into the item tag of the same group, so ore
        // block items are grouped the same way as the blocks.
        m_206421_(Tags.Blocks.ORES_IN_GROUND_STONE, Tags.Items.ORES_IN_GROUND_STONE);
        m_206421_(Tags.Blocks.ORES_IN_GROUND_DEEPSLATE, Tags.Items.ORES_IN_GROUND_DEEPSLATE);

        // raw materials
        for (Metal metal : Metal.values()) {
            // For each RAW metal, the ore item tag mirrors the ore block tag, the raw item goes
            // into its own raw-material tag, and RAW_MATERIALS includes that tag by reference.
            if (metal.kind() == Metal.Kind.RAW) {
                m_206421_(ModTags.oreBlock(metal), ModTags.oreItem(metal));
                m_206424_(ModTags.rawMaterial(metal)).m_255245_(ModItems.rawOf(metal).get());
                m_206424_(Tags.Items.RAW_MATERIALS).m_206428_(ModTags.rawMaterial(metal));
            }
        }

        // vanilla tool tags
        m_206424_(ItemTags.f_271360_).m_255179_(ModItems.BRONZE_PICKAXE.get(),
                ModItems.DURALUMIN_PICKAXE.get(), ModItems.STEEL_PICKAXE.get());
        // Each of these vanilla tags gets the three alloys' tool of one kind, in the order bronze,
        // duralumin, steel.
        m_206424_(ItemTags.f_271207_).m_255179_(ModItems.BRONZE_AXE.get(),
                ModItems.DURALUMIN_AXE.get(), ModItems.STEEL_AXE.get());
        m_206424_(ItemTags.f_271138_).m_255179_(ModItems.BRONZE_SHOVEL.get(),
                ModItems.DURALUMIN_SHOVEL.get(), ModItems.STEEL_SHOVEL.get());
        m_206424_(ItemTags.f_271298_).m_255179_(ModItems.BRONZE_HOE.get(),
                ModItems.DURALUMIN_HOE.get(), ModItems.STEEL_HOE.get());
        m_206424_(ItemTags.f_271388_).m_255179_(ModItems.BRONZE_SWORD.get(),
                ModItems.DURALUMIN_SWORD.get(), ModItems.STEEL_SWORD.get());
    }
}
