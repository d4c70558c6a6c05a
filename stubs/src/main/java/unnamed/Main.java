// Launcher for the stand-in game client: starts it on a game folder and plays typed lines, not the game.
package unnamed;

import flare.gui.alt.GuiAltManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.List;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;

/** One typed line, one action; after it, the new chat lines, the strings the last frame drew and the packets sent. */
public class Main {
	private static GameClient mc;
	private static int mouseX, mouseY, chatSeen, sentSeen;

	/** A bad launcher line (not an error of the mod). */
	private static class Bad extends RuntimeException {
		Bad(String message) {
			super(message);
		}
	}

	/**
	 * Unlike the game client's own entry point, this one takes a game folder as its only argument
	 * and drives the client from lines read on standard input until a "quit" line or end of input,
	 * then frees GL resources and exits.
	 */
	public static void main(String[] args) throws Exception {
		start(new File(args[0]));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		PrintStream out = new PrintStream(System.out, true, "UTF-8");
		for (String line; (line = in.readLine()) != null && !line.trim().equals("quit");)
			out.print(run(line));
		GlResourceTracker.deleteAll();
		Display.destroy();
		System.exit(0);
	}

	public static void start(File dir) {
		if (mc != null) Display.destroy();
		dir.mkdirs();
		mc = new GameClient(dir);
		chatSeen = sentSeen = 0;
	}

	public static String run(String line) {
		StringBuilder out = new StringBuilder();
		boolean drew = false;
		try {
			drew = act(line.trim().split("\\s+", 2), out);
		} catch (Bad e) {
			out.append("[error] ").append(e.getMessage()).append("\n");
		} catch (Throwable t) {
			t.printStackTrace();
			out.append("[error] ").append(t).append("\n");
		}
		ChatGui chat = mc.ingameGui.getChatGui();
		List<String> lines = chat.lines;
		int fresh = Math.min(chat.added - chatSeen, lines.size());
		for (String s : lines.subList(lines.size() - fresh, lines.size())) out.append("[chat] ").append(s).append("\n");
		chatSeen = chat.added;
		if (drew) for (String s : mc.fontRenderer.drawn) out.append("[draw] ").append(s).append("\n");
		List<Packet> sent = mc.getNetHandler().sent;
		for (Packet p : sent.subList(sentSeen, sent.size())) out.append("[packet] ").append(p).append("\n");
		sentSeen = sent.size();
		return out.toString();
	}

