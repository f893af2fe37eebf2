/*
 * Registers one creative tab, "main", built with the "itemGroup.ageofalloys" component and a steel
 * ingot stack. Its contents lambda lists the mod's items in a fixed order: ingots, then the raw
 * items and ore items of raw-kind metals, then tools, armor and the foundry. Every ModItems lookup
 * sits inside a lambda, so it runs when that lambda is invoked, not when this class initializes.
 */
package fr.fenvomex.ageofalloys.registry;

import fr.fenvomex.ageofalloys.content.Metal;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public final class ModCreativeTabs {

    private static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.f_279569_, "ageofalloys");

    public static final RegistryObject<CreativeModeTab> MAIN = TABS.register(
            "main", () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("itemGroup.ageofalloys"))
                    .m_257737_(() -> ModItems.STEEL_INGOT.get().m_7968_())
                    .m_257501_((parameters, output) -> {
                        // Ingots come first, the three alloys and then the four base metals, in
                        // the order of these calls.
                        output.m_246326_(ModItems.BRONZE_INGOT.get());
                        output.m_246326_(ModItems.DURALUMIN_INGOT.get());
                        output.m_246326_(ModItems.STEEL_INGOT.get());
                        output.m_246326_(ModItems.TIN_INGOT.get());
                        output.m_246326_(ModItems.ALUMINUM_INGOT.get());
                        output.m_246326_(ModItems.MAGNESIUM_INGOT.get());
                        output.m_246326_(ModItems.MANGANESE_INGOT.get());
                        // Raw minerals and ore blocks of every raw-type metal.
                        for (var metal : Metal.values()) {
                            // Metals of any other kind add nothing. Each RAW metal adds three
                            // entries, its raw item, its ore and its deepslate ore, in
                            // Metal.values() order. .get() is called right away, so rawOf,
                            // oreItemOf and deepslateOreItemOf must return a non-null entry for
                            // every RAW metal.
                            if (metal.kind() == Metal.Kind.RAW) {
                                output.m_246326_(ModItems.rawOf(metal).get());
                                output.m_246326_(ModItems.oreItemOf(metal).get());
                                output.m_246326_(ModItems.deepslateOreItemOf(metal).get());
                            }
                        }
                        // Tools follow, grouped by material (bronze, duralumin, steel), each group
                        // in pickaxe, axe, shovel, hoe, sword order.
                        output.m_246326_(ModItems.BRONZE_PICKAXE.get());
                        output.m_246326_(ModItems.BRONZE_AXE.get());
                        output.m_246326_(ModItems.BRONZE_SHOVEL.get());
                        output.m_246326_(ModItems.BRONZE_HOE.get());
                        output.m_246326_(ModItems.BRONZE_SWORD.get());
                        output.m_246326_(ModItems.DURALUMIN_PICKAXE.get());
                        output.m_246326_(ModItems.DURALUMIN_AXE.get());
                        output.m_246326_(ModItems.DURALUMIN_SHOVEL.get());
                        output.m_246326_(ModItems.DURALUMIN_HOE.get());
                        output.m_246326_(ModItems.DURALUMIN_SWORD.get());
                        output.m_246326_(ModItems.STEEL_PICKAXE.get());
                        output.m_246326_(ModItems.STEEL_AXE.get());
                        output.m_246326_(ModItems.STEEL_SHOVEL.get());
                        output.m_246326_(ModItems.STEEL_HOE.get());
                        output.m_246326_(ModItems.STEEL_SWORD.get());
                        // Armor uses the same material order, each group running from helmet to
                        // boots.
                        output.m_246326_(ModItems.BRONZE_HELMET.get());
                        output.m_246326_(ModItems.BRONZE_CHESTPLATE.get());
                        output.m_246326_(ModItems.BRONZE_LEGGINGS.get());
                        output.m_246326_(ModItems.BRONZE_BOOTS.get());
                        output.m_246326_(ModItems.DURALUMIN_HELMET.get());
                        output.m_246326_(ModItems.DURALUMIN_CHESTPLATE.get());
                        output.m_246326_(ModItems.DURALUMIN_LEGGINGS.get());
                        output.m_246326_(ModItems.DURALUMIN_BOOTS.get());
                        output.m_246326_(ModItems.STEEL_HELMET.get());
                        output.m_246326_(ModItems.STEEL_CHESTPLATE.get());
                        output.m_246326_(ModItems.STEEL_LEGGINGS.get());
                        output.m_246326_(ModItems.STEEL_BOOTS.get());
                        // The foundry item is added last.
                        output.m_246326_(ModItems.ALLOY_FOUNDRY.get());
                    })
                    .m_257652_());

    /**
     * As with the other registries, MAIN is only registered once TABS is hooked to the mod event
     * bus.
     */
    public static void register(IEventBus modEventBus) {
        TABS.register(modEventBus);
    }

    private ModCreativeTabs() {
    }
}
