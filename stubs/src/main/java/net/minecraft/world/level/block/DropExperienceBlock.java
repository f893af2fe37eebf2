// Stand-in of Minecraft's DropExperienceBlock: a block such as an ore.
package net.minecraft.world.level.block;

public class DropExperienceBlock extends Block {
    public DropExperienceBlock(Properties properties) {
        super(properties);
    }
}
