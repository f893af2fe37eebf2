// Stand-in of Minecraft's Containers: spills stacks into the world.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public final class Containers {
    private Containers() {
    }

    public static void m_18992_(Level level, double x, double y, double z, ItemStack stack) {
        if (!stack.m_41619_()) {
            level.addDrop(new Level.Drop(x, y, z, stack.m_41777_()));
            stack.setCount(0);
        }
    }
}
