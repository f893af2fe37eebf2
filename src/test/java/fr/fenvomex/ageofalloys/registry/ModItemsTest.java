/*
 * Checks the registered items after the data is loaded once: each bronze, duralumin and steel tool
 * must carry its metal's tier and that tier's durability, armor its material, type and fixed
 * numbers, and the creative tab its 47 items with both ends in a set order. Items are fetched both
 * through ModItems' suppliers and by the ids that Metal builds, so those names are tested too.
 */
package fr.fenvomex.ageofalloys.registry;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.fenvomex.ageofalloys.content.Metal;
import fr.fenvomex.ageofalloys.content.ToolType;

import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TieredItem;
import net.minecraftforge.fml.loading.StandInLauncher;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ModItemsTest {

    @BeforeAll
    static void load() throws Exception {
        // Runs once before all tests of the class; every registry lookup below depends on the
        // content it loads.
        StandInLauncher.loadData();
    }

    @Test
    void eachToolCarriesItsAlloysTier() {
        Map<Metal, Tier> tiers = Map.of(Metal.BRONZE, ModTiers.BRONZE, Metal.DURALUMIN, ModTiers.DURALUMIN, Metal.STEEL, ModTiers.STEEL);
        tiers.forEach((metal, tier) -> {
            for (ToolType type : ToolType.values()) {
                // The id is ageofalloys plus metal.toolName(type), so this also ties those names
                // to registered items; the cast requires every tool type to be a TieredItem.
                TieredItem tool = (TieredItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("ageofalloys", metal.toolName(type)));
                assertSame(tier, tool.getTier());
                // Max damage must equal the tier's m_6609_, so no tool may set its own durability.
                assertEquals(tier.m_6609_(), tool.getMaxDamage());
            }
        });
        Tier steel = ((TieredItem) ModItems.STEEL_PICKAXE.get()).getTier();
        // Values line up with the getters in order, so 850 is m_6609_ and hence, by the loop
        // above, each steel tool's max damage.
        assertEquals(List.of(850, 7f, 2.5f, 2, 9), List.of(steel.m_6609_(), steel.m_6624_(), steel.m_6631_(), steel.m_6604_(), steel.m_6601_()));
        assertTrue(steel.m_6282_().test(new ItemStack(ModItems.STEEL_INGOT.get())));
        assertFalse(steel.m_6282_().test(new ItemStack(ModItems.BRONZE_INGOT.get())));
        Tier duralumin = ModTiers.DURALUMIN;
        assertEquals(List.of(200, 7.5f, 0.5f, 15), List.of(duralumin.m_6609_(), duralumin.m_6624_(), duralumin.m_6631_(), duralumin.m_6601_()));
        assertEquals(5.5f, ((SwordItem) ModItems.STEEL_SWORD.get()).getDamage());
        assertEquals(List.of(8.5f, -3.1f), List.of(((AxeItem) ModItems.STEEL_AXE.get()).getAttackDamage(),
                ((AxeItem) ModItems.STEEL_AXE.get()).getAttackSpeed()));
    }

    @Test
    void eachArmorPieceCarriesItsMaterialAndType() {
        ArmorItem helmet = (ArmorItem) ModItems.BRONZE_HELMET.get();
        assertEquals(List.of(ArmorItem.Type.HELMET, 220, 1), List.of(helmet.getType(), helmet.getMaxDamage(), helmet.m_7968_().m_41741_()));
        ArmorItem chestplate = (ArmorItem) ModItems.STEEL_CHESTPLATE.get();
        assertEquals(List.of(432, 7, 1f), List.of(chestplate.getMaxDamage(), chestplate.getDefense(), chestplate.getToughness()));
        assertEquals(130, ModItems.DURALUMIN_BOOTS.get().getMaxDamage());
        // Only the boots of each metal are fetched by id here, so armorName is checked for the
        // BOOTS type alone.
        for (Metal metal : List.of(Metal.BRONZE, Metal.DURALUMIN, Metal.STEEL)) {
            ArmorMaterial material = ((ArmorItem) ForgeRegistries.ITEMS.getValue(
                    new ResourceLocation("ageofalloys", metal.armorName(ArmorItem.Type.BOOTS)))).getMaterial();
            // The material's m_6082_ must be the namespaced metal id: ageofalloys: followed by
            // whatever metal.id() returns.
            assertEquals("ageofalloys:" + metal.id(), material.m_6082_());
            assertTrue(material.m_6230_().test(new ItemStack(ModItems.ingotOf(metal).get())));
        }
    }

    @Test
    void theCreativeTabShowsThe47ItemsInOrderUnderTheSteelIngot() {
        List<String> items = ModCreativeTabs.MAIN.get().getDisplayItems().stream()
                .map(stack -> ForgeRegistries.ITEMS.getKey(stack.getItem()).m_135815_()).toList();
        assertEquals(47, items.stream().distinct().count());
        assertEquals(List.of("bronze_ingot", "duralumin_ingot", "steel_ingot", "tin_ingot", "aluminum_ingot", "magnesium_ingot",
                "manganese_ingot", "raw_tin", "tin_ore", "deepslate_tin_ore"), items.subList(0, 10));
        // Positions 0 to 9 and 44 to 46 are fixed; the 34 entries in between are not pinned to an
        // order.
        assertEquals(List.of("steel_leggings", "steel_boots", "alloy_foundry"), items.subList(44, 47));
        assertTrue(ModCreativeTabs.MAIN.get().getIconItem().is(ModItems.STEEL_INGOT.get()));
        assertEquals("Age of Alloys", ModCreativeTabs.MAIN.get().getDisplayName().getString());
    }
}
