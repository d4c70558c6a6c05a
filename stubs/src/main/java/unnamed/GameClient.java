// Stand-in for the game client's main class: not the game, only what Flare calls.
package unnamed;

import flare.Flare;

import java.io.File;
import java.util.ArrayList;

import org.lwjgl.LWJGLException;
import org.lwjgl.Sys;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.PixelFormat;

public class GameClient {
	private static GameClient instance;
	public ClientPlayer player;
	public WorldClient world;
	public GuiIngame ingameGui;
	public GameSettings gameSettings;
	public int displayWidth = 854, displayHeight = 480;
	public FontRenderer fontRenderer;
	public Screen currentScreen;
	public ServerData currentServerData;
	public MovingObjectPosition objectMouseOver;
	public PlayerInteractionController playerController;
	public File gameDir;
	public Session session;
	public volatile boolean running;
	public SoundManager soundManager = new SoundManager();
	public EntityRenderer entityRenderer;
	/** The loading view, shown while a world loads or a server is joined. */
	public ProgressScreen loadingScreen;
	/** Set by a screen click; a slot list under the mouse takes it while drawing. */
	public boolean clickPending;
	/** Whether the left mouse button is held on the world. */
	public boolean leftHeld;
	private final NetHandlerPlayClient netHandler;
	private final TextureManager textureManager = new TextureManager();
	private final GameLog log = new GameLog();

	public GameClient(File gameDir) {
		instance = this;
		this.gameDir = gameDir;
		try {
			Display.setDisplayMode(new DisplayMode(displayWidth, displayHeight));
			Display.setTitle("Stand-in game client");
			Display.create(new PixelFormat().withDepthBits(24));
		} catch (LWJGLException e) {
			throw new RuntimeException(e);
		}
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glDepthFunc(GL11.GL_LEQUAL);
		GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
		running = true;
		loadingScreen = new ProgressScreen(this);
		session = new Session("Player", "-");
		gameSettings = new GameSettings();
		fontRenderer = new FontRenderer();
		ingameGui = new GuiIngame(this);
		entityRenderer = new EntityRenderer(this);
		world = new WorldClient();
		netHandler = new NetHandlerPlayClient();
		playerController = new PlayerInteractionController(this, netHandler);
		player = playerController.createPlayer(world);
		player.movementInput = new MovementInput(gameSettings);
		player.setPosition(0.5D, 64.0D, 0.5D);
		player.prevPosX = player.posX;
		player.prevPosY = player.posY;
		player.prevPosZ = player.posZ;
		world.spawnEntityInWorld(player);
		new Flare();
	}

	public static GameClient getMinecraft() {
		return instance;
	}

	public static long getSystemTime() {
		return Sys.getTime() * 1000L / Sys.getTimerResolution();
	}

	public NetHandlerPlayClient getNetHandler() {
		return netHandler;
	}

	public Session getSession() {
		return session;
	}

	public TextureManager getTextureManager() {
		return textureManager;
	}

	public GameLog getLogAgent() {
		return log;
	}

	public boolean isSingleplayer() {
		return currentServerData == null;
	}

	public boolean handleClientCommand(String command) {
		return false;
	}

	public void displayScreen(Screen screen) {
		if (currentScreen != null) currentScreen.onGuiClosed();
		currentScreen = screen;
		if (screen != null) {
			ScaledResolution res = new ScaledResolution(gameSettings, displayWidth, displayHeight);
			screen.setWorldAndResolution(this, res.getScaledWidth(), res.getScaledHeight());
		}
	}

	/** Loads the world (single player, server null) or joins the server, through the loading view. */
	public void loadWorld(ServerData server) {
		fontRenderer.drawn.clear();
		currentServerData = server;
		loadingScreen.setTitle(server == null ? "Loading world" : "Connecting to " + server.serverIP);
		loadingScreen.setMessage(server == null ? "Building terrain" : "Downloading terrain");
		for (int progress = 25; progress <= 100; progress += 25) loadingScreen.updateProgress(progress);
	}

