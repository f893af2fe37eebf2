package fr.fenvomex.ageofalloys.registry;

import fr.fenvomex.ageofalloys.recipe.AlloyingRecipe;
import fr.fenvomex.ageofalloys.recipe.AlloyingRecipeSerializer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Types et sérialiseurs de recettes du mod.
 *
 * <p>Les recettes d'alliage sont enregistrées sur {@link ForgeRegistries#RECIPE_TYPES}
 * et {@link ForgeRegistries#RECIPE_SERIALIZERS} via deux {@link DeferredRegister} :
 * un pour le type, l'autre pour le sérialiseur. Les deux sont enregistrés sous
 * l'identifiant {@code ageofalloys:alloying}.
 *
 * <p>Les enregistrements sont branchés sur le bus mod via
 * {@link #register(IEventBus)}.
 */
public final class ModRecipeTypes
{
    /**
     * The path passed to RecipeType.simple below repeats the registry name. Keep both as alloying
     * so the type's own name and its registry key agree.
     */
    private static final DeferredRegister<RecipeType<?>> TYPES =
            DeferredRegister.create(ForgeRegistries.RECIPE_TYPES, "ageofalloys");

    /**
     * Recipe JSON files pick this serializer through their type field, ageofalloys:alloying, so it
     * shares the type's name.
     */
    private static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS =
            DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "ageofalloys");

    /** Type de recette « alliage de métaux », porté par {@link AlloyingRecipe}. */
    public static final RegistryObject<RecipeType<AlloyingRecipe>> ALLOYING =
            TYPES.register("alloying",
                    () -> RecipeType.simple(ResourceLocation.fromNamespaceAndPath(
                            "ageofalloys", "alloying")));

    /** Sérialiseur assorti de {@link #ALLOYING}. */
    public static final RegistryObject<RecipeSerializer<AlloyingRecipe>> ALLOYING_SERIALIZER =
            SERIALIZERS.register("alloying",
                    AlloyingRecipeSerializer::new);

    private ModRecipeTypes() { }

    /** Branche les registres sur le bus d'enregistrement. */
    public static void register(IEventBus modEventBus)
    {
        // Both registers must be attached. Leaving one out leaves its RegistryObject empty, and
        // get() on it throws.
        TYPES.register(modEventBus);
        SERIALIZERS.register(modEventBus);
    }
}
