// The host's part in play: one single-player world, the server's level with the player and the client's level with
// its LocalPlayer, driven by one action a line; each action prints what happened in the world.
package example;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.playerhealth.init.PlayerHealthModTabs;
import net.mcreator.playerhealth.network.PlayerHealthModVariables;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.registries.ForgeRegistries;

import org.lwjgl.glfw.GLFW;

/**
 * Holds one server level and one client level that every action shares; player always names the
 * current server player (join replaces it on respawn), while reviver stays null until the first
 * revive action.
 */
public class Game {
	public final ServerLevel server = new ServerLevel();
	/**
	 * The client-side level, where join builds each new LocalPlayer.
	 */
	public final Level client = new Level(true);
	public final Minecraft minecraft = Minecraft.m_91087_();
	public ServerPlayer player;
	/**
	 * Set only by revive; show prints this player's hand once it is non-null.
	 */
	public ServerPlayer reviver;

	/** A new world, with the mod loaded once per run. */
	public Game() throws Exception {
		// main calls boot as well, to print its text, so a Game built directly (as the tests do)
		// still gets the mod loaded.
		Boot.boot();
		join(new ServerPlayer(server));
		// Delivering right after the login event hands the server's login sync to the client
		// before the constructor returns, so both players hold their variables from the start.
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		Connection.deliver();
	}

	public static void main(String[] args) throws Exception {
		System.out.print(Boot.boot());
		Game game = new Game();
		System.out.println("One player stands at 0,0,0 facing +Z, with 20 health. Type an action a line:"
				+ " wear, shoot, key, put, tick, brew, revive, respawn, items, show (see the README).");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		// Each line runs as one action until input ends; act's output already ends in newlines, so
		// print adds none.
		for (String line; (line = in.readLine()) != null;)
			System.out.print(game.act(line));
	}

	/**
	 * Points the connection at the new server player, closes any screen and gives the client a
	 * fresh LocalPlayer, so nothing from a previous body stays on either side.
	 */
	private void join(ServerPlayer joining) {
		player = joining;
		Connection.serverPlayer = joining;
		minecraft.setScreen(null);
		minecraft.f_91074_ = new LocalPlayer(client);
	}

