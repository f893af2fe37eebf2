/*
 * Generates the mod's recipe data by writing every recipe into the one consumer passed to the
 * overridden method. That method walks the Metal values three times. It writes shaped tool and
 * armor recipes for each ALLOY metal, three alloying recipes, one foundry recipe, and smelting and
 * blasting recipes for each RAW metal. Tool and armor outputs are found by registry lookup of
 * names built from the metal, so an unregistered tool or armor item stops generation with an
 * IllegalStateException. Both kinds of cooking recipe go through one shared helper that writes a
 * separate recipe for each input item.
 */
package fr.fenvomex.ageofalloys.datagen;

import fr.fenvomex.ageofalloys.content.Metal;
import fr.fenvomex.ageofalloys.content.ToolType;
import fr.fenvomex.ageofalloys.registry.ModBlocks;
import fr.fenvomex.ageofalloys.registry.ModItems;
import fr.fenvomex.ageofalloys.registry.ModTags;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.SimpleCookingRecipeBuilder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.Tags;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Data generator for the mod's recipes: tools and armor for every alloy, the
 * alloying recipes, the alloy foundry, and smelting and blasting of the raw
 * metals into their ingots.
 */
public class ModRecipeProvider extends RecipeProvider {

    public ModRecipeProvider(PackOutput output) {
        super(output);
    }

    /**
     * Each recipe here stands on its own, so the order only decides when it reaches the consumer.
     * Per ALLOY metal this emits 5 tool and 4 armor recipes. Per RAW metal it emits 6 cooking
     * recipes: 3 inputs times smelting and blasting.
     */
    @Override
    protected void m_245200_(Consumer<FinishedRecipe> finishedRecipeConsumer) {
        // Tool crafting for every alloy, with a stick as the handle.
        for (Metal metal : Metal.values()) {
            // Non-alloy metals get no tools, so only ALLOY metals need a registered item for each
            // ToolType used below.
            if (metal.kind() != Metal.Kind.ALLOY) {
                continue;
            }
            // Each string is one grid row, with X for the metal's ingot tag and S for the handle;
            // the pickaxe takes 3 ingots and 2 handles.
            tool(finishedRecipeConsumer, metal, ToolType.PICKAXE, RecipeCategory.TOOLS,
                    "XXX", " S ", " S ");
            tool(finishedRecipeConsumer, metal, ToolType.AXE, RecipeCategory.TOOLS,
                    "XX", "XS", " S");
            tool(finishedRecipeConsumer, metal, ToolType.SHOVEL, RecipeCategory.TOOLS,
                    "X", "S", "S");
            tool(finishedRecipeConsumer, metal, ToolType.HOE, RecipeCategory.TOOLS,
                    "XX", " S", " S");
            // The sword grid is one column wide, 2 ingots over 1 handle, and is filed under COMBAT
            // rather than TOOLS.
            tool(finishedRecipeConsumer, metal, ToolType.SWORD, RecipeCategory.COMBAT,
                    "X", "X", "S");
        }

        // Bronze: one tin and three copper make four ingots.
        AlloyingRecipeBuilder.alloying(ModItems.BRONZE_INGOT.get(), 4)
                .ingredient(ModTags.ingot(Metal.TIN), 1)
                .ingredient(Tags.Items.INGOTS_COPPER, 3)
                .heat(1)
                .time(200)
                .save(finishedRecipeConsumer);

        // Duralumin: five aluminum, one copper, one magnesium and one manganese make eight ingots.
        AlloyingRecipeBuilder.alloying(ModItems.DURALUMIN_INGOT.get(), 8)
                .ingredient(ModTags.ingot(Metal.ALUMINUM), 5)
                .ingredient(Tags.Items.INGOTS_COPPER, 1)
                .ingredient(ModTags.ingot(Metal.MAGNESIUM), 1)
                .ingredient(ModTags.ingot(Metal.MANGANESE), 1)
                .heat(2)
                .time(200)
                .save(finishedRecipeConsumer);

        // Steel: four iron and one coal make four ingots.
        AlloyingRecipeBuilder.alloying(ModItems.STEEL_INGOT.get(), 4)
                .ingredient(Tags.Items.INGOTS_IRON, 4)
                .ingredient(ItemTags.f_13160_, 1)
                .heat(3)
                .time(200)
                .save(finishedRecipeConsumer);

        // Armor for every alloy.
        for (Metal metal : Metal.values()) {
            // Uses the same filter as the tool loop, so the metals that get armor are the same
            // ones that get tools.
            if (metal.kind() != Metal.Kind.ALLOY) {
                continue;
            }
            // Ingot counts follow from the X cells: helmet 5, chestplate 8, leggings 7, boots 4.
            armor(finishedRecipeConsumer, metal, ArmorItem.Type.HELMET,
                    "XXX", "X X");
            armor(finishedRecipeConsumer, metal, ArmorItem.Type.CHESTPLATE,
                    "X X", "XXX", "XXX");
            armor(finishedRecipeConsumer, metal, ArmorItem.Type.LEGGINGS,
                    "XXX", "X X", "X X");
            armor(finishedRecipeConsumer, metal, ArmorItem.Type.BOOTS,
                    "X X", "X X");
        }

        // The alloy foundry.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.ALLOY_FOUNDRY.get())
                .m_126130_("XSX").m_126130_("X X").m_126130_("PPP")
                .m_126127_('X', Items.f_42018_).m_126127_('S', Items.f_42446_)
                .m_126127_('P', Items.f_41994_)
                .m_126132_("has_stone_bricks", m_125977_(Items.f_42018_))
                .m_176498_(finishedRecipeConsumer);

        // Smelting / blasting — generated per metal that is sourced from ore.
        for (Metal metal : Metal.values()) {
            // Only RAW metals get cooking recipes; alloys get none here.
            if (metal.kind() != Metal.Kind.RAW) {
                continue;
            }
            // The raw item, the ore block and the deepslate ore block all cook into the same
            // ingot, so each RAW metal must have all three registered.
            List<ItemLike> inputs = List.of(
                    ModItems.rawOf(metal).get(),
                    ModBlocks.oreOf(metal).get(),
                    ModBlocks.deepslateOreOf(metal).get());
            Item result = ModItems.ingotOf(metal).get();
            // Blasting takes 100 ticks against 200 for smelting, at the same 0.7 xp. Both use the
            // ingot name as the group, so a metal's six cooking recipes are grouped together.
            smelting(finishedRecipeConsumer, inputs, RecipeCategory.MISC, result, 0.7f, 200, metal.ingotName());
            blasting(finishedRecipeConsumer, inputs, RecipeCategory.MISC, result, 0.7f, 100, metal.ingotName());
        }
    }

