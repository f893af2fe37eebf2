// Stand-in of Minecraft's CriterionTriggerInstance: a trigger and what it waits for.
package net.minecraft.advancements;

import net.minecraft.resources.ResourceLocation;

public record CriterionTriggerInstance(ResourceLocation trigger, String predicate) {
}
