package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.lwjgl.opengl.GL11;

class LoadingTest extends GameTest {

	static double span(List<float[]> vs, float g) {
		return vs.stream().filter(v -> v[4] == g).mapToDouble(v -> v[0]).max().orElse(0) - vs.stream().filter(v -> v[4] == g).mapToDouble(v -> v[0]).min().orElse(0);
	}

	@Test // A server or single player loads through the loading view: title, message and bar; at most one redraw per 100 ms
	void progressScreen() throws InterruptedException {
		assertTrue(run("server play.example.net").startsWith("[draw] \"Connecting to play.example.net\" 123 100 #ffffff\n[draw] \"Downloading terrain\" 156 124 #ffffff\n"));
		assertEquals("[draw] \"Loading world\" 174 100 #ffffff\n[draw] \"Building terrain\" 165 124 #ffffff\n".repeat(2), run("single"));
		List<String> drawn = mc().fontRenderer.drawn;
		Thread.sleep(110);
		mc().loadingScreen.updateProgress(50);
		assertEquals(6, drawn.size());
		mc().loadingScreen.updateProgress(50);
		assertEquals(6, drawn.size());
		// Drawn in feedback mode, which is slow, so it comes after the timed calls.
		Thread.sleep(110);
		List<float[]> vs = capture(() -> mc().loadingScreen.updateProgress(25));
		assertEquals(0.25, span(vs, 1) / span(vs, 128 / 255f), 0.01);
	}

	@Test // With the game not running, calls throw IllegalThreadException unless a redraw title was set
	void notRunning() {
		ProgressScreen ps = mc().loadingScreen;
		mc().running = false;
		try {
			assertThrows(IllegalThreadException.class, () -> ps.setTitle("a"));
			assertThrows(IllegalThreadException.class, () -> ps.setMessage("b"));
			assertThrows(IllegalThreadException.class, () -> ps.updateProgress(1));
			ps.setTitleAndRedraw("c");
			mc().fontRenderer.drawn.clear();
			ps.setMessage("d");
			ps.updateProgress(1);
			assertTrue(mc().fontRenderer.drawn.isEmpty());
		} finally {
			mc().running = true;
		}
	}

	@Test // GlResourceTracker deletes all its display lists and textures together
	void glTracker() {
		int list = GlResourceTracker.genDisplayLists(2), one = GlResourceTracker.genDisplayLists(1), tex = GlResourceTracker.generateTextureNames();
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, tex);
		assertTrue(GL11.glIsList(list) && GL11.glIsList(list + 1) && GL11.glIsList(one) && GL11.glIsTexture(tex));
		GlResourceTracker.deleteDisplayList(one);
		assertFalse(GL11.glIsList(one));
		assertTrue(GL11.glIsList(list));
		GlResourceTracker.deleteAll();
		assertFalse(GL11.glIsList(list) || GL11.glIsList(list + 1) || GL11.glIsTexture(tex));
	}
}
