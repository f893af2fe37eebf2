// Stand-in of Minecraft's GenerationStep: the step of world generation that a feature runs in.
package net.minecraft.world.level.levelgen;

public final class GenerationStep {
    private GenerationStep() {
    }

    public enum Decoration {
        UNDERGROUND_ORES("underground_ores");

        private final String name;

        Decoration(String name) {
            this.name = name;
        }

        public String getSerializedName() {
            return name;
        }
    }
}
