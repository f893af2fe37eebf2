// Stand-in of Minecraft's TagsProvider (with Forge's addTags): builds the tags of one registry and writes them.
package net.minecraft.data.tags;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagBuilder;
import net.minecraft.tags.TagKey;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class TagsProvider<T> implements DataProvider {
    private final PackOutput.PathProvider paths;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final ResourceKey<? extends Registry<T>> registryKey;
    private final Map<ResourceLocation, TagBuilder> builders = new LinkedHashMap<>();
    private final CompletableFuture<TagLookup<T>> contentsDone = new CompletableFuture<>();

    protected TagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey,
                           CompletableFuture<HolderLookup.Provider> lookupProvider, String modId,
                           ExistingFileHelper existingFileHelper) {
        this.paths = output.createPathProvider(PackOutput.Target.DATA_PACK, "tags/" + registryKey.location().m_135815_() + "s");
        this.lookupProvider = lookupProvider;
        this.registryKey = registryKey;
    }

    protected abstract void m_6577_(HolderLookup.Provider provider);

    protected TagAppender<T> m_206424_(TagKey<T> tag) {
        return new TagAppender<>(builders.computeIfAbsent(tag.f_203868_(), id -> new TagBuilder()),
                ForgeRegistries.byKey(registryKey)::getKey);
    }

    public CompletableFuture<TagLookup<T>> m_274426_() {
        return contentsDone;
    }

    protected CompletableFuture<?> beforeWrite() {
        return CompletableFuture.completedFuture(null);
    }

    /**
     * Unlike Minecraft's provider, which fails the run when an entry names an element or tag found
     * neither in the registry nor among known tags, this stub writes every entry unchecked, and
     * the modId and existing file helper are never read.
     */
    @Override
    public CompletableFuture<?> run(CachedOutput output) {
        return lookupProvider.thenCompose(provider -> {
            m_6577_(provider);
            return beforeWrite();
        }).thenRun(() -> {
            contentsDone.complete(tag -> Optional.ofNullable(builders.get(tag.f_203868_())));
            builders.forEach((id, builder) -> {
                JsonArray values = new JsonArray();
                builder.getEntries().forEach(values::add);
                JsonObject json = new JsonObject();
                json.add("values", values);
                DataProvider.saveStable(output, json, paths.json(id));
            });
        });
    }

    @Override
    public String getName() {
        return "Tags for " + registryKey.location();
    }

    public interface TagLookup<T> extends Function<TagKey<T>, Optional<TagBuilder>> {
    }

    public record TagAppender<T>(TagBuilder builder, Function<T, ResourceLocation> keyExtractor) {
        public TagAppender<T> m_255245_(T element) {
            builder.add(keyExtractor.apply(element).toString());
            return this;
        }

        @SafeVarargs
        public final TagAppender<T> m_255179_(T... elements) {
            for (T element : elements) {
                m_255245_(element);
            }
            return this;
        }

        public TagAppender<T> m_206428_(TagKey<T> tag) {
            builder.add("#" + tag.f_203868_());
            return this;
        }

        @SafeVarargs
        public final TagAppender<T> addTags(TagKey<T>... tags) {
            for (TagKey<T> tag : tags) {
                m_206428_(tag);
            }
            return this;
        }
    }
}
