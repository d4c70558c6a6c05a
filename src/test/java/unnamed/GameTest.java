package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.FloatBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

/** Starts the stand-in game with Flare once per test class (each class runs in its own JVM). */
public abstract class GameTest {
	static File dir;

	@BeforeAll
	static void startGame() throws IOException {
		if (dir == null) {
			dir = Files.createTempDirectory("flare").toFile();
			Main.start(dir);
		}
	}

	static String run(String... lines) {
		StringBuilder out = new StringBuilder();
		for (String line : lines)
			out.append(Main.run(line));
		return out.toString();
	}

	static GameClient mc() {
		return GameClient.getMinecraft();
	}

	/**
	 * Runs draw in GL feedback mode over a 2000-unit box around the render position; returns each vertex drawn as
	 * {x, y, z, r, g, b, a} in render coordinates.
	 */
	static List<float[]> capture(Runnable draw) {
		FloatBuffer buf = BufferUtils.createFloatBuffer(1 << 16);
		GL11.glFeedbackBuffer(GL11.GL_3D_COLOR, buf);
		GL11.glRenderMode(GL11.GL_FEEDBACK);
		GL11.glViewport(0, 0, 2000, 2000);
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glLoadIdentity();
		GL11.glOrtho(-1000, 1000, -1000, 1000, -1000, 1000);
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glLoadIdentity();
		draw.run();
		int n = GL11.glRenderMode(GL11.GL_RENDER);
		GL11.glViewport(0, 0, mc().displayWidth, mc().displayHeight);
		List<float[]> out = new ArrayList<float[]>();
		for (int i = 0; i < n;) {
			int token = (int) buf.get(i++);
			if (token == GL11.GL_PASS_THROUGH_TOKEN) {
				i++;
				continue;
			}
			int count = token == GL11.GL_POLYGON_TOKEN ? (int) buf.get(i++) : token == GL11.GL_LINE_TOKEN || token == GL11.GL_LINE_RESET_TOKEN ? 2 : 1;
			for (int v = 0; v < count; v++, i += 7)
				out.add(new float[] {buf.get(i) - 1000, buf.get(i + 1) - 1000, (1 - 2 * buf.get(i + 2)) * 1000, buf.get(i + 3), buf.get(i + 4), buf.get(i + 5), buf.get(i + 6)});
		}
		return out;
	}
}
