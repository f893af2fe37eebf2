// Stand-in of Minecraft's RegistryAccess: handed to recipes, which do not read it here.
package net.minecraft.core;

public interface RegistryAccess {
    RegistryAccess EMPTY = new RegistryAccess() { };
}
