/*
 * Declares the foundry's block entity type in a DeferredRegister under the "ageofalloys"
 * namespace. register must be given the mod event bus for the entry to be registered.
 */
package fr.fenvomex.ageofalloys.registry;

import fr.fenvomex.ageofalloys.block.AlloyFoundryBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModBlockEntities {

    private static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "ageofalloys");

    /**
     * The builder runs inside the supplier, so ModBlocks.ALLOY_FOUNDRY.get() is read when the
     * entry is registered, not when this class loads; the block entity instances come from the
     * AlloyFoundryBlockEntity constructor.
     */
    public static final RegistryObject<BlockEntityType<AlloyFoundryBlockEntity>> ALLOY_FOUNDRY = BLOCK_ENTITIES.register(
            "alloy_foundry",
            () -> BlockEntityType.Builder.m_155273_(AlloyFoundryBlockEntity::new, ModBlocks.ALLOY_FOUNDRY.get())
                    .m_58966_(null));

    public static void register(IEventBus modEventBus) {
        BLOCK_ENTITIES.register(modEventBus);
    }

    private ModBlockEntities() {
    }
}
