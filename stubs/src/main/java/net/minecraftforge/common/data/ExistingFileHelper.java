// Stand-in of Forge's ExistingFileHelper: handed to the providers, which check no existing files on this host.
package net.minecraftforge.common.data;

public class ExistingFileHelper {
}
