package fr.fenvomex.ageofalloys.registry;

import fr.fenvomex.ageofalloys.content.Metal;
import fr.fenvomex.ageofalloys.content.ToolType;

import java.util.EnumMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Items du mod.
 *
 * <p>Pour les {@link Metal} concernés, le registre expose :
 * <ul>
 *     <li>les {@link BlockItem} des blocs {@code <metal>_ore} /
 *         {@code deepslate_<metal>_ore} ;</li>
 *     <li>l'item de matière brute ;</li>
 *     <li>le lingot, présent dans l'index {@link #INGOTS} ainsi que dans les
 *         constantes ({@link #TIN_INGOT}, {@link #BRONZE_INGOT},
 *         {@link #DURALUMIN_INGOT}, {@link #STEEL_INGOT}, ...).</li>
 * </ul>
 *
 * <p>Les méthodes {@link #rawOf}, {@link #oreItemOf}, {@link #deepslateOreItemOf}
 * et {@link #ingotOf} donnent accès aux index par métal.
 */
public final class ModItems
{
    /**
     * Static fields initialize top to bottom, so this register and the four maps below must stay
     * above the first ingot, raw or oreItem call. If they were moved lower, those helpers would
     * see null and class loading would fail with a NullPointerException.
     */
    private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "ageofalloys");

    /** Index des items de matière brute indexés par {@link Metal}. */
    private static final Map<Metal, RegistryObject<Item>> RAW = new EnumMap<>(Metal.class);

    /** Index des items {@code <metal>_ore} (bloc de surface). */
    private static final Map<Metal, RegistryObject<Item>> ORE_ITEMS = new EnumMap<>(Metal.class);

    /** Index des items {@code deepslate_<metal>_ore} (bloc de profondeur). */
    private static final Map<Metal, RegistryObject<Item>> DEEPSLATE_ORE_ITEMS = new EnumMap<>(Metal.class);

    /** Index des lingots indexés par {@link Metal}. */
    private static final Map<Metal, RegistryObject<Item>> INGOTS = new EnumMap<>(Metal.class);

    /**
     * Lingots, aussi accessibles via {@link #ingotOf(Metal)}. Ils sont déclarés
     * avant les outils et armures qui en dépendent.
     */
    public static final RegistryObject<Item> TIN_INGOT = ingot(Metal.TIN);
    /**
     * Each helper call both registers the item and fills INGOTS, so only the seven metals listed
     * here ever have an ingotOf entry.
     */
    public static final RegistryObject<Item> BRONZE_INGOT = ingot(Metal.BRONZE);
    public static final RegistryObject<Item> DURALUMIN_INGOT = ingot(Metal.DURALUMIN);
    public static final RegistryObject<Item> STEEL_INGOT = ingot(Metal.STEEL);
    public static final RegistryObject<Item> ALUMINUM_INGOT = ingot(Metal.ALUMINUM);
    public static final RegistryObject<Item> MAGNESIUM_INGOT = ingot(Metal.MAGNESIUM);
    public static final RegistryObject<Item> MANGANESE_INGOT = ingot(Metal.MANGANESE);

    // --- Outils bronze ---
    public static final RegistryObject<Item> BRONZE_PICKAXE = tool(Metal.BRONZE, ToolType.PICKAXE,
            () -> new PickaxeItem(ModTiers.BRONZE, 1, -2.8f, new Item.Properties()));
    /**
     * Attack speed in these constructors is added to the player's base of 4.0. The pickaxe's -2.8
     * gives 1.2 swings per second and this axe's -3.1 gives 0.9. The damage argument is added on
     * top of the tier's own bonus from ToolStats.
     */
    public static final RegistryObject<Item> BRONZE_AXE = tool(Metal.BRONZE, ToolType.AXE,
            () -> new AxeItem(ModTiers.BRONZE, 6.0f, -3.1f, new Item.Properties()));
    public static final RegistryObject<Item> BRONZE_SHOVEL = tool(Metal.BRONZE, ToolType.SHOVEL,
            () -> new ShovelItem(ModTiers.BRONZE, 1.5f, -3.0f, new Item.Properties()));
    /**
     * The hoe's -1 speed gives 3.0 swings per second, and its -2 is subtracted from the tier's
     * damage bonus.
     */
    public static final RegistryObject<Item> BRONZE_HOE = tool(Metal.BRONZE, ToolType.HOE,
            () -> new HoeItem(ModTiers.BRONZE, -2, -1f, new Item.Properties()));
    public static final RegistryObject<Item> BRONZE_SWORD = tool(Metal.BRONZE, ToolType.SWORD,
            () -> new SwordItem(ModTiers.BRONZE, 3, -2.4f, new Item.Properties()));

    // --- Outils duralumin ---
    public static final RegistryObject<Item> DURALUMIN_PICKAXE = tool(Metal.DURALUMIN, ToolType.PICKAXE,
            () -> new PickaxeItem(ModTiers.DURALUMIN, 1, -2.8f, new Item.Properties()));
    /**
     * This axe uses -2.8 rather than the -3.1 of bronze and steel, so it swings 1.2 times per
     * second instead of 0.9.
     */
    public static final RegistryObject<Item> DURALUMIN_AXE = tool(Metal.DURALUMIN, ToolType.AXE,
            () -> new AxeItem(ModTiers.DURALUMIN, 6.0f, -2.8f, new Item.Properties()));
    public static final RegistryObject<Item> DURALUMIN_SHOVEL = tool(Metal.DURALUMIN, ToolType.SHOVEL,
            () -> new ShovelItem(ModTiers.DURALUMIN, 1.5f, -3.0f, new Item.Properties()));
    public static final RegistryObject<Item> DURALUMIN_HOE = tool(Metal.DURALUMIN, ToolType.HOE,
            () -> new HoeItem(ModTiers.DURALUMIN, -2, -1f, new Item.Properties()));
    /**
     * The sword's -2.0 gives 2.0 swings per second, against 1.6 from the -2.4 on the bronze and
     * steel swords.
     */
    public static final RegistryObject<Item> DURALUMIN_SWORD = tool(Metal.DURALUMIN, ToolType.SWORD,
            () -> new SwordItem(ModTiers.DURALUMIN, 3, -2.0f, new Item.Properties()));

    // --- Outils acier ---
    public static final RegistryObject<Item> STEEL_PICKAXE = tool(Metal.STEEL, ToolType.PICKAXE,
            () -> new PickaxeItem(ModTiers.STEEL, 1, -2.8f, new Item.Properties()));
    public static final RegistryObject<Item> STEEL_AXE = tool(Metal.STEEL, ToolType.AXE,
            () -> new AxeItem(ModTiers.STEEL, 6.0f, -3.1f, new Item.Properties()));
    public static final RegistryObject<Item> STEEL_SHOVEL = tool(Metal.STEEL, ToolType.SHOVEL,
            () -> new ShovelItem(ModTiers.STEEL, 1.5f, -3.0f, new Item.Properties()));
    public static final RegistryObject<Item> STEEL_HOE = tool(Metal.STEEL, ToolType.HOE,
            () -> new HoeItem(ModTiers.STEEL, -2, -1f, new Item.Properties()));
    public static final RegistryObject<Item> STEEL_SWORD = tool(Metal.STEEL, ToolType.SWORD,
            () -> new SwordItem(ModTiers.STEEL, 3, -2.4f, new Item.Properties()));

    // --- Armure bronze ---
    public static final RegistryObject<Item> BRONZE_HELMET = armor(Metal.BRONZE, ModArmorMaterials.BRONZE, ArmorItem.Type.HELMET);
    /**
     * Armor pieces are put in no index map, so they are reachable only through these constants.
     */
    public static final RegistryObject<Item> BRONZE_CHESTPLATE = armor(Metal.BRONZE, ModArmorMaterials.BRONZE, ArmorItem.Type.CHESTPLATE);
    public static final RegistryObject<Item> BRONZE_LEGGINGS = armor(Metal.BRONZE, ModArmorMaterials.BRONZE, ArmorItem.Type.LEGGINGS);
    public static final RegistryObject<Item> BRONZE_BOOTS = armor(Metal.BRONZE, ModArmorMaterials.BRONZE, ArmorItem.Type.BOOTS);

    // --- Armure duralumin ---
    public static final RegistryObject<Item> DURALUMIN_HELMET = armor(Metal.DURALUMIN, ModArmorMaterials.DURALUMIN, ArmorItem.Type.HELMET);
    public static final RegistryObject<Item> DURALUMIN_CHESTPLATE = armor(Metal.DURALUMIN, ModArmorMaterials.DURALUMIN, ArmorItem.Type.CHESTPLATE);
    public static final RegistryObject<Item> DURALUMIN_LEGGINGS = armor(Metal.DURALUMIN, ModArmorMaterials.DURALUMIN, ArmorItem.Type.LEGGINGS);
    public static final RegistryObject<Item> DURALUMIN_BOOTS = armor(Metal.DURALUMIN, ModArmorMaterials.DURALUMIN, ArmorItem.Type.BOOTS);

    // --- Armure acier ---
    public static final RegistryObject<Item> STEEL_HELMET = armor(Metal.STEEL, ModArmorMaterials.STEEL, ArmorItem.Type.HELMET);
    public static final RegistryObject<Item> STEEL_CHESTPLATE = armor(Metal.STEEL, ModArmorMaterials.STEEL, ArmorItem.Type.CHESTPLATE);
    public static final RegistryObject<Item> STEEL_LEGGINGS = armor(Metal.STEEL, ModArmorMaterials.STEEL, ArmorItem.Type.LEGGINGS);
    public static final RegistryObject<Item> STEEL_BOOTS = armor(Metal.STEEL, ModArmorMaterials.STEEL, ArmorItem.Type.BOOTS);

    /** Item posable de la fonderie d'alliage. */
    public static final RegistryObject<Item> ALLOY_FOUNDRY = ITEMS.register("alloy_foundry",
            () -> new BlockItem(ModBlocks.ALLOY_FOUNDRY.get(), new Item.Properties()));

    /**
     * Only these four metals get a raw item, and rawOf returns null for any other, such as BRONZE
     * or STEEL.
     */
    public static final RegistryObject<Item> RAW_TIN = raw(Metal.TIN);
    public static final RegistryObject<Item> RAW_ALUMINUM = raw(Metal.ALUMINUM);
    public static final RegistryObject<Item> RAW_MAGNESIUM = raw(Metal.MAGNESIUM);
    public static final RegistryObject<Item> RAW_MANGANESE = raw(Metal.MANGANESE);

    /**
     * Items des blocs {@code <metal>_ore} (surface) et
     * {@code deepslate_<metal>_ore} (profondeur).
     */
    public static final RegistryObject<Item> TIN_ORE = oreItem(Metal.TIN, false);
    /**
     * Surface and deepslate items come in pairs for the same four metals that have raw items.
     * oreItemOf and deepslateOreItemOf return null for the rest.
     */
    public static final RegistryObject<Item> DEEPSLATE_TIN_ORE = oreItem(Metal.TIN, true);
    public static final RegistryObject<Item> ALUMINUM_ORE = oreItem(Metal.ALUMINUM, false);
    public static final RegistryObject<Item> DEEPSLATE_ALUMINUM_ORE = oreItem(Metal.ALUMINUM, true);
    public static final RegistryObject<Item> MAGNESIUM_ORE = oreItem(Metal.MAGNESIUM, false);
    public static final RegistryObject<Item> DEEPSLATE_MAGNESIUM_ORE = oreItem(Metal.MAGNESIUM, true);
    public static final RegistryObject<Item> MANGANESE_ORE = oreItem(Metal.MANGANESE, false);
    public static final RegistryObject<Item> DEEPSLATE_MANGANESE_ORE = oreItem(Metal.MANGANESE, true);

    /**
     * Holds static registrations only and is never instantiated.
     */
    private ModItems() { }

    /** Enregistre l'item de matière brute d'un métal. */
    private static RegistryObject<Item> raw(Metal metal)
    {
        // The Item is built only when the item registry event fires, and the returned
        // RegistryObject stays empty until then.
        RegistryObject<Item> item = ITEMS.register(metal.rawName(),
                () -> new Item(new Item.Properties()));
        RAW.put(metal, item);
        return item;
    }

    /** Enregistre l'item d'un bloc de minerai (surface ou profondeur). */
    private static RegistryObject<Item> oreItem(Metal metal, boolean deepslate)
    {
        // The block's RegistryObject is captured, not resolved. get() runs inside the supplier,
        // after Forge has registered blocks, since blocks are registered before items.
        RegistryObject<Block> block = deepslate
                ? ModBlocks.deepslateOreOf(metal) : ModBlocks.oreOf(metal);
        String name = deepslate ? metal.deepslateOreName() : metal.oreName();
        RegistryObject<Item> item = ITEMS.register(name,
                () -> new BlockItem(block.get(), new Item.Properties()));
        (deepslate ? DEEPSLATE_ORE_ITEMS : ORE_ITEMS).put(metal, item);
        return item;
    }

    /** Enregistre le lingot d'un métal. */
    private static RegistryObject<Item> ingot(Metal metal)
    {
        // Calling this twice for the same metal would replace its INGOTS entry with the second
        // object.
        RegistryObject<Item> item = ITEMS.register(metal.ingotName(),
                () -> new Item(new Item.Properties()));
        INGOTS.put(metal, item);
        return item;
    }

    /** Mapping matière brute (ou {@code null} si le métal n'en a pas). */
    public static RegistryObject<Item> rawOf(Metal metal) { return RAW.get(metal); }
    /** Mapping {@code <metal>_ore}. */
    public static RegistryObject<Item> oreItemOf(Metal metal) { return ORE_ITEMS.get(metal); }
    /** Mapping {@code deepslate_<metal>_ore}. */
    public static RegistryObject<Item> deepslateOreItemOf(Metal metal) { return DEEPSLATE_ORE_ITEMS.get(metal); }
    /** Mapping {@code <metal>_ingot}. */
    public static RegistryObject<Item> ingotOf(Metal metal) { return INGOTS.get(metal); }

    /**
     * Enregistre une pièce d'armure pour un métal donné.
     */
    private static RegistryObject<Item> armor(Metal metal, ArmorMaterial material, ArmorItem.Type type)
    {
        // The material and the metal are passed separately, so nothing here ties the material to
        // the metal that names the item.
        return ITEMS.register(metal.armorName(type),
                () -> new ArmorItem(material, type, new Item.Properties()));
    }

    /**
     * Enregistre un outil pour un métal et un rôle donnés. La supplier construit
     * l'item de manière différée, au moment de l'enregistrement par le
     * {@link DeferredRegister}.
     */
    private static RegistryObject<Item> tool(Metal metal, ToolType type, Supplier<Item> factory)
    {
        // The ToolType only picks the registry name. The factory alone decides the item class.
        return ITEMS.register(metal.toolName(type), factory);
    }

    /** Branche le registre des items sur le bus d'enregistrement. */
    public static void register(IEventBus modEventBus)
    {
        // Call this once with the mod bus during construction. Until then no RegistryObject in
        // this class resolves, and get() throws.
        ITEMS.register(modEventBus);
    }
}
