/*
 * Starts the game's Main twice on one temporary folder, each time in a JVM of its own, sending
 * commands on stdin and reading stdout. The first start must list the modules with '-' as the
 * prefix and create the Flare folder's files. Between the starts the test edits keybinds, alts and
 * panels. The second start must read those edits back.
 */
package unnamed;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The README's start, twice on one game folder, each a JVM of its own. */
class StartTest {

	static String start(File dir, String input) throws Exception {
		// Uses the same java binary, classpath and LWJGL library path as the test's JVM, and
		// passes the game folder as the only argument. Its stderr goes to the test's output.
		Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Dorg.lwjgl.librarypath=" + System.getProperty("org.lwjgl.librarypath"), "-cp",
				System.getProperty("java.class.path"), "unnamed.Main", dir.getPath()).redirectError(ProcessBuilder.Redirect.INHERIT).start();
		p.getOutputStream().write(input.getBytes(UTF_8));
		// Closing stdin marks the end of the commands.
		p.getOutputStream().close();
		// All of stdout is read before waiting, so the child cannot stall on a full output pipe.
		String out = new String(p.getInputStream().readAllBytes(), UTF_8);
		assertEquals(0, p.waitFor());
		return out;
	}

	@Test
	void firstStartWritesTheFolderAndTheNextStartReadsItBack(@TempDir File dir) throws Exception {
		String out = start(dir, "chat -help\n");
		// The -1 limit keeps trailing empty parts. Each "§7- " adds one part, so 23 parts means 22
		// lines, and taking away the prediction line leaves 21 modules.
		assertEquals(21, out.split("§7- ", -1).length - 2, out); // 21 modules listed, plus the prediction line
		assertTrue(out.contains("[chat] §b-tracers§6[§bP§6] §7- Draws a line to nearby players!"), out);
		Path flare = dir.toPath().resolve("Flare");
		for (String f : new String[] {"settings.flare", "keybinds.flare", "panels.flare", "alts.txt", "friends.flare", "profiles"})
			assertTrue(Files.exists(flare.resolve(f)), f);

		Path keys = flare.resolve("keybinds.flare");
		// Adds an entry for a module that does not exist and one whose key is not a number. It
		// also moves Tracers from LWJGL key 25 (P) to 24 (O); the second start's "key O" must turn
		// Tracers on.
		Files.writeString(keys, "Gone module:5\nDraws a line to nearby players!:x\n" + Files.readString(keys).replace("nearby players!:25", "nearby players!:24"));
		Files.writeString(flare.resolve("alts.txt"), "bob:\n");
		// "Gone" is a panel name that does not exist. Render is placed at 200,100, so its title is
		// drawn 2 px in, at 202 102.
		Files.writeString(flare.resolve("panels.flare"), "Gone:0:0:false:false\nRender:200:100:true:true\n");
		out = start(dir, "key O\nframe\nmenu\nframe\n");
		assertTrue(out.contains("\"Render\" 202 102"), out);
		assertTrue(out.contains("[chat] §b[§6Flare§b] §fTracers §aEngaged"), out);
		assertTrue(out.contains("\"bob\""), out);
		// After the second start the file still holds 24, not the default 25.
		assertTrue(Files.readString(keys).contains("nearby players!:24"));
	}
}
