// Stand-in of Minecraft's Tag: a value of a named binary tag tree.
package net.minecraft.nbt;

public interface Tag {
    Tag copy();
}
