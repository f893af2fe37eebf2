/*
 * Builds ore worldgen data from a fixed table of veins. BUILDER wires three bootstrap functions,
 * and each turns every vein into one entry: a configured ore feature, a placed feature pointing at
 * it, and a biome modifier that adds that placed feature at the underground-ores step. A metal's
 * three entries are linked only through the key methods, which derive ids from metal.id(). Because
 * of that, the placed feature and the modifier find the entries written under matching keys.
 */
package fr.fenvomex.ageofalloys.datagen;

import fr.fenvomex.ageofalloys.content.Metal;
import fr.fenvomex.ageofalloys.registry.ModBlocks;

import java.util.List;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.HolderSet;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BiomeTags;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.heightproviders.TrapezoidHeight;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.structure.templatesystem.TagMatchTest;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.common.world.ForgeBiomeModifiers;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Worldgen data for the metal ores: the configured and placed ore features, and
 * the biome modifiers that add them to overworld biomes.
 */
public final class ModWorldGen {

    /** One ore vein: its metal, vein size, veins per chunk and height range. */
    private record Vein(Metal metal, int veinSize, int count, int minY, int maxY) {
    }

    /**
     * Each of the four metals listed needs stone and deepslate ore blocks. For example, TIN gets
     * veins of size 9, 16 per chunk, between y -24 and 80.
     */
    private static final List<Vein> VEINS = List.of(
            new Vein(Metal.TIN,       9, 16, -24,   80),
            new Vein(Metal.ALUMINUM,  9, 14,   0,  128),
            new Vein(Metal.MAGNESIUM, 6,  4, -48,   48),
            new Vein(Metal.MANGANESE, 6,  6, -64,   16));

    /**
     * Configured and placed features share the path ore_<id> but sit in different registries, so
     * the keys do not collide.
     */
    public static ResourceKey<ConfiguredFeature<?, ?>> configuredKey(Metal metal) {
        return ResourceKey.m_135785_(Registries.f_256911_,
                ResourceLocation.fromNamespaceAndPath("ageofalloys", "ore_" + metal.id()));
    }

    public static ResourceKey<PlacedFeature> placedKey(Metal metal) {
        return ResourceKey.m_135785_(Registries.f_256988_,
                ResourceLocation.fromNamespaceAndPath("ageofalloys", "ore_" + metal.id()));
    }

    /**
     * Modifier ids use the path add_<id>_ore.
     */
    public static ResourceKey<BiomeModifier> modifierKey(Metal metal) {
        return ResourceKey.m_135785_(ForgeRegistries.Keys.BIOME_MODIFIERS,
                ResourceLocation.fromNamespaceAndPath("ageofalloys", "add_" + metal.id() + "_ore"));
    }

    /** The worldgen registry entries built by this class. */
    public static final RegistrySetBuilder BUILDER = new RegistrySetBuilder()
            .m_254916_(Registries.f_256911_, ModWorldGen::configuredFeatures)
            .m_254916_(Registries.f_256988_, ModWorldGen::placedFeatures)
            .m_254916_(ForgeRegistries.Keys.BIOME_MODIFIERS, ModWorldGen::biomeModifiers);

    /**
     * Each vein gets one ore feature with two targets, so stone and deepslate positions each take
     * their own block.
     */
    private static void configuredFeatures(BootstapContext<ConfiguredFeature<?, ?>> ctx) {
        for (Vein vein : VEINS) {
            // Stone and deepslate each get their own ore block.
            var targets = List.of(
                    OreConfiguration.m_161021_(new TagMatchTest(BlockTags.f_144266_),
                            ModBlocks.oreOf(vein.metal()).get().m_49966_()),
                    OreConfiguration.m_161021_(new TagMatchTest(BlockTags.f_144267_),
                            ModBlocks.deepslateOreOf(vein.metal()).get().m_49966_()));

            // veinSize becomes the size in the ore configuration; the same key is resolved again
            // by placedFeatures.
            ctx.m_255272_(configuredKey(vein.metal()),
                    new ConfiguredFeature<>(Feature.f_65731_, new OreConfiguration(targets, vein.veinSize())));
        }
    }

    private static void placedFeatures(BootstapContext<PlacedFeature> ctx) {
        // Placed features refer to configured ones through this lookup by key, so configuredKey
        // and placedKey must stay keyed on the same metal.
        HolderGetter<ConfiguredFeature<?, ?>> configured = ctx.m_255420_(Registries.f_256911_);

        for (Vein vein : VEINS) {
            // Placement runs count, then square spread, then height, then biome filter. For
            // example, MANGANESE makes 6 attempts per chunk between y -64 and 16.
            ctx.m_255272_(placedKey(vein.metal()), new PlacedFeature(
                    configured.m_255043_(configuredKey(vein.metal())),
                    List.of(
                            CountPlacement.m_191628_(vein.count()),
                            InSquarePlacement.m_191715_(),
                            // A trapezoid, thickest in the middle, thinning at the edges.
                            HeightRangePlacement.m_191683_(TrapezoidHeight.m_162006_(
                                    VerticalAnchor.m_158922_(vein.minY()), VerticalAnchor.m_158922_(vein.maxY()))),
                            BiomeFilter.m_191561_())));
        }
    }

    private static void biomeModifiers(BootstapContext<BiomeModifier> ctx) {
        // The biome set comes from the BiomeTags.f_215817_ tag, and placed features are looked up
        // by key.
        HolderGetter<Biome> biomes = ctx.m_255420_(Registries.f_256952_);
        HolderGetter<PlacedFeature> placed = ctx.m_255420_(Registries.f_256988_);

        for (Vein vein : VEINS) {
            // Each modifier adds exactly one placed feature, so every metal can be controlled on
            // its own through its own modifier.
            ctx.m_255272_(modifierKey(vein.metal()), new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                    biomes.m_254956_(BiomeTags.f_215817_),
                    HolderSet.m_205809_(placed.m_255043_(placedKey(vein.metal()))),
                    GenerationStep.Decoration.UNDERGROUND_ORES));
        }
    }

    /**
     * Not meant to be instantiated, since all members are static.
     */
    private ModWorldGen() {
    }
}