	/** Does one line; true when it drew a frame. */
	private static boolean act(String[] verbRest, StringBuilder out) {
		String verb = verbRest[0], rest = verbRest.length > 1 ? verbRest[1] : "";
		String[] a = rest.isEmpty() ? new String[0] : rest.split("\\s+");
		ClientPlayer p = mc.player;
		switch (verb) {
		case "": case "quit": return false;
		case "chat":
			mc.displayScreen(new ChatScreen());
			type(rest);
			frame();
			if (mc.currentScreen != null) mc.currentScreen.keyTyped('\r', Keyboard.KEY_RETURN);
			return true;
		case "open": mc.pressKey(Keyboard.KEY_T, 't'); return false;
		case "type":
			if (mc.currentScreen == null) throw new Bad("no screen open");
			type(rest);
			return false;
		case "key": {
			int key = key(arg(a, 0));
			String name = Keyboard.getKeyName(key);
			char c = key == Keyboard.KEY_RETURN ? '\r' : name.length() == 1 && Character.isLetter(name.charAt(0)) ? Character.toLowerCase(name.charAt(0)) : 0;
			mc.pressKey(key, c);
			return false;
		}
		case "down": case "up": {
			int key = key(arg(a, 0));
			GameSettings s = mc.gameSettings;
			for (KeyBinding kb : new KeyBinding[] { s.keyBindForward, s.keyBindBack, s.keyBindLeft, s.keyBindRight, s.keyBindJump, s.keyBindSneak, s.keyBindSprint }) {
				if (kb.keyCode == key) {
					kb.pressed = verb.equals("down");
					return false;
				}
			}
			throw new Bad("not a game key: " + a[0]);
		}
		case "click":
			if (!arg(a, 0).equals("left") && !a[0].equals("right")) throw new Bad("click left|right");
			mc.clickMouse(a[0].equals("left") ? 0 : 1);
			return false;
		case "hold": {
			int n = num(a, 0);
			mc.clickMouse(0);
			mc.leftHeld = true;
			try {
				for (int i = 0; i < n; i++) mc.runTick();
			} finally {
				mc.leftHeld = false;
				mc.playerController.resetBlockRemoving();
			}
			return false;
		}
		case "tick":
			for (int i = 0, n = a.length > 0 ? num(a, 0) : 1; i < n; i++) mc.runTick();
			return false;
		case "frame":
			for (int i = 0, n = a.length > 0 ? num(a, 0) : 1; i < n; i++) frame();
			return true;
		case "mouse": {
			moveMouse(num(a, 0), num(a, 1));
			Screen screen = mc.currentScreen;
			mc.clickPending = true;
			if (screen != null) screen.mouseClicked(mouseX, mouseY, a.length > 2 ? num(a, 2) : 0);
			if (mc.currentScreen != screen) mc.clickPending = false;
			try {
				frame();
			} finally {
				mc.clickPending = false;
			}
			return true;
		}
		case "move": moveMouse(num(a, 0), num(a, 1)); return false;
		case "release":
			moveMouse(num(a, 0), num(a, 1));
			if (mc.currentScreen != null) mc.currentScreen.mouseMovedOrUp(mouseX, mouseY, 0);
			return false;
		case "menu": mc.displayScreen(new GuiAltManager(null)); return false;
		case "block": mc.world.setBlock(num(a, 0), num(a, 1), num(a, 2), num(a, 3)); return false;
		case "entity": {
			String kind = arg(a, 0);
			Entity e;
			if (kind.equals("player")) e = new EntityPlayer(mc.world, a.length > 4 ? a[4] : "Steve");
			else if (kind.equals("monster")) e = new EntityMonster(mc.world);
			else if (kind.equals("animal")) e = new EntityAnimal(mc.world);
			else if (kind.equals("item")) e = new EntityItem(mc.world, new ItemStack(Item.byName("stone"), 1));
			else throw new Bad("entity player|monster|animal|item X Y Z [NAME]");
			place(e, dbl(a, 1), dbl(a, 2), dbl(a, 3));
			mc.world.spawnEntityInWorld(e);
			out.append("[entity] ").append(kind).append(" ").append(e.entityId).append("\n");
			return false;
		}
		case "item": {
			String name = arg(a, 0);
			ItemStack stack = null;
			if (!name.equals("none")) {
				Item item = Item.byName(name);
				if (item == null) throw new Bad("unknown item: " + name);
				stack = new ItemStack(item, 1);
			}
			p.inventory.mainInventory[p.inventory.currentItem] = stack;
			if (stack != null && name.equals("bow") && a.length > 1) p.setItemInUse(stack, 72000 - num(a, 1));
			return false;
		}
		case "pos": place(p, dbl(a, 0), dbl(a, 1), dbl(a, 2)); return false;
		case "look":
			p.rotationYaw = (float) dbl(a, 0);
			p.rotationPitch = (float) dbl(a, 1);
			return false;
		case "motion":
			p.motionX = dbl(a, 0);
			p.motionY = dbl(a, 1);
			p.motionZ = dbl(a, 2);
			return false;
		case "tab":
			p.netClientHandler.playerInfoList.clear();
			for (String name : a) p.netClientHandler.playerInfoList.add(new PlayerInfo(name));
			return false;
		case "server": mc.loadWorld(new ServerData(arg(a, 0))); return true;
		case "single": mc.loadWorld(null); return true;
		case "options": mc.displayScreen(new OptionsScreen()); return false;
		case "suggest":
			if (!(mc.currentScreen instanceof ChatScreen)) throw new Bad("no chat screen open");
			((ChatScreen) mc.currentScreen).setSuggestions(a);
			return false;
		case "receive": mc.receiveChat(rest); return false;
		case "gamemode": {
			GameType type;
			try {
				type = GameType.valueOf(arg(a, 0).toUpperCase());
			} catch (IllegalArgumentException e) {
				throw new Bad("gamemode survival|creative|adventure");
			}
			mc.playerController.setGameType(type);
			return false;
		}
		case "damage":
			p.damageEntity(DamageSource.generic, (float) dbl(a, 0));
			if (p.getHealth() <= 0.0F) mc.killPlayer();
			return false;
		case "die": mc.killPlayer(); return false;
		case "respawn":
			p.requestRespawn();
			mc.playerController.respawnPlayer(p);
			p.isDead = false;
			p.setHealth(20.0F);
			return false;
		case "ride":
			if (p.isRiding()) p.ridingEntity = null;
			else {
				Entity mount = null;
				for (Entity e : mc.world.loadedEntityList) {
					if (e instanceof EntityAnimal && (mount == null || p.getDistanceToEntity(e) < p.getDistanceToEntity(mount))) mount = e;
				}
				if (mount == null) throw new Bad("no animal to ride");
				place(p, mount.posX, mount.posY + mount.height, mount.posZ);
				p.ridingEntity = mount;
			}
			out.append("[ride] ").append(p.isRiding() ? p.ridingEntity.entityId : "off").append("\n");
			return false;
		case "enchant": mc.playerController.sendEnchantItem(p.openContainer.windowId, num(a, 0)); return false;
		case "health":
			if (a.length > 0) p.initHealth((float) dbl(a, 0));
			out.append("[health] ").append(p.getHealth()).append("\n");
			return false;
		case "show":
			out.append(String.format("[player] %.3f %.3f %.3f %.3f %.3f %b %.3f %.3f %.3f %.3f%n", p.posX, p.posY, p.posZ, p.rotationYaw, p.rotationPitch,
					p.onGround, p.boundingBox.minY, p.getHealth(), p.movementInput.moveForward, p.movementInput.moveStrafe));
			for (StatBase stat : p.stats.keySet()) out.append("[stat] ").append(stat.name).append(" ").append(p.stats.get(stat)).append("\n");
			out.append("[screen] ").append(mc.currentScreen == null ? "none" : mc.currentScreen.getClass().getSimpleName()).append("\n");
			return false;
		default: throw new Bad("unknown line: " + String.join(" ", verbRest));
		}
	}

