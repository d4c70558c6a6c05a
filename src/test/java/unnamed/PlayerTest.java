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

	@Test // J23: a still tick sends flying, a moved one position, a turned one rotation, both the full packet
	void motionPackets() {
		t("pos 3.5 64 3.5", "look 0 0", "tick");
		assertEquals("[packet] PacketPlayerFlying onGround=true\n", t("tick"));
		assertEquals("[packet] PacketPlayerPosition x=0.5 y=64.0 stance=64.0 z=0.5 onGround=true\n", t("pos 0.5 64 0.5", "tick"));
		assertEquals("[packet] PacketPlayerRotation yaw=90.0 pitch=10.0 onGround=true\n", t("look 90 10", "tick"));
		assertEquals("[packet] PacketPlayerPosLookFull x=0.5 y=64.0 stance=64.0 z=1.5 yaw=0.0 pitch=0.0 onGround=true\n", t("pos 0.5 64 1.5", "look 0 0", "tick"));
		assertFalse(t("tick 20").contains("Position"));
		assertTrue(t("tick").contains("PacketPlayerPosition"));
	}

	@Test // J23: sneak and sprint changes, drop, abilities, closing the inventory and respawn send their packets
	void actions() {
		assertTrue(t("down LSHIFT", "tick").startsWith("[packet] PacketEntityAction entityId=0 action=4"));
		assertTrue(t("up LSHIFT", "tick").startsWith("[packet] PacketEntityAction entityId=0 action=5"));
		mc().player.sprinting = true;
		assertTrue(t("tick").startsWith("[packet] PacketEntityAction entityId=0 action=1"));
		assertFalse(t("tick").contains("Action"));
		mc().player.sprinting = false;
		assertTrue(t("tick").startsWith("[packet] PacketEntityAction entityId=0 action=2"));
		mc().player.dropItem(true);
		mc().player.dropItem(false);
		mc().player.updatePlayerAbilities();
		mc().player.onClosePlayerInventory();
		assertEquals("[packet] PacketPlayerDigging status=3 x=0 y=0 z=0 face=0\n[packet] PacketPlayerDigging status=4 x=0 y=0 z=0 face=0\n"
				+ "[packet] PacketPlayerAbilities creative=false\n[packet] PacketCloseWindow windowId=0\n", t(""));
		assertEquals("[packet] PacketClientStatus status=1\n", t("respawn"));
	}

	@Test // J23: damage lowers health unless invulnerable; the first health from the server is set directly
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

	@Test // J24: survival digging: start, damage tick by tick, finish and remove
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

	@Test // J24: creative breaks in one click with reach 5 (survival 4.5); adventure leaves a block it may not edit
	void modesAndReach() {
		t("pos 0.5 67.2 0.5", "look 0 90", "gamemode survival");
		assertEquals("", t("click left"));
		assertEquals("[packet] PacketPlayerDigging status=0 x=0 y=63 z=0 face=1\n", t("gamemode creative", "click left"));
		assertEquals(0, stone());
		t("block 0 63 0 1", "pos 0.5 64 0.5", "gamemode adventure");
		assertFalse(t("click left", "hold 60").contains("Digging"));
		assertEquals(1, stone());
		t("gamemode survival");
	}

	@Test // J24: using an item, attacking and interacting with an entity, window clicks and creative slots
	void useAttackInteract() {
		t("gamemode survival", "pos 0.5 64 0.5", "look 0 -90", "item snowball");
		assertTrue(t("click right").startsWith("[packet] PacketPlayerBlockPlacement x=-1 y=-1 z=-1 face=255 item=1x332"));
		String id = t("entity monster 0.5 64 2.5", "look 0 0").replaceAll("\\D", "");
		assertEquals("[packet] PacketUseEntity playerId=0 targetId=" + id + " action=1\n", t("click left"));
		assertEquals("[packet] PacketUseEntity playerId=0 targetId=" + id + " action=0\n", t("click right"));
		mc().world.loadedEntityList.removeIf(e -> e != mc().player);
		ItemStack stone = new ItemStack(Item.byName("stone"), 1);
		mc().player.inventory.mainInventory[mc().player.inventory.currentItem] = stone;
		assertSame(stone, mc().playerController.windowClick(0, 36, 0, 0, mc().player));
		mc().playerController.sendSlotUpdate(stone, 36);
		assertTrue(t("").matches("\\[packet\\] PacketWindowClick windowId=0 slot=36 button=0 shift=0 item=1x1 action=\\d+\n"));
		mc().playerController.setGameType(GameType.CREATIVE);
		mc().playerController.sendSlotUpdate(stone, 36);
		assertEquals("[packet] PacketSetCreativeSlot slot=36 item=1x1\n", t("gamemode survival"));
		mc().player.inventory.setItemStack(null);
	}
}
