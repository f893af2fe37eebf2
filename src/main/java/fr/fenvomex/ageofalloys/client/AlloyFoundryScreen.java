/*
 * Draws the foundry window from one texture: first the whole panel, then a flame that shrinks as
 * fuel burns down, then a progress arrow that grows as the craft advances. The flame's sprite
 * column depends on the fuel's heat level. Burn and progress values are read from f_97732_. The
 * full render calls m_280273_, then the superclass, then m_280072_, in that order.
 */
package fr.fenvomex.ageofalloys.client;

import fr.fenvomex.ageofalloys.content.Heat;
import fr.fenvomex.ageofalloys.menu.AlloyFoundryMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

import org.jetbrains.annotations.NotNull;

public class AlloyFoundryScreen extends AbstractContainerScreen<AlloyFoundryMenu> {

    private static final ResourceLocation TEXTURE =
            new ResourceLocation("ageofalloys", "textures/gui/alloy_foundry.png");

    public AlloyFoundryScreen(AlloyFoundryMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
    }

    @Override
    protected void m_7286_(@NotNull GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        graphics.m_280218_(TEXTURE, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_);

        int burnDuration = this.f_97732_.getBurnDuration();
        // This is the ceiling of burnTime * 14 / burnDuration, so any fuel left shows at least one
        // pixel. For example, 1 tick of 1600 gives (14 + 1599) / 1600 = 1, and 800 of 1600 gives
        // 12799 / 1600 = 7. A zero duration skips the division and leaves the flame at 0.
        int flame = burnDuration > 0
                ? (this.f_97732_.getBurnTime() * 14 + burnDuration - 1) / burnDuration
                : 0;
        // Heat levels 1, 2 and 3 pick the 14-pixel columns at u 176, 190 and 204. A burn duration
        // of 0 falls in level 1.
        int u = 176 + (Heat.levelOf(burnDuration) - 1) * 14;
        // Both the screen y and the texture v are shifted by 14 - flame, which keeps the flame
        // fixed at its bottom edge so that it shrinks from the top.
        graphics.m_280218_(TEXTURE, this.f_97735_ + 75, this.f_97736_ + 36 + 14 - flame,
                u, 14 - flame, 14, flame);

        int max = this.f_97732_.getProgressMax();
        // The width is an integer out of 24 pixels; for example, 100 of 200 gives 12. A zero max
        // leaves the arrow at 0 width instead of dividing by zero.
        int progress = max > 0
                ? this.f_97732_.getProgress() * 24 / max
                : 0;
        graphics.m_280218_(TEXTURE, this.f_97735_ + 96, this.f_97736_ + 34, 176, 14, progress, 17);
    }

    @Override
    public void m_88315_(@NotNull GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        this.m_280273_(graphics);
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
        this.m_280072_(graphics, mouseX, mouseY);
    }
}
