// Stand-in of Minecraft's Biome: only named as the type of biome keys and tags.
package net.minecraft.world.level.biome;

public final class Biome {
    private Biome() {
    }
}
