package fr.fenvomex.ageofalloys.registry;

import fr.fenvomex.ageofalloys.menu.AlloyFoundryMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * MenuTypes du mod.
 *
 * <p>Enregistré sur {@link ForgeRegistries#MENU_TYPES} via un {@link DeferredRegister}
 * chargé par le bus mod. Le menu de la fonderie est créé via
 * {@link IForgeMenuType#create}, dont la fabrique reçoit un buffer réseau.
 */
public final class ModMenuTypes
{
    /**
     * The factory given to IForgeMenuType.create below takes the window id, the player inventory
     * and an extra-data buffer. On the client that buffer holds what the server wrote when opening
     * the menu.
     */
    private static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(ForgeRegistries.MENU_TYPES, "ageofalloys");

    /** Menu de la fonderie d'alliage. */
    public static final RegistryObject<MenuType<AlloyFoundryMenu>> ALLOY_FOUNDRY =
            MENUS.register("alloy_foundry",
                    () -> IForgeMenuType.create(AlloyFoundryMenu::new));

    private ModMenuTypes() { }

    /** Branche le registre des menus sur le bus d'enregistrement. */
    public static void register(IEventBus modEventBus)
    {
        // Without this call the menu type is never registered and ALLOY_FOUNDRY.get() throws.
        MENUS.register(modEventBus);
    }
}
