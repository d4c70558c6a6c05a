package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class PlayerTest extends GameTest {

	static String t(String... lines) {
		return run(lines).replaceAll("\\[packet\\] PacketClientCommand.*\n", "");
	}

	static int stone() {
		return mc().world.getBlockId(0, 63, 0);
	}

	@Test // A still tick sends flying, a moved one position, a turned one rotation, both the full packet
	void motionPackets() {
		t("pos 3.5 64 3.5", "look 0 0", "tick");
		assertEquals("[packet] PacketPlayerFlying onGround=true\n", t("tick"));
		assertEquals("[packet] PacketPlayerPosition x=0.5 y=64.0 stance=64.0 z=0.5 onGround=true\n", t("pos 0.5 64 0.5", "tick"));
		assertEquals("[packet] PacketPlayerRotation yaw=90.0 pitch=10.0 onGround=true\n", t("look 90 10", "tick"));
		assertEquals("[packet] PacketPlayerPosLookFull x=0.5 y=64.0 stance=64.0 z=1.5 yaw=0.0 pitch=0.0 onGround=true\n", t("pos 0.5 64 1.5", "look 0 0", "tick"));
		assertFalse(t("tick 20").contains("Position"));
		assertTrue(t("tick").contains("PacketPlayerPosition"));
	}

	@Test // Sneak and sprint keys, drop (with Ctrl the stack), enchanting and respawn send their packets
	void actions() {
		assertTrue(t("down LSHIFT", "tick").startsWith("[packet] PacketEntityAction entityId=0 action=4"));
		assertTrue(t("up LSHIFT", "tick").startsWith("[packet] PacketEntityAction entityId=0 action=5"));
		assertTrue(t("down LCONTROL", "down W", "tick").startsWith("[packet] PacketEntityAction entityId=0 action=1"));
		assertFalse(t("tick").contains("Action"));
		assertTrue(t("up W", "tick").startsWith("[packet] PacketEntityAction entityId=0 action=2"));
		assertEquals("[packet] PacketPlayerDigging status=3 x=0 y=0 z=0 face=0\n", t("item stone", "key Q"));
		assertEquals("[packet] PacketPlayerDigging status=4 x=0 y=0 z=0 face=0\n", t("up LCONTROL", "key Q"));
		assertEquals("[packet] PacketEnchantItem windowId=0 enchantment=1\n", t("enchant 1"));
		assertEquals("[packet] PacketClientStatus status=1\n[packet] PacketPlayerDigging status=5 x=0 y=0 z=0 face=255\n", t("respawn"));
	}

	@Test // In creative two jump presses toggle flying; a ridden animal's place each tick, a horse jump, its inventory; a jump stat
	void flyRideStats() {
		t("pos 0.5 64 0.5", "tick", "gamemode creative");
		assertTrue(t("down SPACE", "tick", "up SPACE", "tick", "down SPACE", "tick", "up SPACE").contains("[packet] PacketPlayerAbilities creative=true flying=true\n"));
		assertTrue(t("gamemode survival", "tick 30", "show").contains("[stat] jump 1\n"));
		t("entity animal 0.5 64 2.5", "ride");
		assertTrue(t("tick").endsWith("[packet] PacketPlayerPosLookFull x=0.5 y=-999.0 stance=-999.0 z=2.5 yaw=0.0 pitch=0.0 onGround=true\n"));
		assertTrue(t("down SPACE", "tick 5", "up SPACE", "tick").contains("[packet] PacketEntityAction entityId=0 action=6 aux=50\n"));
		assertEquals("[packet] PacketEntityAction entityId=0 action=7 aux=0\n[packet] PacketCloseWindow windowId=0\n", t("key E", "key ESCAPE"));
		assertTrue(t("ride", "show").contains("[ride] off\n[player]"));
		mc().world.loadedEntityList.removeIf(e -> e != mc().player);
	}

	@Test // Damage lowers health unless invulnerable; the first health from the server is set directly
	void health() {
		mc().player.invulnerable = true;
		assertEquals("[health] 20.0\n", t("damage 3", "health"));
		assertEquals("[health] 10.0\n", t("health 10"));
		assertEquals("[health] 10.0\n", t("health 5"));
		mc().player.invulnerable = false;
		assertEquals("[health] 7.0\n", t("damage 3", "health"));
		assertEquals("[health] 5.0\n", t("health 5"));
		t("respawn");
	}

	@Test // Survival digging: start, damage tick by tick, finish and remove
	void dig() {
		t("gamemode survival", "pos 0.5 64 0.5", "look 0 90");
		String out = t("hold 30");
		assertTrue(out.startsWith("[packet] PacketPlayerDigging status=0 x=0 y=63 z=0 face=1\n"), out);
		assertTrue(out.endsWith("[packet] PacketPlayerDigging status=1 x=0 y=63 z=0 face=-1\n"), out);
		assertEquals(1, stone());
		out = t("hold 60");
		assertTrue(out.contains("[packet] PacketPlayerDigging status=2 x=0 y=63 z=0 face=1\n"), out);
		assertEquals(0, stone());
		t("block 0 63 0 1", "block 0 62 0 1");
	}

	@Test // Creative breaks in one click with reach 5 (survival 4.5); adventure leaves a block it may not edit
	void modesAndReach() {
		t("pos 0.5 67.2 0.5", "look 0 90", "gamemode survival");
		assertEquals("", t("click left"));
		assertEquals("[packet] PacketPlayerDigging status=0 x=0 y=63 z=0 face=1\n", t("gamemode creative", "click left"));
		assertEquals(0, stone());
		int mined = mc().player.stats.get(StatBase.mineBlock);
		t("block 0 63 0 7", "click left");
		assertEquals(0, stone());
		assertEquals(mined + 1, mc().player.stats.get(StatBase.mineBlock));
		t("block 0 63 0 1", "pos 0.5 64 0.5", "gamemode adventure");
		assertFalse(t("click left", "hold 60").contains("Digging"));
		assertEquals(1, stone());
		t("gamemode survival");
	}

	@Test // Using an item, attacking and interacting with an entity; in the inventory window clicks, creative slots, closing
	void useAttackInteract() {
		t("gamemode survival", "pos 0.5 64 0.5", "look 0 -90", "item snowball");
		assertTrue(t("click right").startsWith("[packet] PacketPlayerBlockPlacement x=-1 y=-1 z=-1 face=255 item=1x332"));
		String id = t("entity monster 0.5 64 2.5", "look 0 0").replaceAll("\\D", "");
		assertEquals("[packet] PacketUseEntity playerId=0 targetId=" + id + " action=1\n", t("click left"));
		assertEquals("[packet] PacketUseEntity playerId=0 targetId=" + id + " action=0\n", t("click right"));
		mc().world.loadedEntityList.removeIf(e -> e != mc().player);
		// slots on a 427x240 screen: 36 (the held one) at 133 179, 9 at 133 121
		String out = t("item stone", "key E", "mouse 133 179");
		assertTrue(out.matches("(?s)\\[packet\\] PacketWindowClick windowId=0 slot=36 button=0 shift=0 item=1x1 action=\\d+\n.*"), out);
		assertFalse(out.contains("Creative"));
		out = t("gamemode creative", "mouse 133 121");
		assertTrue(out.contains("slot=9 button=0 shift=0 item=null") && out.contains("[packet] PacketSetCreativeSlot slot=9 item=1x1\n"), out);
		assertTrue(t("mouse 133 121", "mouse 5 5").contains("[packet] PacketSetCreativeSlot slot=-1 item=1x1\n"));
		assertEquals("[packet] PacketCloseWindow windowId=0\n", t("key ESCAPE", "gamemode survival"));
		assertNull(mc().currentScreen);
	}

	@Test // A used chest opens its window, which gets the clicks and the closing; sprinting still uses it, sneaking with a block places the block
	void chest() {
		t("gamemode survival", "pos 0.5 64 0.5", "look 0 90", "block 0 63 0 54", "item stone", "down LCONTROL", "down W", "tick", "click right", "up W", "up LCONTROL");
		assertTrue(mc().currentScreen instanceof ChestScreen);
		// slots on a 427x240 screen: the held one (54) at 133 179, the chest's first at 133 55
		assertEquals("[packet] PacketWindowClick windowId=1 slot=54 button=0 shift=0 item=1x1 action=1\n"
				+ "[packet] PacketWindowClick windowId=1 slot=0 button=0 shift=0 item=null action=2\n", t("mouse 133 179", "mouse 133 55"));
		assertEquals("[packet] PacketCloseWindow windowId=1\n", t("key ESCAPE"));
		t("item stone", "down LSHIFT", "tick", "click right", "up LSHIFT", "tick");
		assertNull(mc().currentScreen);
		assertEquals(1, mc().world.getBlockId(0, 64, 0));
		t("block 0 64 0 0", "block 0 63 0 1");
	}
}
