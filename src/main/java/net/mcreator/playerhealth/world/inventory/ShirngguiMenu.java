/*
 * Backs the healing screen on both sides. Six body slots sit on a seven-stack internal container,
 * followed by 27 main-inventory slots and 9 hotbar slots. When a stack changes in a body slot,
 * that part's heal procedure runs, but only on the server. When the menu closes, the server moves
 * every internal stack back into the player's inventory.
 */
package net.mcreator.playerhealth.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.playerhealth.init.PlayerHealthModMenus;
import net.mcreator.playerhealth.procedures.HealHeadProcedureProcedure;
import net.mcreator.playerhealth.procedures.HealLIFTARMProcedureProcedure;
import net.mcreator.playerhealth.procedures.HealRIGHTARMProcedureProcedure;
import net.mcreator.playerhealth.procedures.HealRIGHTLEGSProcedureProcedure;
import net.mcreator.playerhealth.procedures.HealchestProcedureProcedure;
import net.mcreator.playerhealth.procedures.HealliftTLEGSProcedureProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.level.Level;

public class ShirngguiMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private final SimpleContainer internal = new SimpleContainer(7);
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public ShirngguiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(PlayerHealthModMenus.SHIRNGGUI.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		// Without extraData, x, y and z stay 0, and that 0 position is what the heal procedures
		// receive.
		if (extraData != null) {
			BlockPos pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
		}
		// the body slots lie over the parts that the screen draws: head, chest, right arm, left arm, left leg, right leg
		addBodySlot(0, -162, -46);
		addBodySlot(1, -162, -6);
		addBodySlot(2, -186, -6);
		addBodySlot(3, -137, -6);
		addBodySlot(5, -154, 41);
		addBodySlot(6, -170, 41);
		// A main-inventory slot takes index sj + (si + 1) * 9, which covers 9 to 35. For example,
		// si 1 and sj 2 give index 20 at 44, 102. The hotbar below uses indices 0 to 8 at y 142.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new Slot(inv, sj + (si + 1) * 9, 0 + 8 + sj * 18, 0 + 84 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.m_38897_(new Slot(inv, si, 0 + 8 + si * 18, 0 + 142));
	}

	private void addBodySlot(int slot, int sx, int sy) {
		// Each body slot is stored in customSlots under its container index, which get returns.
		// Its setChanged override passes that same index to slotChanged after the normal handling.
		this.customSlots.put(slot, this.m_38897_(new Slot(internal, slot, sx, sy) {
			@Override
			public void m_6654_() {
				super.m_6654_();
				slotChanged(slot);
			}
		}));
	}

	@Override
	public void m_6877_(Player playerIn) {
		super.m_6877_(playerIn);
		// Only the server copy hands stacks back. m_8016_ takes each stack out of the container,
		// so nothing stays behind in it.
		if (playerIn instanceof ServerPlayer) {
			for (int i = 0; i < internal.m_6643_(); ++i)
				playerIn.m_150109_().m_150079_(internal.m_8016_(i));
		}
	}

	private void slotChanged(int slotid) {
		// The client copy of the menu never heals, so each change heals once, on the server.
		if (this.world.m_5776_())
			return;
		switch (slotid) {
			// Only the head heal takes the world and player alone; the others also receive the
			// stored x, y and z.
			case 0 -> HealHeadProcedureProcedure.execute(world, entity);
			case 1 -> HealchestProcedureProcedure.execute(world, x, y, z, entity);
			case 2 -> HealLIFTARMProcedureProcedure.execute(world, x, y, z, entity);
			case 3 -> HealRIGHTARMProcedureProcedure.execute(world, x, y, z, entity);
			case 5 -> HealRIGHTLEGSProcedureProcedure.execute(world, x, y, z, entity);
			case 6 -> HealliftTLEGSProcedureProcedure.execute(world, x, y, z, entity);
		}
	}

	public Map<Integer, Slot> get() {
		return customSlots;
	}
}
