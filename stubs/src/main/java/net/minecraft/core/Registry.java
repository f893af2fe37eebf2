// Stand-in of Minecraft's Registry: the type that registry keys name; ForgeRegistry holds the entries.
package net.minecraft.core;

public interface Registry<T> {
}
