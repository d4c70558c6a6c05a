package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import flare.Flare;
import flare.module.ModuleToggle;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CombatTest extends GameTest {

	@BeforeEach
	void reset() {
		mc().world.loadedEntityList.removeIf(e -> e != mc().player);
		run("block 0 65 2 0", "block 0 65 3 0", "block 0 64 0 0", "up W", "up LSHIFT", "item none", "pos 0.5 64 0.5", "motion 0 0 0", "look 0 0", "tick 6");
	}

	@AfterEach
	void off() {
		for (String s : new String[] {"BowAimbot", "ClickAim", "Criticals", "GodMode", "Sneak", "NoCheat", "FreeCam"}) {
			for (ModuleToggle t : m(s).subs)
				t.isEnabled = false;
			if (m(s).isEnabled)
				m(s).toggle(false);
		}
		m("GodMode").values.get(0).val = 1;
	}

	static ModuleToggle m(String name) {
		return (ModuleToggle) Flare.getModule.getHack(name);
	}

	/** Field i of the show line: 4 yaw, 5 pitch, 7 minY, 9 forward. */
	static String show(int i) {
		return run("show").split("\n")[0].split(" ")[i];
	}

	@Test // The tick's packet aims at the monster nearest the cursor; the view comes back unless LockView; Tracer draws to it
	void bowAim() {
		run("entity monster 0.5 64 4.5", "entity monster 4.5 64 0.5", "look 30 0", "tick", "chat -bowaimbot", "item bow 20");
		String out = run("tick");
		assertTrue(out.contains("PacketPlayerRotation yaw=0.0 pitch=-0.6877"), out);
		assertEquals("30.000", show(4));
		ModuleToggle bow = m("BowAimbot");
		bow.subs.get(2).toggle(false);
		run("tick");
		assertEquals("0.000 -0.688", show(4) + " " + show(5));
		bow.subs.get(0).toggle(false);
		RenderManager.instance.renderPosX = RenderManager.instance.renderPosZ = 0.5;
		RenderManager.instance.renderPosY = 64;
		List<float[]> v = capture(() -> bow.onRenderPT(1));
		float[] end = v.get(v.size() - 1);
		assertEquals(4, v.size());
		assertEquals(4.0, end[2], 0.01);
		assertEquals(1.53, end[1], 0.01);
	}

	@Test // No aim with a weak draw, with the target out of the draw's reach or behind a wall
	void bowAimNeeds() {
		run("entity monster 0.5 64 4.5", "look 30 0", "tick", "chat -bowaimbot", "item bow 1");
		assertTrue(run("tick").contains("PacketPlayerFlying"));
		run("item bow 3");
		assertTrue(run("tick").contains("PacketPlayerFlying"));
		run("item bow 20", "block 0 65 2 1");
		assertTrue(run("tick").contains("PacketPlayerFlying"));
	}

	@Test // A left click attacks the monster nearest the cursor with the aimed look in that tick's packet
	void clickAim() {
		String id = run("entity monster 3.5 64 3.5").trim().split(" ")[2];
		run("entity monster -2.5 64 0.5", "look -90 0", "tick", "chat -clickaim", "click left");
		String out = run("tick");
		assertTrue(out.matches("(?s).*PacketPlayerRotation yaw=-45.0 pitch=0.0 .*PacketUseEntity \\S+ targetId=" + id + " action=1\n.*"), out);
		assertEquals("-90.000", show(4));
	}

	@Test // Nothing beyond 5 blocks, behind a wall, or on a right click
	void clickAimIgnores() {
		run("entity monster 0.5 64 6", "look 180 0", "chat -clickaim", "click left");
		assertFalse(run("tick").contains("UseEntity"));
		run("pos 0.5 64 1.5", "block 0 65 3 1", "tick", "click left");
		assertFalse(run("tick").contains("UseEntity"));
		run("block 0 65 3 0", "click right");
		assertFalse(run("tick").contains("UseEntity"));
		run("click left");
		assertTrue(run("tick").contains("UseEntity"));
	}

	@Test // No lift without a swing; attacking on the ground sends y lifted by 0.26 and leaves the box 0.08 up
	void criticals() {
		assertTrue(run("entity monster 0.5 64 2.5", "key L", "tick").contains("Flying"));
		run("click left");
		String out = run("tick");
		assertTrue(out.contains("y=64.26 stance=64.0"), out);
		assertEquals("64.080", show(7));
	}

	@Test // ClickAim's pending target counts as attacking; no lift in the air or in water
	void criticalsNeeds() {
		run("entity monster 0.5 64 2.5", "look 180 0", "tick", "chat -clickaim", "key L", "click left");
		assertTrue(run("tick").contains("y=64.26 stance=64.0"));
		run("pos 0.5 66 0.5", "click left");
		String out = run("tick");
		assertTrue(out.matches("(?s).*y=(\\S+) stance=\\1 .*"), out);
		run("block 0 64 0 9", "pos 0.5 64 0.5", "tick 2", "click left", "tick");
		assertEquals("64.000", show(7));
	}

	@Test // Notice on enable; moving or in the air, action 1 every Speed ticks and 2 between; still, the box 0.08 down; action 2 on disable
	void godMode() {
		ModuleToggle g = m("GodMode");
		g.values.get(0).val = 3;
		assertTrue(run("chat -godmode").contains("[chat] §b[§6Flare§b] §fBe careful to only use this on servers with NC+!"));
		String out = run("down W", "tick 4");
		assertEquals("2212", out.replaceAll("(?s)[^\n]*?EntityAction \\S+ action=(\\d)[^\n]*\n|[^\n]*\n", "$1"), out);
		out = run("up W", "motion 0 -0.1 0", "tick");
		assertTrue(out.contains("y=63.92 stance=64.0") && !out.contains("EntityAction"), out);
		assertEquals("64.000", show(7));
		assertTrue(run("pos 0.5 66 0.5", "tick").contains("EntityAction"));
		assertTrue(run("chat -godmode").contains("action=2 aux=0"));
	}

	@Test // Sneaking forward at 0.3, 1.0 with Sneak, 0.5 with Sneak and NoCheat
	void sneak() {
		run("down W", "down LSHIFT", "tick");
		assertEquals("0.300", show(9));
		run("chat -sneak", "tick");
		assertEquals("1.000", show(9));
		run("chat -nocheat", "tick");
		assertEquals("0.500", show(9));
	}

	@Test // No movement packets while FreeCam is engaged
	void freeCam() {
		run("chat -freecam");
		assertFalse(run("motion 0.3 0 0", "look 40 0", "tick").contains("PacketPlayer"));
		run("chat -freecam");
		assertTrue(run("tick").contains("PacketPlayerPosLookFull"));
	}
}
