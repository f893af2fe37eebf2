package fr.fenvomex.ageofalloys.content;

import java.util.function.Supplier;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;

/**
 * A tool tier built from one {@link ToolStats}. Durability, speed and damage are fixed; only the
 * repair ingredient is supplied lazily.
 */
public final class AlloyTier implements Tier {

    private final ToolStats stats;
    /**
     * This tag is not part of Tier. It is reachable only through getTag.
     */
    private final TagKey<Block> needsTag;
    private final Supplier<Ingredient> repairIngredient;

    public AlloyTier(ToolStats stats, TagKey<Block> needsTag, Supplier<Ingredient> repairIngredient) {
        this.stats = stats;
        this.needsTag = needsTag;
        this.repairIngredient = repairIngredient;
    }

    @Override
    public int m_6609_() {
        return this.stats.uses();
    }

    @Override
    public float m_6624_() {
        return this.stats.speed();
    }

    @Override
    public float m_6631_() {
        return this.stats.attackDamageBonus();
    }

    @Override
    public int m_6604_() {
        // All three alloy stats use level 2, so the needs tag is what tells the alloys apart for
        // block drops.
        return this.stats.level();
    }

    @Override
    public int m_6601_() {
        return this.stats.enchantmentValue();
    }

    @Override
    public Ingredient m_6282_() {
        // The supplier is evaluated on each call. Nothing is cached.
        return this.repairIngredient.get();
    }

    /** Blocks whose drops require this tier: the alloy's "needs ... tool" tag. */
    public TagKey<Block> getTag() {
        return this.needsTag;
    }
}