	/**
	 * Snapshots the screen and health, runs one action, then delivers pending messages and reports
	 * particles, sounds, a health change and a screen change. RuntimeExceptions (a missing word, a
	 * bad number, an unknown slot or item) become one "could not do" line, and play goes on.
	 */
	public String act(String line) {
		// An empty or blank line splits to a single empty word, which matches the empty case and
		// does nothing.
		String[] words = line.trim().split("\\s+");
		StringBuilder out = new StringBuilder();
		Screen screen = minecraft.f_91080_;
		float health = player.m_21223_();
		try {
			switch (words[0]) {
				case "" -> {
				}
				// "hand" maps to the main hand; any other word is upper-cased to a slot constant,
				// so "chest" becomes CHEST, and an unknown word throws IllegalArgumentException.
				case "wear" -> wear(words[1].equals("hand") ? EquipmentSlot.MAINHAND : EquipmentSlot.valueOf(words[1].toUpperCase()), words[2]);
				// For example "shoot bullet 1.7 0 2" shoots a bullet from in front at height 1.7,
				// centred, for 2 damage; only a sixth word equal to "behind" moves the shooter
				// behind.
				case "shoot" -> shoot(out, words[1], Double.parseDouble(words[2]), Double.parseDouble(words[3]), Float.parseFloat(words[4]), words.length > 5 && words[5].equals("behind"));
				case "key" -> key(words[1]);
				case "put" -> put(out, Integer.parseInt(words[1]), words[2]);
				case "tick" -> {
					// With no count it ticks once; a count of zero or less runs no tick.
					for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--)
						tick();
				}
				case "brew" -> {
					ItemStack brewed = BrewingRecipeRegistry.getOutput(new ItemStack(item(words[1])), new ItemStack(item(words[2])));
					out.append("brewed: ").append(describe(brewed)).append('\n');
				}
				case "revive" -> revive(out);
				case "respawn" -> respawn(out);
				case "items" -> items(out);
				case "show" -> show(out);
				default -> out.append("unknown action: ").append(words[0]).append('\n');
			}
		} catch (RuntimeException e) {
			out.append("could not do '").append(line.trim()).append("': ").append(e).append('\n');
		}
		// Delivering here lets messages sent during the action reach the client before anything is
		// reported.
		Connection.deliver();
		for (String particles : server.particles)
			out.append("particles: ").append(particles).append('\n');
		for (Level level : List.of(server, client))
			for (String sound : level.sounds)
				out.append("sound: ").append(sound).append('\n');
		// Clearing after each report means the next action lists only its own particles and
		// sounds.
		server.particles.clear();
		server.sounds.clear();
		client.sounds.clear();
		// Exact float comparison, so any change is printed, as in "health: 20.0 -> 18.0".
		if (player.m_21223_() != health)
			out.append("health: ").append(health).append(" -> ").append(player.m_21223_()).append('\n');
		// This compares references, so a new screen object of the same class also counts as a
		// change.
		if (minecraft.f_91080_ != screen)
			out.append(minecraft.f_91080_ == null ? "screen closed" : "screen opened: " + minecraft.f_91080_.getClass().getSimpleName()).append('\n');
		return out.toString();
	}

	/**
	 * A null lookup becomes IllegalArgumentException, which act reports as a failed action.
	 */
	private static Item item(String id) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
		if (item == null)
			throw new IllegalArgumentException("no item " + id);
		return item;
	}

	private void wear(EquipmentSlot slot, String id) {
		// Both sides get the item, each its own new stack because item(id) runs once per side;
		// "none" sets ItemStack.f_41583_ instead.
		for (Player side : List.of(player, minecraft.f_91074_))
			side.setItemSlot(slot, id.equals("none") ? ItemStack.f_41583_ : new ItemStack(item(id)));
	}

	/**
	 * The first time an id is seen it is registered as a new entity type, so any shoot type such
	 * as "example:bullet" works without setup.
	 */
	private static EntityType<?> entityType(String id) {
		EntityType<?> type = BuiltInRegistries.f_256780_.getValue(new ResourceLocation(id));
		if (type == null)
			BuiltInRegistries.f_256780_.register(new ResourceLocation(id), type = new EntityType<>());
		return type;
	}

	/** An attacker 5 blocks in front (or behind) aims at the point height above the feet and side to the left. */
	private void shoot(StringBuilder out, String type, double height, double side, float amount, boolean behind) {
		Entity shooter = new Entity(entityType("example:shooter"), server);
		// The player faces +Z, so z = 5 is in front and z = -5 behind.
		shooter.setPos(0, 0, behind ? -5 : 5);
		Vec3 target = new Vec3(side, height, 0);
		Vec3 aim = target.m_82549_(shooter.m_146892_().m_82490_(-1)).m_82541_();
		// Yaw is atan2(-a, c) and pitch is -asin(b) of the aim's components, taken in the order
		// the Vec3 was built (side, height, depth): an aim of (0, 0, 1) gives yaw 0, an aim of (1,
		// 0, 0) gives yaw -90, and an upward aim gives a negative pitch.
		shooter.setRot((float) Math.toDegrees(Math.atan2(-aim.f_82479_, aim.f_82481_)), (float) Math.toDegrees(-Math.asin(aim.f_82480_)));
		Entity projectile = new Entity(entityType("example:" + type), server);
		projectile.setPos(target.f_82479_, target.f_82480_, target.f_82481_);
		// Only "explosion" gets the extra damage-type tag; every other type is built without one.
		DamageSource source = type.equals("explosion") ? new DamageSource(type, shooter, projectile, DamageTypeTags.f_268415_) : new DamageSource(type, shooter, projectile);
		float before = player.m_21223_();
		player.m_6469_(source, amount);
		// Damage taken is the health before minus the health after, so a hit that changes nothing
		// prints 0.0.
		out.append("damage taken: ").append(before - player.m_21223_()).append('\n');
	}

	/** Pressed and released: to the open screen, else to the key mappings bound to it. */
	private void key(String name) {
		// "escape" maps to the GLFW escape code; any other name uses its first letter upper-cased,
		// so "k" gives 'K' (75) and "kick" does too.
		int code = name.equals("escape") ? GLFW.GLFW_KEY_ESCAPE : Character.toUpperCase(name.charAt(0));
		// While a screen is open, only the screen sees the key, and no key mapping fires.
		if (minecraft.f_91080_ != null) {
			minecraft.f_91080_.m_7933_(code, 0, 0);
			return;
		}
		for (KeyMapping mapping : Boot.KEY_MAPPINGS)
			if (mapping.getKeyCode() == code) {
				// The click registers the press; setting the mapping down and then up leaves it
				// released afterwards.
				mapping.click();
				mapping.m_7249_(true);
				mapping.m_7249_(false);
			}
	}

	/** Places one item into a slot of the server's open menu, as a click does. */
	private void put(StringBuilder out, int slot, String id) {
		// The menu must be a Supplier of a Map from slot index to Slot; any other menu, or a
		// missing index, is reported instead of placing anything.
		if (player.f_36096_ instanceof Supplier<?> menu && menu.get() instanceof Map<?, ?> slots && slots.get(slot) instanceof Slot target)
			target.m_5852_(new ItemStack(item(id)));
		else
			out.append("no open menu with a slot ").append(slot).append('\n');
	}

	/**
	 * The server half runs first, including the ServerTickEvent END phase where queued server work
	 * counts down; the delivery between the halves lets the client tick see what the server sent
	 * in this same tick.
	 */
	private void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		tick(player);
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
		Connection.deliver();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		tick(minecraft.f_91074_);
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
		Connection.deliver();
	}

	/**
	 * Wraps the player's own tick in PlayerTickEvent START and END, as the game does.
	 */
	private static void tick(Player ticking) {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, ticking));
		ticking.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, ticking));
	}

	/** A second player, holding a medkit, right-clicks the player. */
	private void revive(StringBuilder out) {
		reviver = new ServerPlayer(server);
		// One block in front of the player, holding a fresh medkit, before the interaction event
		// is posted.
		reviver.setPos(0, 0, 1);
		reviver.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(item("player_health:medkit")));
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(reviver, player));
		// Prints whatever is left in the reviver's hand after the interaction handlers have run.
		out.append("second player's hand: ").append(describe(reviver.m_21205_())).append('\n');
	}

	private void respawn(StringBuilder out) {
		// Respawns only a dead player; a living one is left as it is.
		if (player.m_6084_()) {
			out.append("the player is alive\n");
			return;
		}
		ServerPlayer dead = player;
		dead.invalidateCaps(); // the game removes the dead player, and with it go its capabilities
		join(new ServerPlayer(server));
		// Clone is posted with wasDeath true before the respawn event, so the variables are copied
		// onto the new player before the respawn handler syncs them to the client.
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, dead, true));
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
		out.append("respawned\n");
	}

	/**
	 * Lists the tab's display items with id, stack size, rarity and each tooltip line; the tooltip
	 * is built with null level and flag arguments.
	 */
	private static void items(StringBuilder out) {
		CreativeModeTab tab = PlayerHealthModTabs.COMBATITEM.get();
		out.append("tab ").append(tab.getDisplayName()).append(", icon ").append(tab.getIconItem()).append('\n');
		for (ItemStack stack : tab.getDisplayItems()) {
			Item item = stack.m_41720_();
			List<Component> tooltip = new ArrayList<>();
			item.m_7373_(stack, null, tooltip, null);
			out.append(BuiltInRegistries.f_257033_.m_7981_(item)).append(": stacks to ").append(item.getMaxStackSize()).append(", ").append(item.getRarity()).append('\n');
			for (Component text : tooltip)
				out.append("  ").append(text).append('\n');
		}
	}

	private void show(StringBuilder out) {
		out.append("health ").append(player.m_21223_()).append(player.m_6084_() ? "" : " (dead)").append('\n');
		out.append("effects: ").append(player.getActiveEffects().isEmpty() ? "none" : player.getActiveEffects()).append('\n');
		for (EquipmentSlot slot : EquipmentSlot.values()) {
			ItemStack stack = player.m_6844_(slot);
			out.append(slot.name().toLowerCase()).append(": ").append(describe(stack));
			// Remaining durability is the maximum minus the damage, so a maximum of 100 with
			// damage 30 prints "durability 70/100".
			if (stack.m_41763_())
				out.append(", durability ").append(stack.m_41720_().getMaxDamage() - stack.getDamageValue()).append('/').append(stack.m_41720_().getMaxDamage());
			out.append('\n');
		}
		out.append("server: ").append(variables(player)).append('\n');
		out.append("client: ").append(variables(minecraft.f_91074_)).append('\n');
		// Same menu shape as put; every value is cast to Slot.
		if (player.f_36096_ instanceof Supplier<?> menu && menu.get() instanceof Map<?, ?> slots) {
			out.append("menu body slots:");
			slots.forEach((slot, content) -> out.append(' ').append(slot).append('=').append(describe(((Slot) content).m_7993_())));
			out.append('\n');
		}
		if (minecraft.f_91080_ != null) {
			// The screen draws into a fresh recording GuiGraphics, whose drawn list becomes the
			// printed text.
			GuiGraphics drawn = new GuiGraphics();
			minecraft.f_91080_.m_88315_(drawn, 0, 0, 0);
			out.append("screen ").append(minecraft.f_91080_.getClass().getSimpleName()).append(" draws ").append(drawn.drawn).append('\n');
		}
		GuiGraphics hud = new GuiGraphics();
		// The HUD overlay draws only through RenderGuiEvent.Pre handlers, so an empty list means
		// no handler drew anything.
		MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(minecraft.getWindow(), hud));
		out.append("hud overlay draws ").append(hud.drawn.isEmpty() ? "nothing" : hud.drawn).append('\n');
		if (reviver != null)
			out.append("second player's hand: ").append(describe(reviver.m_21205_())).append('\n');
	}

	/**
	 * An empty stack prints as "none", not as the stack's own text.
	 */
	private static String describe(ItemStack stack) {
		return stack.m_41619_() ? "none" : stack.toString();
	}

	/**
	 * Prints every public field of the player's variables as name=value, separated by spaces; a
	 * player without the capability prints "none". An IllegalAccessException is rethrown
	 * unchecked.
	 */
	private static String variables(Player side) {
		Object variables = side.getCapability(PlayerHealthModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		if (variables == null)
			return "none";
		StringBuilder out = new StringBuilder();
		try {
			for (Field field : variables.getClass().getFields())
				out.append(field.getName()).append('=').append(field.get(variables)).append(' ');
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
		return out.toString().trim();
	}
}
