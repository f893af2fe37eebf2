// Stand-in of Minecraft's SoundType: a block's sound group.
package net.minecraft.world.level.block;

public record SoundType(String name) {
    public static final SoundType STONE = new SoundType("stone");
    public static final SoundType f_56743_ = new SoundType("metal");
    public static final SoundType f_154677_ = new SoundType("deepslate");
}