	private static void frame() {
		mc.renderFrame(mouseX, mouseY, 1.0F);
	}

	private static void type(String text) {
		for (char c : text.toCharArray()) {
			if (mc.currentScreen != null) mc.currentScreen.keyTyped(c, Keyboard.getKeyIndex(Character.toString(Character.toUpperCase(c))));
		}
	}

	/** The mouse at scaled X, Y; the LWJGL cursor (raw, y up) follows so the chat can find a link under it. */
	private static void moveMouse(int x, int y) {
		mouseX = x;
		mouseY = y;
		int k = new ScaledResolution(mc.gameSettings, mc.displayWidth, mc.displayHeight).getScaleFactor();
		if (Mouse.isCreated()) Mouse.setCursorPosition(x * k, mc.displayHeight - 1 - y * k);
	}

	private static void place(Entity e, double x, double y, double z) {
		e.setPosition(x, y, z);
		e.prevPosX = x;
		e.prevPosY = y;
		e.prevPosZ = z;
	}

	private static int key(String name) {
		int key = Keyboard.getKeyIndex(name.toUpperCase());
		if (key == Keyboard.KEY_NONE) throw new Bad("unknown key: " + name);
		return key;
	}

	private static String arg(String[] a, int i) {
		if (i >= a.length) throw new Bad("missing argument " + (i + 1));
		return a[i];
	}

	private static int num(String[] a, int i) {
		try {
			return Integer.parseInt(arg(a, i));
		} catch (NumberFormatException e) {
			throw new Bad("not a whole number: " + a[i]);
		}
	}

	private static double dbl(String[] a, int i) {
		try {
			return Double.parseDouble(arg(a, i));
		} catch (NumberFormatException e) {
			throw new Bad("not a number: " + a[i]);
		}
	}
}
