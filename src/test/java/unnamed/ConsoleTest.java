package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import flare.ConfigLoader;
import flare.Flare;
import flare.module.Module;
import flare.module.ModuleToggle;
import java.io.File;
import java.nio.file.Files;
import org.junit.jupiter.api.*;

class ConsoleTest extends GameTest {
	static final String N = "[chat] §b[§6Flare§b] §f";
	static boolean[] on = new boolean[99];

	static ModuleToggle m(String name) {
		return (ModuleToggle) Flare.getModule.getHack(name);
	}

	@BeforeAll
	static void save() {
		for (int i = 0; i < Flare.modules.size(); i++)
			on[i] = Flare.modules.get(i) instanceof ModuleToggle t && t.isEnabled;
	}

	@AfterEach
	void restore() {
		for (int i = 0; i < Flare.modules.size(); i++)
			if (Flare.modules.get(i) instanceof ModuleToggle t)
				t.isEnabled = on[i];
		mc().displayScreen(null);
	}

	@Test // Console commands, prediction, auto-complete
	void console() {
		assertTrue(run("chat -tracers").contains(N + "Tracers §aEngaged"));
		assertTrue(run("chat -tracers").contains(N + "Tracers §cDisengaged"));
		assertTrue(run("chat -opengui", "show").contains("[screen] ClickGui"));
		assertTrue(run("chat -foo").contains(N + "§cCommand -foo is not valid!"));
		String out = run("chat -trac");
		assertTrue(out.contains("[draw] \"§b-tracers §7- Draws a line to nearby players!\" 5 229"), out);
		assertTrue(out.contains("[draw] \"§6[§bP§6]\""), out);
		assertTrue(out.contains(N + "Tracers §aEngaged"), out);
		assertTrue(run("chat -").contains("Console Engaged. Type -help for a list of commands.\""));
	}

	@Test // A '.' console key predicts and completes as '-' does
	void dotKey() throws Exception {
		File file = new File(dir, "Flare/settings.flare");
		String first = Files.readString(file.toPath());
		Files.writeString(file.toPath(), first.replace(":-:", ":.:"));
		Flare.files.settings(ConfigLoader.Mode.Read);
		try {
			String out = run("chat .trac");
			assertTrue(out.contains("[draw] \"§b.tracers §7- Draws a line to nearby players!\" 5 229"), out);
			assertTrue(out.contains(N + "Tracers §aEngaged"), out);
		} finally {
			Files.writeString(file.toPath(), first);
			Flare.files.settings(ConfigLoader.Mode.Read);
		}
	}

	@Test // An ambiguous prefix lists all and completes none; unknown text; plain chat goes to the server
	void consoleRules() {
		String out = run("chat -cr");
		assertTrue(out.contains("\"-criticals, -crumbs\" 5 229"), out);
		assertFalse(out.contains("[draw] \"§6[§b"), out);
		assertTrue(out.contains(N + "§cCommand -cr is not valid!"), out);
		assertTrue(run("chat -zz").contains("§c*Command not recognized*"));
		assertFalse(m("Criticals").isEnabled || m("Crumbs").isEnabled);
		out = run("chat hi -tracers");
		assertTrue(out.contains("[packet] PacketChatMessage message=hi -tracers\n"), out);
		assertFalse(out.contains("[chat]") || m("Tracers").isEnabled, out);
	}

	@Test // Keybinds P, Y, L
	void keys() {
		assertTrue(run("key P").contains(N + "Tracers §aEngaged"));
		assertTrue(m("Tracers").isEnabled);
		assertTrue(run("key Y", "show").contains("[screen] ClickGui"));
		run("key ESCAPE", "key L");
		assertTrue(m("Criticals").isEnabled);
	}

	@Test // Notices per Notifications and its Keybinds/Console subs
	void notices() {
		assertTrue(run("chat -criticals").contains(N + "Criticals §aEngaged"));
		m("Keybinds").isEnabled = false;
		assertEquals("", run("key P"));
		assertTrue(run("chat -tracers").contains(N + "Tracers §cDisengaged"));
		m("Console").isEnabled = false;
		assertFalse(run("chat -tracers").contains("[chat]"));
		m("Keybinds").isEnabled = m("Console").isEnabled = true;
		assertTrue(run("chat -notifications").contains(N + "Notifications §cDisengaged"));
		assertEquals("", run("key L"));
		assertTrue(m("Tracers").isEnabled && !m("Criticals").isEnabled);
	}

	@Test // -alloff turns every engaged module off with one notice
	void allOff() {
		run("chat -tracers", "key L", "chat -godmode");
		String out = run("chat -alloff");
		assertEquals(1, out.split("\\[chat]").length - 1, out);
		assertTrue(out.contains(N + "§cAll hacks Disengaged"), out);
		for (Module x : Flare.modules)
			assertFalse(x instanceof ModuleToggle t && t.isEnabled, x.name);
	}

	@Test // -scrape writes the other tab-list names, stripped; refuses in single player
	void scrape() throws Exception {
		File d = new File(dir, "Flare/scrape");
		run("server mc.test", "tab " + mc().player.username + " §cAlice Bob");
		assertTrue(run("chat -scrape").contains(N + "Saved 2 users"));
		File[] f = d.listFiles();
		assertEquals(1, f.length);
		assertTrue(f[0].getName().matches("\\[\\d{4}-\\d\\d-\\d\\d_\\d\\d\\.\\d\\d\\.\\d\\d] mc\\.test \\(2 users\\)\\.txt"), f[0].getName());
		assertEquals("Alice\nBob\n", Files.readString(f[0].toPath()));
		assertTrue(run("single", "tab", "chat -scrape").contains(N + "O_o You're in SinglePlayer."));
		assertEquals(1, d.listFiles().length);
	}
}
