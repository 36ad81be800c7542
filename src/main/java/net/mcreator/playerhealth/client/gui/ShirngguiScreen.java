/*
 * Draws a player body diagram whose head, torso, arm and leg pieces switch to alternative textures
 * when the matching procedures return true for the player. It also draws a vest layer and a wait
 * or ready label based on cooldown procedures. The screen takes its world, position and player
 * from the ShirngguiMenu it is opened with. Its background step hands that player and the screen
 * origin to the static renderBody, which accepts any origin. Escape is handled in the key method
 * before the superclass gets it.
 */
package net.mcreator.playerhealth.client.gui;

import org.lwjgl.glfw.GLFW;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.playerhealth.procedures.ChestColorConditionProcedure;
import net.mcreator.playerhealth.procedures.CooldownTimerReadyProcedure;
import net.mcreator.playerhealth.procedures.CooldownTimerWaitProcedure;
import net.mcreator.playerhealth.procedures.HeadColorConditionProcedure;
import net.mcreator.playerhealth.procedures.HitArmsLeftProcedure;
import net.mcreator.playerhealth.procedures.HitArmsRightProcedure;
import net.mcreator.playerhealth.procedures.LegsColorConditionProcedure;
import net.mcreator.playerhealth.procedures.RIGHTLegsColorConditionProcedure;
import net.mcreator.playerhealth.procedures.VestdisplyProcedure;
import net.mcreator.playerhealth.world.inventory.ShirngguiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ShirngguiScreen extends AbstractContainerScreen<ShirngguiMenu> {
	/**
	 * Holds the same map object as ShirngguiMenu.guistate, not a copy, so entries written through
	 * either name are visible through both.
	 */
	private final static HashMap<String, Object> guistate = ShirngguiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public ShirngguiScreen(ShirngguiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// All five values come from the menu, but only entity is read below, where it is passed to
		// every condition procedure.
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both fields are set to zero, and the diagram and labels below are placed only by fixed
		// negative offsets from f_97735_ and f_97736_.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// m_280273_ runs before the superclass pass and m_280072_ runs after it, so whatever the
		// superclass draws lands between those two calls.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Passes the screen's own origin fields, so moving them moves the whole diagram.
		renderBody(guiGraphics, entity, this.f_97735_, this.f_97736_);
	}

	// the body diagram; the HUD overlay draws it too
	public static void renderBody(GuiGraphics guiGraphics, Entity entity, int leftPos, int topPos) {
		// Resets the shader tint to opaque white and turns on default blending so transparent
		// texture pixels show what lies behind them. Blending is switched off again once every
		// piece is drawn.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The base layer comes first: two 14x46 arm strips, the 30x29 head and two leg strips,
		// each drawn at its full texture size. With leftPos 0 the arms start at x -185 and -136,
		// and the torso drawn later spans -170 to -137, which fills the gap between them.
		guiGraphics.m_280163_(new ResourceLocation("player_health:textures/screens/image_4.png"), leftPos + -185, topPos + -21, 0, 0, 14, 46, 14, 46);
		guiGraphics.m_280163_(new ResourceLocation("player_health:textures/screens/image_4.png"), leftPos + -136, topPos + -21, 0, 0, 14, 46, 14, 46);
		guiGraphics.m_280163_(new ResourceLocation("player_health:textures/screens/image_7.png"), leftPos + -169, topPos + -53, 0, 0, 30, 29, 30, 29);
		guiGraphics.m_280163_(new ResourceLocation("player_health:textures/screens/image_4.png"), leftPos + -153, topPos + 26, 0, 0, 14, 46, 14, 46);
		guiGraphics.m_280163_(new ResourceLocation("player_health:textures/screens/image_4.png"), leftPos + -169, topPos + 26, 0, 0, 14, 46, 14, 46);
		// Each overlay repeats the exact position and size of the base piece it covers.
		// LegsColorCondition marks the leg at -153, RIGHTLegsColorCondition the leg at -169,
		// HitArmsLeft the arm at -136 and HitArmsRight the arm at -185. Any combination can be
		// true, and a piece whose check is false keeps its base texture.
		if (LegsColorConditionProcedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("player_health:textures/screens/image_13.png"), leftPos + -153, topPos + 26, 0, 0, 14, 46, 14, 46);
		}
		if (RIGHTLegsColorConditionProcedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("player_health:textures/screens/image_13.png"), leftPos + -169, topPos + 26, 0, 0, 14, 46, 14, 46);
		}
		if (HitArmsLeftProcedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("player_health:textures/screens/image_13.png"), leftPos + -136, topPos + -21, 0, 0, 14, 46, 14, 46);
		}
		if (HitArmsRightProcedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("player_health:textures/screens/image_13.png"), leftPos + -185, topPos + -21, 0, 0, 14, 46, 14, 46);
		}
		if (HeadColorConditionProcedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("player_health:textures/screens/image_15.png"), leftPos + -169, topPos + -53, 0, 0, 30, 29, 30, 29);
		}
		// The torso is drawn after the limbs so it covers any limb pixels it overlaps, and its own
		// overlay follows directly for the same reason.
		guiGraphics.m_280163_(new ResourceLocation("player_health:textures/screens/tour.png"), leftPos + -170, topPos + -21, 0, 0, 33, 46, 33, 46);
		if (ChestColorConditionProcedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("player_health:textures/screens/tourred.png"), leftPos + -170, topPos + -21, 0, 0, 33, 46, 33, 46);
		}
		// The vest comes last so it lies over the torso and its overlay. At 51x55 it is larger
		// than the torso and starts one pixel left and two pixels up from it.
		if (VestdisplyProcedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("player_health:textures/screens/vest.png"), leftPos + -171, topPos + -23, 0, 0, 51, 55, 51, 55);
		}
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape calls m_6915_ on f_96541_.f_91074_ and returns true, so the superclass never
		// receives it. Every other key falls through to super.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The two cooldown checks are independent. If both return true, both labels are drawn at
		// nearly the same spot, two pixels apart horizontally and one pixel apart vertically.
		if (CooldownTimerWaitProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.player_health.shirnggui.label_wait"), -117, -29, -3407872, false);
		if (CooldownTimerReadyProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.player_health.shirnggui.label_ready"), -119, -30, -16776961, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
	}
}
