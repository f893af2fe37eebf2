/*
 * Bootstraps the mod: the constructor hooks every registry class and three lifecycle listeners
 * onto the mod event bus that the loading context supplies. Common setup defers ModTiers
 * registration through enqueueWork. Client setup links the foundry menu type to its screen.
 * DataGenerators.gatherData is attached for data generation runs.
 */
package fr.fenvomex.ageofalloys;

import com.mojang.logging.LogUtils;

import fr.fenvomex.ageofalloys.client.AlloyFoundryScreen;
import fr.fenvomex.ageofalloys.datagen.DataGenerators;
import fr.fenvomex.ageofalloys.registry.ModBlockEntities;
import fr.fenvomex.ageofalloys.registry.ModBlocks;
import fr.fenvomex.ageofalloys.registry.ModCreativeTabs;
import fr.fenvomex.ageofalloys.registry.ModItems;
import fr.fenvomex.ageofalloys.registry.ModMenuTypes;
import fr.fenvomex.ageofalloys.registry.ModRecipeTypes;
import fr.fenvomex.ageofalloys.registry.ModTiers;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

/**
 * Main mod entry point for <strong>Age of Alloys</strong>: registers the mod's
 * content on the mod event bus and hooks up the lifecycle listeners.
 */
@Mod(AgeOfAlloys.MOD_ID)
public class AgeOfAlloys {

    public static final String MOD_ID = "ageofalloys";

    public static final Logger LOGGER = LogUtils.getLogger();

    public AgeOfAlloys(FMLJavaModLoadingContext context) {
        IEventBus modEventBus = context.getModEventBus();

        // Content registries.
        ModBlocks.register(modEventBus);
        // Both AlloyFoundryBlockEntity's constructor and the block's ticker read
        // ModBlockEntities.ALLOY_FOUNDRY, so this registry has to be attached here.
        ModBlockEntities.register(modEventBus);
        ModMenuTypes.register(modEventBus);
        ModRecipeTypes.register(modEventBus);
        ModItems.register(modEventBus);
        ModCreativeTabs.register(modEventBus);

        // Mod lifecycle listeners.
        modEventBus.addListener(this::commonSetup);
        // FMLClientSetupEvent fires only on the client, so the screen hookup never runs on a
        // dedicated server.
        modEventBus.addListener(this::clientSetup);
        modEventBus.addListener(DataGenerators::gatherData);

        LOGGER.info("Age of Alloys is loading");
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
        // Tier registration runs on the main thread after setup.
        event.enqueueWork(ModTiers::register);
        LOGGER.info("Age of Alloys: common setup (client and server)");
    }

    private void clientSetup(final FMLClientSetupEvent event) {
        // The screen constructor reference is paired with the foundry menu type, and
        // ALLOY_FOUNDRY.get() is only resolved inside the deferred task.
        event.enqueueWork(() -> MenuScreens.m_96206_(ModMenuTypes.ALLOY_FOUNDRY.get(), AlloyFoundryScreen::new));
        LOGGER.info("Age of Alloys: client setup (client only)");
    }
}
