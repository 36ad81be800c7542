// Stand-in for Minecraft's DamageSource: the damage type's id and tags, the entity that caused the damage and the
// one that dealt it (a projectile, say).
package net.minecraft.world.damagesource;

import java.util.Set;

import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
	private final String msgId;
	private final Entity causingEntity, directEntity;
	private final Set<TagKey> tags;

	public DamageSource(String msgId, Entity causingEntity, Entity directEntity, TagKey... tags) {
		this.msgId = msgId;
		this.causingEntity = causingEntity;
		this.directEntity = directEntity;
		this.tags = Set.of(tags);
	}

	public String m_19385_() {
		return msgId;
	}

	public Entity m_7639_() {
		return causingEntity;
	}

	public Entity m_7640_() {
		return directEntity;
	}

	public boolean m_269533_(TagKey tag) {
		return tags.contains(tag);
	}
}
