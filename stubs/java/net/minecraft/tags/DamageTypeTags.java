// Stand-in for Minecraft's DamageTypeTags: the damage type tag that the mod names.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

public class DamageTypeTags {
	public static final TagKey f_268415_ = new TagKey(new ResourceLocation("is_explosion"));
}
