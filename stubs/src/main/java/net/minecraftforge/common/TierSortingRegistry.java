// Stand-in of Forge's TierSortingRegistry: tiers sorted so each comes after its "after" and before its "before" tiers.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.Tiers;

public final class TierSortingRegistry {
    private static final Map<ResourceLocation, Tier> TIERS = new LinkedHashMap<>();
    private static final Map<ResourceLocation, Set<ResourceLocation>> PREDECESSORS = new LinkedHashMap<>();

    static {
        // Only iron and diamond are registered here; Forge starts with every vanilla tier already
        // registered.
        registerTier(Tiers.IRON, new ResourceLocation("minecraft", "iron"), List.of(), List.of());
        registerTier(Tiers.DIAMOND, new ResourceLocation("minecraft", "diamond"), List.of(Tiers.IRON), List.of());
    }

    private TierSortingRegistry() {
    }

    public static synchronized Tier registerTier(Tier tier, ResourceLocation name, List<Object> after, List<Object> before) {
        if (TIERS.containsKey(name)) {
            throw new IllegalStateException("Duplicate tier name " + name);
        }
        TIERS.put(name, tier);
        PREDECESSORS.computeIfAbsent(name, n -> new HashSet<>());
        after.forEach(other -> PREDECESSORS.get(name).add(nameOf(other)));
        before.forEach(other -> PREDECESSORS.computeIfAbsent(nameOf(other), n -> new HashSet<>()).add(name));
        return tier;
    }

    public static ResourceLocation getName(Tier tier) {
        return TIERS.entrySet().stream().filter(e -> e.getValue() == tier).map(Map.Entry::getKey).findFirst().orElse(null);
    }

    private static ResourceLocation nameOf(Object tier) {
        if (tier instanceof ResourceLocation name) {
            return name;
        }
        if (tier instanceof String name) {
            return ResourceLocation.parse(name);
        }
        ResourceLocation name = getName((Tier) tier);
        if (name == null) {
            throw new IllegalArgumentException("Unknown tier " + tier);
        }
        return name;
    }

    public static synchronized List<Tier> getSortedTiers() {
        List<ResourceLocation> placed = new ArrayList<>();
        while (placed.size() < TIERS.size()) {
            ResourceLocation next = TIERS.keySet().stream()
                    .filter(name -> !placed.contains(name) && placed.containsAll(PREDECESSORS.get(name)))
                    .findFirst()
                    .orElseThrow(() -> new IllegalStateException("Tiers are ordered in a cycle"));
            placed.add(next);
        }
        return placed.stream().map(TIERS::get).toList();
    }
}
