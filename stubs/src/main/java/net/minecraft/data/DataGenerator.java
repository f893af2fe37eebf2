// Stand-in of Minecraft's DataGenerator: runs its providers in the order they were added.
package net.minecraft.data;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import com.mojang.logging.LogUtils;

import org.slf4j.Logger;

public class DataGenerator {
    private static final Logger LOGGER = LogUtils.getLogger();

    private final PackOutput packOutput;
    private final List<DataProvider> providers = new ArrayList<>();
    private int written;

    public DataGenerator(PackOutput packOutput) {
        this.packOutput = packOutput;
    }

    public PackOutput getPackOutput() {
        return packOutput;
    }

    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run) {
            providers.add(provider);
        }
        return provider;
    }

    public void run() {
        // Writes every file on each run; Minecraft's cache skips files whose content has not
        // changed.
        CachedOutput output = (path, data) -> {
            Files.createDirectories(path.getParent());
            Files.write(path, data);
            written++;
        };
        for (DataProvider provider : providers) {
            int before = written;
            provider.run(output).join();
            LOGGER.info("{} wrote {} files", provider.getName(), written - before);
        }
    }
}
