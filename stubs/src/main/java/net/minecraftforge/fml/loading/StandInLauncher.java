// Stand-in of the Forge loader: builds the mod, posts its loading events, then loads the data or runs data generation.
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.mojang.logging.LogUtils;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.server.Bootstrap;
import net.minecraft.server.ClasspathResources;
import net.minecraft.server.ServerResources;
import net.minecraftforge.common.TierSortingRegistry;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

import org.slf4j.Logger;

public final class StandInLauncher {
    private static final Logger LOGGER = LogUtils.getLogger();
    private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");

    private static String modId;
    private static IEventBus modEventBus;
    private static boolean dataLoaded;

    private StandInLauncher() {
    }

    public static void main(String[] args) throws Exception {
        if (args.length == 3 && args[0].equals("--data") && args[1].equals("--output")) {
            runData(Path.of(args[2]));
            return;
        }
        loadData();
        LOGGER.info("Registered by {}:", modId);
        for (ForgeRegistry<?> registry : ForgeRegistries.all()) {
            List<String> ids = registry.getKeys().stream().filter(key -> key.getNamespace().equals(modId)).map(Object::toString).toList();
            LOGGER.info("  {} {}: {}", ids.size(), registry.getRegistryKey().location().m_135815_(), ids);
        }
        LOGGER.info("Sorted tiers: {}", TierSortingRegistry.getSortedTiers().stream().map(TierSortingRegistry::getName).toList());
        ServerResources.recipes().byType().forEach((type, recipes) -> LOGGER.info("Loaded {} {} recipes", recipes.size(), type));
        LOGGER.info("Loaded {} item tags and {} block tags", ServerResources.tagCount("items"), ServerResources.tagCount("blocks"));
    }

    public static synchronized void start() throws IOException, ReflectiveOperationException {
        if (modId != null) {
            return;
        }
        Bootstrap.bootStrap();
        Path modRoot = ClasspathResources.roots("META-INF").stream().filter(root -> Files.exists(root.resolve("mods.toml")))
                .findFirst().orElseThrow(() -> new IllegalStateException("No META-INF/mods.toml on the classpath")).getParent();
        // Forge parses mods.toml as TOML and can load several mods; this takes only the first
        // modId match in the text.
        Matcher matcher = MOD_ID.matcher(Files.readString(modRoot.resolve("META-INF/mods.toml")));
        if (!matcher.find()) {
            throw new IllegalStateException("mods.toml names no modId");
        }
        modEventBus = new EventBus();
        findModClass(modRoot, matcher.group(1)).getConstructor(FMLJavaModLoadingContext.class)
                .newInstance(new FMLJavaModLoadingContext(modEventBus));
        for (ForgeRegistry<?> registry : ForgeRegistries.all()) {
            modEventBus.post(new RegisterEvent(registry.getRegistryKey()));
        }
        for (ParallelDispatchEvent event : List.of(new FMLCommonSetupEvent(), new FMLClientSetupEvent())) {
            modEventBus.post(event);
            event.runEnqueuedWork();
        }
        modId = matcher.group(1);
    }

    public static synchronized void loadData() throws IOException, ReflectiveOperationException {
        start();
        if (!dataLoaded) {
            ServerResources.load();
            dataLoaded = true;
        }
    }

    public static void runData(Path output) throws IOException, ReflectiveOperationException {
        start();
        DataGenerator generator = new DataGenerator(new PackOutput(output));
        modEventBus.post(new GatherDataEvent(generator, CompletableFuture.completedFuture(HolderLookup.Provider.EMPTY),
                new ExistingFileHelper(), true));
        generator.run();
    }

    private static Class<?> findModClass(Path base, String id) throws IOException, ClassNotFoundException {
        try (Stream<Path> walk = Files.walk(base)) {
            for (Path file : walk.filter(p -> p.toString().endsWith(".class")).toList()) {
                String name = base.relativize(file).toString().replace('\\', '/').replace('/', '.');
                Class<?> type = Class.forName(name.substring(0, name.length() - 6), false, StandInLauncher.class.getClassLoader());
                if (type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(id)) {
                    return type;
                }
            }
        }
        throw new IllegalStateException("No class carries @Mod(\"" + id + "\")");
    }
}
