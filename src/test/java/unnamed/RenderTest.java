package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import flare.ConfigLoader;
import flare.Flare;
import flare.module.ModuleToggle;
import flare.module.toggle.render.Tracer;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class RenderTest extends GameTest {

	@BeforeEach
	void reset() {
		mc().world.loadedEntityList.removeIf(e -> e != mc().player);
		run("item none", "pos 0.5 64 0.5", "look 0 0", "motion 0 0 0", "tick");
	}

	static List<float[]> draw() {
		RenderManager r = RenderManager.instance;
		r.renderPosX = mc().player.posX;
		r.renderPosY = mc().player.posY;
		r.renderPosZ = mc().player.posZ;
		return capture(() -> Flare.hook.onRenderPT(1f));
	}

	// line ends as "x y z r g b a" (every second vertex of GL_LINES)
	static List<String> ends(List<float[]> v) {
		List<String> s = new ArrayList<String>();
		for (int i = 1; i < v.size(); i += 2)
			s.add(String.format("%.0f %.0f %.0f %.2f %.2f %.2f %.1f", v.get(i)[0], v.get(i)[1], v.get(i)[2], v.get(i)[3], v.get(i)[4], v.get(i)[5], v.get(i)[6]));
		return s;
	}

	@Test // Each kind per its sub, Distance colours, Range, fade in and out
	void tracers() {
		Tracer t = (Tracer) Flare.getModule.getHack("Tracers");
		run("entity player 8.5 64 0.5", "entity monster 0.5 64 16.5", "entity animal -3.5 64 0.5", "entity item 0.5 64 -3.5",
				"entity monster 0.5 64 120.5", "entity item 120.5 64 0.5");
		t.subs.forEach(m -> m.toggle(false));
		assertTrue(run("key P", "tick 3").contains("Tracers §aEngaged"));
		assertEquals(List.of("8 0 0 0.75 0.25 0.00 0.3", "0 0 16 0.50 0.50 0.00 0.3", "-4 0 0 0.00 1.00 0.00 0.3",
				"0 0 -4 0.00 0.00 0.00 0.3", "120 0 0 0.00 0.00 0.00 0.3"), ends(draw()));
		run("tick 10");
		assertEquals(1.53f, draw().get(0)[1], 0.01f);
		String[] k = { "8 0 0 0.75", "-4 0 0 0.00 1.00", "0 0 -4 0", "8 0 0 1.00 1.00 1.00 1.0, 0 0 16 1.00 0.00 0.00" };
		for (int i = 0; i < 4; i++) {
			t.subs.get(i).toggle(false);
			List<String> e = ends(draw());
			t.subs.get(i).toggle(false);
			assertEquals(new int[] { 4, 3, 3, 5 }[i], e.size());
			assertEquals(i == 3, e.toString().contains(k[i]), e.toString());
		}
		run("key P", "tick 3");
		assertTrue(ends(draw()).get(0).endsWith(" 0.7"));
		run("tick 8");
		assertEquals(List.of(), draw());
		t.subs.forEach(m -> m.toggle(false));
	}

	@Test // Bow and snowball arcs end on the block they reach, box drawn; over the void below the world, no box; nothing for a sword
	void projectory() {
		run("chat -projectory", "block 0 65 10 1", "item bow 20");
		List<float[]> v = draw();
		float[] last = v.get(0);
		for (float[] p : v)
			if (p[6] > 0.5f) last = p;
			else assertTrue(Math.abs(p[0]) < 0.51f && Math.abs(p[1] - 1.5f) < 0.51f && Math.abs(p[2] - 10) < 0.51f, p[0] + " " + p[1] + " " + p[2]);
		assertTrue(v.get(v.size() - 1)[6] < 0.5f);
		assertEquals(-0.16f, v.get(0)[0], 0.01f);
		assertTrue(last[2] > 6.5f && last[2] < 9.51f, "" + last[2]);
		run("block 0 65 10 0", "item snowball");
		v = draw();
		float[] box = v.get(v.size() - 1);
		assertTrue(box[1] == -1 || box[1] == 0, "" + box[1]);
		assertTrue(box[2] > 10 && box[2] < 17, "" + box[2]);
		// a shaft dug to the bottom of a world that counts its ray traces
		WorldClient world = mc().world;
		int[] traces = { 0 };
		mc().world = new WorldClient() {
			@Override
			public MovingObjectPosition rayTraceBlocks(Vec3 from, Vec3 to, boolean liquids, boolean ignoreNoBox) {
				assertTrue(++traces[0] < 1000, "the arc never ends");
				return super.rayTraceBlocks(from, to, liquids, ignoreNoBox);
			}
		};
		for (int y = 0; y < 64; y++)
			mc().world.setBlock(0, y, 0, 0);
		run("look 0 90");
		try {
			v = draw();
		} finally {
			mc().world = world;
		}
		assertTrue(v.stream().allMatch(p -> p[6] > 0.5f) && v.get(v.size() - 1)[1] < -62, "" + v.get(v.size() - 1)[1]);
		run("item sword");
		assertEquals(List.of(), draw());
		run("chat -projectory");
	}

	@Test // BowAimbot's Tracer sub draws a line to its target
	void bowAimTracer() {
		((ModuleToggle) Flare.getModule.getHack("BowAimbot")).subs.get(0).toggle(false);
		run("chat -bowaimbot", "entity monster 0.5 64 10.5", "item bow 20", "tick");
		assertEquals(List.of("0 2 10 0.00 0.00 0.00 0.5", "0 2 10 0.00 0.00 1.00 0.9"), ends(draw()));
		run("chat -bowaimbot");
		((ModuleToggle) Flare.getModule.getHack("BowAimbot")).subs.get(0).toggle(false);
	}

	@Test // A crumb a block walked; -clear empties and restarts the trail
	void crumbs() {
		run("chat -crumbs");
		for (int z = 1; z <= 5; z++)
			run("pos 0.5 64 " + z + ".5", "tick", "pos 0.5 64 " + z + ".9", "tick");
		List<float[]> v = draw();
		assertEquals(10, v.size());
		assertEquals(-5.4f, v.get(0)[2], 0.01f);
		assertEquals(-0.4f, v.get(9)[2], 0.01f);
		assertTrue(run("chat -clear").contains("BreadCrumbs have been cleared!"));
		run("pos 0.5 64 7.9", "tick");
		assertEquals(2, draw().size());
		run("chat -crumbs", "chat -clear", "pos 0.5 64 20.5", "chat -crumbs", "pos 0.5 64 22.5", "tick");
		assertEquals(2, draw().size());
		run("chat -crumbs");
	}

	@Test // Off a ledge, the box of the block the player lands on
	void seeJump() {
		run("chat -seejump", "block 0 70 0 1", "pos 0.5 71 0.5", "tick 2");
		assertEquals(List.of(), draw());
		run("motion 0.9 0 0.3", "tick 2");
		EntityPlayer p = mc().player;
		float[] b = draw().stream().reduce((u, w) -> u[0] + u[1] + u[2] < w[0] + w[1] + w[2] ? u : w).get();
		double[] box = { p.posX + b[0], p.posY + b[1], p.posZ + b[2] };
		while (!p.onGround)
			run("tick");
		assertArrayEquals(new double[] { Math.floor(p.posX), p.posY - 1, Math.floor(p.posZ) }, box, 0.001);
		run("chat -seejump", "block 0 70 0 0");
	}

	@Test // A running jump, the landing block boxed in every airborne frame
	void seeJumpRunning() {
		run("chat -seejump", "down W", "tick 10", "down SPACE", "tick");
		EntityPlayer p = mc().player;
		List<double[]> boxes = new ArrayList<double[]>();
		while (!p.onGround) {
			float[] b = draw().stream().reduce((u, w) -> u[0] + u[1] + u[2] < w[0] + w[1] + w[2] ? u : w).get();
			boxes.add(new double[] { p.posX + b[0], p.posY + b[1], p.posZ + b[2] });
			run("tick");
		}
		run("up W", "up SPACE", "chat -seejump");
		for (double[] box : boxes)
			assertArrayEquals(new double[] { Math.floor(p.posX), p.posY - 1, Math.floor(p.posZ) }, box, 0.001);
	}

	@Test // Key X toggles Xray, its Opacity is saved in a profile
	void xray() throws Exception {
		assertTrue(run("key X").contains("Xray §aEngaged"));
		File f = new File(dir, "x.flare");
		Flare.files.profiles(ConfigLoader.Mode.Save, f, false);
		assertTrue(Files.readString(f.toPath()).contains("See ores underground!:true:70.0"));
		assertTrue(run("key X").contains("Xray §cDisengaged"));
	}
}
