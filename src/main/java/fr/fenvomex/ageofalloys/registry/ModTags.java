package fr.fenvomex.ageofalloys.registry;

import fr.fenvomex.ageofalloys.content.Metal;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

/**
 * Tags communs ({@code forge:}) des métaux du mod.
 *
 * <p>Les {@link TagKey} sont construites à la demande à partir de l'identifiant
 * du {@link Metal}.
 */
public final class ModTags
{
    /**
     * Every tag below uses the shared forge namespace rather than the mod's, so items from other
     * mods placed in the same tag match too.
     */
    private static final String COMMON_NAMESPACE = "forge";

    /**
     * {@code #forge:ingots/<id>} - lingots alignés Forge.
     */
    public static TagKey<Item> ingot(Metal metal)
    {
        // A new TagKey is built on each call. For a metal whose id() is tin, this gives
        // forge:ingots/tin.
        return TagKey.m_203882_(
                Registries.f_256913_,
                ResourceLocation.fromNamespaceAndPath(COMMON_NAMESPACE,
                        "ingots/" + metal.id()));
    }

    /**
     * {@code #forge:ores/<id>} - blocs de minerai alignés Forge.
     */
    public static TagKey<Block> oreBlock(Metal metal)
    {
        // This block tag and the item tag from oreItem share the path ores/<id> but belong to
        // different registries. They are separate tags and must be filled separately.
        return TagKey.m_203882_(
                Registries.f_256747_,
                ResourceLocation.fromNamespaceAndPath(COMMON_NAMESPACE,
                        "ores/" + metal.id()));
    }

    /** Tag d'item {@code #forge:ores/<id>}, pour cibler le minerai. */
    public static TagKey<Item> oreItem(Metal metal)
    {
        return TagKey.m_203882_(
                Registries.f_256913_,
                ResourceLocation.fromNamespaceAndPath(COMMON_NAMESPACE,
                        "ores/" + metal.id()));
    }

    /** {@code #forge:raw_materials/<id>} - matière brute du métal. */
    public static TagKey<Item> rawMaterial(Metal metal)
    {
        // For a metal whose id() is tin, this gives forge:raw_materials/tin.
        return TagKey.m_203882_(
                Registries.f_256913_,
                ResourceLocation.fromNamespaceAndPath(COMMON_NAMESPACE,
                        "raw_materials/" + metal.id()));
    }

    private ModTags() { }
}
