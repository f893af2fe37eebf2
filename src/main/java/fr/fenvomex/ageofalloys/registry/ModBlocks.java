/*
 * Registers the foundry block and the standard and deepslate ore blocks of four metals in one
 * DeferredRegister. The ores are also indexed by Metal, so callers can look them up without naming
 * each field. The ore helper both registers a block and records it in one of two EnumMaps, so the
 * maps fill up as the static fields initialize. register must be called with the mod event bus
 * before any RegistryObject here is read.
 */
package fr.fenvomex.ageofalloys.registry;

import fr.fenvomex.ageofalloys.block.AlloyFoundryBlock;
import fr.fenvomex.ageofalloys.content.Metal;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModBlocks {

    private static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "ageofalloys");

    /**
     * The lambda given to m_60953_ returns 13 when the state's LIT property is true and 0
     * otherwise.
     */
    public static final RegistryObject<Block> ALLOY_FOUNDRY = BLOCKS.register(
            "alloy_foundry",
            () -> new AlloyFoundryBlock(BlockBehaviour.Properties.m_284310_()
                    .m_60978_(3.5F)
                    .m_60999_()
                    .m_60918_(SoundType.f_56743_)
                    .m_60953_(state -> state.m_61143_(AlloyFoundryBlock.LIT) ? 13 : 0)));

    /**
     * Ore blocks registered by {@link #ore}, keyed by metal. Populated as the
     * static initializers below register each ore.
     */
    private static final Map<Metal, RegistryObject<Block>> ORES = new EnumMap<>(Metal.class);
    /**
     * Both maps must be declared above the ore fields: static initializers run in text order, and
     * otherwise ore() would call put on a null map and throw.
     */
    private static final Map<Metal, RegistryObject<Block>> DEEPSLATE_ORES = new EnumMap<>(Metal.class);

    /**
     * Eight ore fields, two per metal. Each call returns the same RegistryObject that it stores in
     * ORES or DEEPSLATE_ORES.
     */
    public static final RegistryObject<Block> TIN_ORE = ore(Metal.TIN, false);
    public static final RegistryObject<Block> DEEPSLATE_TIN_ORE = ore(Metal.TIN, true);
    public static final RegistryObject<Block> ALUMINUM_ORE = ore(Metal.ALUMINUM, false);
    public static final RegistryObject<Block> DEEPSLATE_ALUMINUM_ORE = ore(Metal.ALUMINUM, true);
    public static final RegistryObject<Block> MAGNESIUM_ORE = ore(Metal.MAGNESIUM, false);
    public static final RegistryObject<Block> DEEPSLATE_MAGNESIUM_ORE = ore(Metal.MAGNESIUM, true);
    public static final RegistryObject<Block> MANGANESE_ORE = ore(Metal.MANGANESE, false);
    public static final RegistryObject<Block> DEEPSLATE_MANGANESE_ORE = ore(Metal.MANGANESE, true);

    private static RegistryObject<Block> ore(Metal metal, boolean deepslate) {
        // The deepslate variant differs in map color, in sound, and in the first m_60913_ value
        // (4.5F instead of 3.0F). Its registry name comes from metal.deepslateOreName() instead of
        // metal.oreName().
        if (deepslate) {
            RegistryObject<Block> block = BLOCKS.register(metal.deepslateOreName(),
                    () -> new DropExperienceBlock(BlockBehaviour.Properties.m_284310_()
                            .m_284180_(MapColor.f_283875_)
                            .m_60999_()
                            .m_60913_(4.5F, 3.0F)
                            .m_60918_(SoundType.f_154677_)));
            DEEPSLATE_ORES.put(metal, block);
            return block;
        }

        RegistryObject<Block> block = BLOCKS.register(metal.oreName(),
                () -> new DropExperienceBlock(BlockBehaviour.Properties.m_284310_()
                        .m_284180_(MapColor.f_283947_)
                        .m_60999_()
                        .m_60913_(3.0F, 3.0F)));
        ORES.put(metal, block);
        return block;
    }

    /** The standard ore block of {@code metal}, or {@code null} if it has no ore. */
    public static RegistryObject<Block> oreOf(Metal metal) {
        return ORES.get(metal);
    }

    /** The deepslate ore block of {@code metal}, or {@code null} if it has no ore. */
    public static RegistryObject<Block> deepslateOreOf(Metal metal) {
        return DEEPSLATE_ORES.get(metal);
    }

    /** Every block registered here, in registration order. Blocks must be registered first. */
    public static List<Block> all() {
        // Built from BLOCKS.getEntries(), so it includes the foundry as well as the eight ores:
        // the foundry first, then tin through manganese, each standard ore before its deepslate
        // ore.
        return BLOCKS.getEntries().stream().map(RegistryObject::get).toList();
    }

    /**
     * Hooks BLOCKS to the mod event bus; until this is called, none of the RegistryObject fields
     * here resolve.
     */
    public static void register(IEventBus modEventBus) {
        BLOCKS.register(modEventBus);
    }

    private ModBlocks() {
    }
}
