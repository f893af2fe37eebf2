// Stand-in of Minecraft's Player: a level, a position, a facing, an inventory and an open menu.
package net.minecraft.world.entity.player;

import net.minecraft.core.Direction;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public class Player {
    private final Level level;
    private final Inventory inventory = new Inventory();
    private double x;
    private double y;
    private double z;
    private Direction facing = Direction.NORTH;
    public AbstractContainerMenu containerMenu;

    public Player(Level level) {
        this.level = level;
        level.addPlayer(this);
    }

    public Level level() {
        return level;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double distanceToSqr(double x, double y, double z) {
        return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z);
    }

    public Direction getDirection() {
        return facing;
    }

    public void setFacing(Direction facing) {
        this.facing = facing;
    }
}
