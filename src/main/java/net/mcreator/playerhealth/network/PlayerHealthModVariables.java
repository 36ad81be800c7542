/*
 * Keeps a per-player set of hit flags, vest, overlay and downed flags, and a cooldown timer,
 * attached as a capability to every Player. The set is saved to NBT, copied onto the new player on
 * Clone, and pushed from the server to that player's own client on login and respawn, where the
 * handler overwrites the local copy. The same field order runs through copyFrom, writeNBT/readNBT
 * and the sync message's buffer and read constructor, so all four must change together.
 */
package net.mcreator.playerhealth.network;

import java.util.function.Supplier;

import net.mcreator.playerhealth.PlayerHealthMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class PlayerHealthModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Puts the sync message on the mod channel during common setup.
		PlayerHealthMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// Sends only when the level's m_5776_() check is false; a player without the
			// capability falls back to a fresh default set, which is what gets sent.
			if (!event.getEntity().m_9236_().m_5776_())
				(event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			if (!event.getEntity().m_9236_().m_5776_())
				(event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// Game.respawn invalidates the dead player's capabilities before posting Clone, and
			// this call comes before the read; if the original's capability is still unavailable,
			// orElse supplies a fresh default set, which is then copied.
			event.getOriginal().revive();
			PlayerVariables original = (event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
			PlayerVariables clone = (event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
			// Every field is copied, isDowned and the hit flags included, whether or not the clone
			// follows a death.
			clone.copyFrom(original);
		}
	}

	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only Players get the variables; other entities are left alone.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("player_health", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// The side is ignored, and any other capability returns empty.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	public static class PlayerVariables {
		public boolean hitHead = false;
		public boolean hitChest = false;
		public boolean hitArmsLeft = false;
		public boolean hitArmsRight = false;
		public boolean hitLegs = false;
		public boolean hitLegsRight = false;
		public boolean is_wearvest = false;
		public boolean overlay = false;
		public boolean healCooldown = false;
		public boolean isDowned = false;
		public double cooldownTimer = 0;

		public void syncPlayerVariables(Entity entity) {
			// Only a ServerPlayer sends, and PacketDistributor.PLAYER delivers to that one
			// player's client; on a client-side entity this does nothing.
			if (entity instanceof ServerPlayer serverPlayer)
				PlayerHealthMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		public void copyFrom(PlayerVariables other) {
			hitHead = other.hitHead;
			hitChest = other.hitChest;
			hitArmsLeft = other.hitArmsLeft;
			hitArmsRight = other.hitArmsRight;
			hitLegs = other.hitLegs;
			hitLegsRight = other.hitLegsRight;
			is_wearvest = other.is_wearvest;
			overlay = other.overlay;
			healCooldown = other.healCooldown;
			isDowned = other.isDowned;
			cooldownTimer = other.cooldownTimer;
		}

		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128379_("hitHead", hitHead);
			nbt.m_128379_("hitChest", hitChest);
			nbt.m_128379_("hitArmsLeft", hitArmsLeft);
			nbt.m_128379_("hitArmsRight", hitArmsRight);
			nbt.m_128379_("hitLegs", hitLegs);
			nbt.m_128379_("hitLegsRight", hitLegsRight);
			nbt.m_128379_("is_wearvest", is_wearvest);
			nbt.m_128379_("overlay", overlay);
			nbt.m_128379_("healCooldown", healCooldown);
			nbt.m_128379_("isDowned", isDowned);
			nbt.m_128347_("cooldownTimer", cooldownTimer);
			return nbt;
		}

		public void readNBT(Tag tag) {
			// The cast requires a CompoundTag, as writeNBT produces.
			CompoundTag nbt = (CompoundTag) tag;
			hitHead = nbt.m_128471_("hitHead");
			hitChest = nbt.m_128471_("hitChest");
			hitArmsLeft = nbt.m_128471_("hitArmsLeft");
			hitArmsRight = nbt.m_128471_("hitArmsRight");
			hitLegs = nbt.m_128471_("hitLegs");
			hitLegsRight = nbt.m_128471_("hitLegsRight");
			is_wearvest = nbt.m_128471_("is_wearvest");
			overlay = nbt.m_128471_("overlay");
			healCooldown = nbt.m_128471_("healCooldown");
			isDowned = nbt.m_128471_("isDowned");
			cooldownTimer = nbt.m_128459_("cooldownTimer");
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		/**
		 * Reads ten booleans and then one double, mirroring buffer's write order.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			data.hitHead = buffer.readBoolean();
			data.hitChest = buffer.readBoolean();
			data.hitArmsLeft = buffer.readBoolean();
			data.hitArmsRight = buffer.readBoolean();
			data.hitLegs = buffer.readBoolean();
			data.hitLegsRight = buffer.readBoolean();
			data.is_wearvest = buffer.readBoolean();
			data.overlay = buffer.readBoolean();
			data.healCooldown = buffer.readBoolean();
			data.isDowned = buffer.readBoolean();
			data.cooldownTimer = buffer.readDouble();
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			// Keeps the given object itself; buffer reads its fields when the message is encoded.
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeBoolean(message.data.hitHead);
			buffer.writeBoolean(message.data.hitChest);
			buffer.writeBoolean(message.data.hitArmsLeft);
			buffer.writeBoolean(message.data.hitArmsRight);
			buffer.writeBoolean(message.data.hitLegs);
			buffer.writeBoolean(message.data.hitLegsRight);
			buffer.writeBoolean(message.data.is_wearvest);
			buffer.writeBoolean(message.data.overlay);
			buffer.writeBoolean(message.data.healCooldown);
			buffer.writeBoolean(message.data.isDowned);
			buffer.writeDouble(message.data.cooldownTimer);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// Runs on the client main thread; if the local player lacks the capability, the data
			// is copied into a throwaway default set and is lost.
			context.enqueueWork(() -> (Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).copyFrom(message.data));
			context.setPacketHandled(true);
		}
	}
}