    /**
     * Forwards to cooking with the smelting serializer; the "smelting" suffix keeps these recipe
     * ids apart from the blasting ones for the same input.
     */
    private static void smelting(Consumer<FinishedRecipe> writer, List<ItemLike> inputs,
            RecipeCategory category, ItemLike result, float xp, int cookingTime, String group) {
        cooking(writer, RecipeSerializer.f_44091_, "smelting", inputs, category, result, xp, cookingTime, group);
    }

    /**
     * Same as smelting, but with the blasting serializer and a "blasting" suffix.
     */
    private static void blasting(Consumer<FinishedRecipe> writer, List<ItemLike> inputs,
            RecipeCategory category, ItemLike result, float xp, int cookingTime, String group) {
        cooking(writer, RecipeSerializer.f_44092_, "blasting", inputs, category, result, xp, cookingTime, group);
    }

    /**
     * Writes one cooking recipe per input, each with its own unlock criterion on that input. The
     * id path joins a part built from the result, "_from_", the suffix and a part built from the
     * input, under the ageofalloys namespace. Three inputs times two suffixes therefore give six
     * ids per metal.
     */
    private static void cooking(Consumer<FinishedRecipe> writer,
            RecipeSerializer<? extends AbstractCookingRecipe> serializer,
            String suffix, List<ItemLike> inputs, RecipeCategory category, ItemLike result,
            float xp, int cookingTime, String group) {
        for (ItemLike input : inputs) {
            SimpleCookingRecipeBuilder.m_247607_(Ingredient.m_43929_(input), category, result, xp, cookingTime, serializer)
                    .m_126145_(group)
                    .m_126132_(m_176602_(input), m_125977_(input))
                    .m_126140_(writer, ResourceLocation.fromNamespaceAndPath("ageofalloys",
                            m_176632_(result) + "_from_" + suffix + "_" + m_176632_(input)));
        }
    }

    /**
     * Emits one shaped tool recipe: {@code pattern} built from the metal's tag for
     * {@code X} and from a stick for {@code S}.
     */
    private static void tool(Consumer<FinishedRecipe> writer, Metal metal, ToolType tool,
            RecipeCategory category, String... pattern) {
        // The same ingot tag serves as the X ingredient and as the unlock criterion.
        TagKey<Item> ingot = ModTags.ingot(metal);
        // itemOf throws if the tool item is not registered, which stops generation before any row
        // is added.
        var builder = ShapedRecipeBuilder.m_245327_(category, itemOf(metal, tool));
        // Rows are added in the order given, top to bottom.
        for (String row : pattern) {
            builder.m_126130_(row);
        }
        // The criterion is named "has_" plus the ingot name, so each tool of one metal shares the
        // same criterion name.
        builder.m_206416_('X', ingot)
                .m_126127_('S', Items.f_42398_)
                .m_126132_("has_" + metal.ingotName(), m_206406_(ingot))
                .m_176498_(writer);
    }

    /**
     * Emits one shaped armor recipe from the metal's ingot tag.
     */
    private static void armor(Consumer<FinishedRecipe> writer, Metal metal, ArmorItem.Type slot,
            String... pattern) {
        TagKey<Item> ingot = ModTags.ingot(metal);
        // The output is found through the name metal.armorName(slot) returns. Armor grids have no
        // handle, so only X is bound below.
        var builder = ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, itemNamed(metal.armorName(slot)));
        for (String row : pattern) {
            builder.m_126130_(row);
        }
        builder.m_206416_('X', ingot)
                .m_126132_("has_" + metal.ingotName(), m_206406_(ingot))
                .m_176498_(writer);
    }

    /** Resolves {@code ageofalloys:<name>} from the registries. */
    private static Item itemNamed(String name) {
        // The lookup is under the ageofalloys namespace only, so names from other namespaces are
        // never found here.
        ResourceLocation key = ResourceLocation.fromNamespaceAndPath("ageofalloys", name);
        Item item = ForgeRegistries.ITEMS.getValue(key);
        // A null result or Items.f_41852_ both count as unregistered, and the exception message
        // names the missing key.
        if (item == null || item == Items.f_41852_) {
            throw new IllegalStateException("No item is registered as " + key);
        }
        return item;
    }

    /** Resolves the registered item for {@code metal}'s {@code tool}. */
    private static Item itemOf(Metal metal, ToolType tool) {
        // Same check as itemNamed, with the path taken from metal.toolName(tool).
        ResourceLocation key = ResourceLocation.fromNamespaceAndPath("ageofalloys", metal.toolName(tool));
        Item item = ForgeRegistries.ITEMS.getValue(key);
        if (item == null || item == Items.f_41852_) {
            throw new IllegalStateException("No item is registered as " + key);
        }
        return item;
    }
}
