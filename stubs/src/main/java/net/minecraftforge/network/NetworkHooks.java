// Stand-in of Forge's NetworkHooks: opens a menu on the server and does the client's part in-process.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;

public final class NetworkHooks {
    private NetworkHooks() {
    }

    public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
        // Forge closes any open menu and sends the buffer to the client in a packet; here the
        // client menu and screen are built in-process.
        int id = player.nextContainerCounter();
        AbstractContainerMenu menu = provider.m_7208_(id, player.getInventory(), player);
        if (menu == null) {
            return;
        }
        player.containerMenu = menu;
        FriendlyByteBuf extraData = new FriendlyByteBuf(Unpooled.buffer());
        extraData.writeBlockPos(pos);

        Minecraft client = Minecraft.getInstance();
        AbstractContainerMenu clientMenu = menu.getType().create(id, client.player.getInventory(), extraData);
        client.player.containerMenu = clientMenu;
        client.setScreen(MenuScreens.create(clientMenu, client.player.getInventory(), provider.m_5446_()));
        menu.setRemote(clientMenu);
        menu.broadcastChanges();
    }
}
