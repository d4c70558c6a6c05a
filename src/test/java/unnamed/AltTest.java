package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import flare.gui.alt.GuiAltManager;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

/** The alt manager on a 427x240 screen: slots y 50, 90; Login 140 195, Edit 120 220, Delete 200 220, Add 270 195, Done 300 220. */
class AltTest extends GameTest {
	static Path alts() {
		return dir.toPath().resolve("Flare/alts.txt");
	}

	// Add a plain and an email alt, log in, Done saves alts.txt and the menu reads it back
	@Test
	void addLogInAndSave() throws Exception {
		Files.writeString(alts(), "");
		run("menu", "mouse 270 195", "type bob", "key RETURN", "mouse 270 195", "type me@x.io", "frame", "mouse 200 110", "type Nicky",
				"mouse 200 150", "type pw1", "mouse 140 200");
		String out = run("mouse 200 50", "mouse 140 195");
		assertTrue(out.contains("\"Current Account: §abob\""), out);
		assertTrue(out.contains("\"Nicky\"") && out.contains("\"***\" 143 96") && out.contains("§aPremium"), out);
		run("mouse 300 220");
		assertEquals("bob:\nme@x.io:pw1:Nicky\n", Files.readString(alts()));
		out = run("menu", "frame", "key ESCAPE");
		assertTrue(out.contains("\"bob\" 143 41") && out.contains("\"Nicky\" 143 81"), out);
	}

	// Greyed buttons, email layout both ways, hidden password, one-letter nick, edit, delete, sign-in, folder
	@Test
	void branches() throws Exception {
		Files.writeString(alts(), "a:\nb:p\nc:\n");
		Session s = mc().session;
		String out = run("menu", "mouse 140 195", "mouse 120 220", "mouse 200 220");
		assertTrue(out.contains("\"Login\" 133 191 #a0a0a0") && out.contains("\"Edit\" 113 216 #a0a0a0") && out.contains("\"Delete\" 195 216 #a0a0a0"), out);
		assertSame(s, mc().session);
		assertTrue(mc().currentScreen instanceof GuiAltManager);

		run("mouse 200 50", "mouse 120 220", "type x", "key RETURN", "mouse 200 90", "mouse 200 220", "mouse 200 50", "mouse 140 195");
		assertEquals("b", mc().session.username);
		assertNotEquals("-", mc().session.token);

		out = run("mouse 270 195", "type e@", "frame");
		assertTrue(out.contains("\"Email:\"") && out.contains("\"*Password:\" 113 128"), out);
		out = run("key BACK", "frame");
		assertTrue(!out.contains("Email:") && out.contains("\"*Password:\" 113 108") && out.contains("\"e\" 117 81"), out);
		run("type @f", "frame", "mouse 200 110", "type Z", "mouse 200 150", "type pw");
		assertTrue(run("frame").contains("\"**\" 117 146"));
		assertTrue(run("mouse 160 172").contains("\"pw\" 117 146"));
		run("mouse 140 200");

		PrintStream err = System.err;
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		System.setErr(new PrintStream(b));
		try {
			out = run("mouse 340 15");
		} finally {
			System.setErr(err);
		}
		assertTrue(b.toString().contains("Opening via system class!") && !out.contains("[error]"), b + out);
		assertTrue(mc().currentScreen instanceof GuiAltManager);
		run("mouse 300 220");
		assertEquals("b:p\nax:\ne@f:pw\n", Files.readString(alts()));
	}
}
