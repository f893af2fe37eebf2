// Stand-in of Minecraft's client: its level, its player, the open screen and the GUI size.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public final class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public final Level level = new Level(true);
    public final Player player = new Player(level);
    public Screen screen;
    /**
     * Fixed here; Minecraft takes the window's scaled GUI size.
     */
    public final int guiWidth = 427;
    public final int guiHeight = 240;

    private Minecraft() {
    }

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    public void setScreen(Screen screen) {
        this.screen = screen;
        if (screen != null) {
            screen.init(guiWidth, guiHeight);
        }
    }
}
