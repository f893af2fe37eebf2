// Stand-in of Minecraft's BiomeFilter: places only where the biome has the feature.
package net.minecraft.world.level.levelgen.placement;

public class BiomeFilter extends PlacementModifier {
    private BiomeFilter() {
        super("biome");
    }

    public static BiomeFilter m_191561_() {
        return new BiomeFilter();
    }
}
