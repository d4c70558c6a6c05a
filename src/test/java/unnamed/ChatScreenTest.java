package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;

class ChatScreenTest extends GameTest {

	static boolean field(String text) {
		return run("frame").contains("[draw] \"" + text + "\" 4 228");
	}

	@Test // A typed line goes out as a chat packet; a whitespace-only one does not
	void sendsTypedLine() {
		assertTrue(run("chat hello there").contains("[packet] PacketChatMessage message=hello there\n"));
		run("open chat");
		mc().pressKey(Keyboard.KEY_SPACE, ' ');
		assertEquals("", run("key RETURN"));
		assertNull(mc().currentScreen);
	}

	@Test // Up/Down walk the sent history, clamped, and bring back the unsent text
	void history() {
		mc().ingameGui.getChatGui().getSentMessages().clear();
		run("chat one", "chat two", "open chat", "type draft");
		for (String s : "UP two,UP one,UP one,DOWN two,DOWN draft,DOWN draft".split(",")) {
			assertEquals("", run("key " + s.split(" ")[0]));
			assertTrue(field(s.split(" ")[1]), s);
		}
		run("key ESCAPE");
	}

	@Test // Tab asks the server, its answer is written in and cycled; late or empty ones are not
	void tabCompletion() {
		run("open chat");
		assertEquals("", run("key TAB"));
		run("type hi pl");
		assertEquals("[packet] PacketTabComplete text=hi pl\n", run("key TAB"));
		assertEquals("[chat] player1, player2\n", run("suggest player1 player2"));
		assertTrue(field("hi player1"));
		run("key TAB");
		assertTrue(field("hi player2"));
		run("key TAB");
		assertTrue(field("hi player1"));
		run("type x", "suggest zzz");
		assertTrue(field("hi player1x"));
		run("key ESCAPE");
	}

	@Test // A clicked link asks first when chatLinksPrompt is set, else opens at once
	void links() {
		ByteArrayOutputStream err = new ByteArrayOutputStream();
		PrintStream old = System.err;
		System.setErr(new PrintStream(err, true));
		try {
			run("receive see https://example.com/a", "open chat");
			assertTrue(run("mouse 10 190").contains("\"https://example.com/a\""));
			assertEquals("", err.toString());
			run("mouse 100 140");
			assertTrue(err.toString().contains("HeadlessException"));
			assertTrue(run("show").contains("[screen] ChatScreen"));
			err.reset();
			mc().gameSettings.chatLinksPrompt = false;
			assertTrue(run("mouse 10 190", "show").contains("[screen] ChatScreen"));
			assertTrue(err.toString().contains("HeadlessException"));
		} finally {
			System.setErr(old);
			mc().gameSettings.chatLinksPrompt = true;
			run("key ESCAPE");
		}
	}

	@Test // The slash key opens the chat with '/' typed; a wheel step over the window scrolls the open chat 7 lines
	void slashAndWheel() throws Exception {
		assertTrue(run("key SLASH", "frame").contains("[draw] \"/\" 4 228"));
		for (int i = 1; i <= 30; i++)
			run("receive line" + i);
		assertTrue(run("move 100 100", "frame").contains("\"line30\" 2 184"));
		new ProcessBuilder("xdotool", "click", "4").inheritIO().start().waitFor();
		assertTrue(run("frame").contains("\"line23\" 2 184"));
		run("key ESCAPE");
	}

	@Test // Console input is framed, predicted and shows the module's key
	void console() {
		run("open chat", "type -tr");
		String out = run("frame");
		assertTrue(out.contains("\"§b-tracers §7- Draws a line to nearby players!\" 5 229"), out);
		assertTrue(out.contains("\"§6[§bP§6]\""), out);
		assertTrue(capture(() -> mc().currentScreen.drawScreen(0, 0, 1)).stream().anyMatch(v -> v[3] == 0 && v[4] == 1 && v[5] > 0.9));
		run("key ESCAPE", "open chat", "type tr");
		out = run("frame");
		assertFalse(out.contains("tracers") || out.contains("[§bP"), out);
		assertFalse(capture(() -> mc().currentScreen.drawScreen(0, 0, 1)).stream().anyMatch(v -> v[3] == 0 && v[4] == 1 && v[5] > 0.9));
		run("key ESCAPE");
	}
}