	/** What the player looks at within reach: the nearest of the first solid block and the living entities. */
	public void updateMouseOver() {
		double reach = playerController.getBlockReachDistance();
		double yaw = Math.toRadians(player.rotationYaw), pitch = Math.toRadians(player.rotationPitch);
		double[] eye = { player.posX, player.posY + player.getEyeHeight(), player.posZ };
		double[] look = { -Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch) };
		VecPool pool = world.getVecPool();
		objectMouseOver = world.rayTraceBlocks(pool.getVecFromPool(eye[0], eye[1], eye[2]),
				pool.getVecFromPool(eye[0] + look[0] * reach, eye[1] + look[1] * reach, eye[2] + look[2] * reach), false, false);
		double best = reach;
		if (objectMouseOver != null) {
			Vec3 h = objectMouseOver.hitVec;
			best = Math.sqrt((h.xCoord - eye[0]) * (h.xCoord - eye[0]) + (h.yCoord - eye[1]) * (h.yCoord - eye[1]) + (h.zCoord - eye[2]) * (h.zCoord - eye[2]));
		}
		for (Entity e : world.loadedEntityList) {
			if (e == player || !(e instanceof LivingEntity)) continue;
			AxisAlignedBB b = e.boundingBox;
			double[] lo = { b.minX - 0.1D, b.minY - 0.1D, b.minZ - 0.1D }, hi = { b.maxX + 0.1D, b.maxY + 0.1D, b.maxZ + 0.1D };
			double near = 0.0D, far = best;
			for (int k = 0; k < 3; k++) {
				if (Math.abs(look[k]) < 1.0E-9D) {
					if (eye[k] < lo[k] || eye[k] > hi[k]) far = -1.0D;
					continue;
				}
				double t1 = (lo[k] - eye[k]) / look[k], t2 = (hi[k] - eye[k]) / look[k];
				near = Math.max(near, Math.min(t1, t2));
				far = Math.min(far, Math.max(t1, t2));
			}
			if (near <= far && near < best) {
				best = near;
				objectMouseOver = new MovingObjectPosition(e);
			}
		}
	}

	/** One game tick: what is looked at, the screen, a held left button on a block, then the entities (the player too; riding, its ridden place). */
	public void runTick() {
		ingameGui.updateCounter++;
		updateMouseOver();
		if (currentScreen != null) currentScreen.updateScreen();
		MovingObjectPosition m = objectMouseOver;
		if (leftHeld && m != null && m.typeOfHit == MovingObjectType.TILE) {
			playerController.damageBlock(m.blockX, m.blockY, m.blockZ, m.sideHit);
		}
		for (Entity e : new ArrayList<Entity>(world.loadedEntityList)) {
			e.onUpdate();
		}
		if (player.isRiding()) player.sendMotionUpdates();
		world.loadedEntityList.removeIf(e -> e.isDead && e != player);
	}

	public void clickMouse(int button) {
		updateMouseOver();
		Flare.hook.onClick(button);
		MovingObjectPosition m = objectMouseOver;
		boolean entity = m != null && m.typeOfHit == MovingObjectType.ENTITY;
		if (button == 0) {
			player.swingItem();
			if (entity) playerController.attackEntity(player, m.entityHit);
			else if (m != null) playerController.clickBlock(m.blockX, m.blockY, m.blockZ, m.sideHit);
		} else {
			ItemStack held = player.inventory.getCurrentItem();
			boolean used = false;
			if (entity) used = playerController.interactWithEntity(player, m.entityHit);
			else if (m != null) used = playerController.onPlayerRightClick(player, world, held, m.blockX, m.blockY, m.blockZ, m.sideHit, m.hitVec);
			if (used) player.swingItem();
			else if (held != null) playerController.sendUseItem(player, world, held);
		}
	}

	/** A key: to the open screen, else to Flare and the game's keys (T the chat, / the chat with a slash, Q drop, with Ctrl the stack, E the inventory). */
	public void pressKey(int key, char c) {
		if (currentScreen != null) {
			currentScreen.keyTyped(c, key);
			return;
		}
		Flare.hook.onKeyDown(key);
		if (key == Keyboard.KEY_T) displayScreen(new ChatScreen());
		if (key == Keyboard.KEY_SLASH) displayScreen(new ChatScreen("/"));
		if (key == Keyboard.KEY_Q) player.dropItem(gameSettings.keyBindSprint.pressed);
		if (key == Keyboard.KEY_E) {
			if (playerController.isInInventoryScreen()) player.sendOpenInventory();
			displayScreen(new InventoryScreen());
		}
	}

	/** One frame: the pending mouse events to the open screen, the 3D pass, then the overlay and the open screen in scaled 2D (mouse in scaled coordinates). */
	public void renderFrame(int mouseX, int mouseY, float pt) {
		Display.processMessages();
		Mouse.poll();
		Keyboard.poll();
		while (Mouse.next()) {
			if (currentScreen != null) currentScreen.handleMouseInput();
		}
		fontRenderer.drawn.clear();
		updateMouseOver();
		GL11.glViewport(0, 0, displayWidth, displayHeight);
		GL11.glClearColor(0.5F, 0.7F, 1.0F, 1.0F);
		GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
		entityRenderer.renderWorld(pt);
		ScaledResolution res = new ScaledResolution(gameSettings, displayWidth, displayHeight);
		GL11.glClear(GL11.GL_DEPTH_BUFFER_BIT);
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glLoadIdentity();
		GL11.glOrtho(0.0D, res.getScaledWidthDouble(), res.getScaledHeightDouble(), 0.0D, 1000.0D, 3000.0D);
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glLoadIdentity();
		GL11.glTranslatef(0.0F, 0.0F, -2000.0F);
		GL11.glDisable(GL11.GL_DEPTH_TEST);
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		ingameGui.renderGameOverlay(pt);
		if (currentScreen != null) currentScreen.drawScreen(mouseX, mouseY, pt);
		Display.update();
	}

	/** A chat line from the server. */
	public void receiveChat(String text) {
		Flare.hook.onChatRecive(new PacketChatMessage(text));
		ingameGui.getChatGui().printChatMessage(text);
	}

	public void killPlayer() {
		player.setHealth(0.0F);
		player.isDead = true;
		Flare.hook.onDeath();
	}
}
