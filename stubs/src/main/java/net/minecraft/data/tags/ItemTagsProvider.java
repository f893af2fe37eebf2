// Stand-in of Minecraft's ItemTagsProvider: item tags, some copied from the block tags.
package net.minecraft.data.tags;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.TagBuilder;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class ItemTagsProvider extends TagsProvider<Item> {
    private final CompletableFuture<TagLookup<Block>> blockTags;
    private final Map<TagKey<Block>, TagKey<Item>> tagsToCopy = new LinkedHashMap<>();

    public ItemTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider,
                            CompletableFuture<TagLookup<Block>> blockTags, String modId,
                            ExistingFileHelper existingFileHelper) {
        super(output, Registries.f_256913_, lookupProvider, modId, existingFileHelper);
        this.blockTags = blockTags;
    }

    protected void m_206421_(TagKey<Block> blockTag, TagKey<Item> itemTag) {
        tagsToCopy.put(blockTag, itemTag);
    }

    // Each item tag gets the entries of its block tag: the same ids, which block items share.
    @Override
    protected CompletableFuture<?> beforeWrite() {
        return blockTags.thenAccept(lookup -> tagsToCopy.forEach((blockTag, itemTag) -> {
            TagBuilder source = lookup.apply(blockTag)
                    .orElseThrow(() -> new IllegalStateException("Missing block tag " + blockTag.f_203868_()));
            source.getEntries().forEach(m_206424_(itemTag).builder()::add);
        }));
    }
}
