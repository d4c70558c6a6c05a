package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import flare.ConfigLoader;
import flare.Flare;
import flare.gui.click.ClickGui;
import flare.module.ModuleToggle;
import flare.module.Value;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;

class ClickGuiTest extends GameTest {
	static ModuleToggle mod(String n) {
		return (ModuleToggle) Flare.getModule.getHack(n);
	}

	@Test // Open, toggle/run, subs and sliders, drag, open/close, pin, tooltip, panels.flare
	void clickGui() throws Exception {
		Path file = dir.toPath().resolve("Flare/panels.flare");
		String first = Files.readString(file);
		String out = run("key Y", "frame");
		assertTrue(mc().currentScreen instanceof ClickGui);
		assertTrue(out.contains("\"Contrast\" 118 31") && out.contains("\"Speed: 1.0\" 223 115"), out);
		out = run("mouse 115 128", "mouse 10 32");
		assertTrue(mod("Sneak").isEnabled);
		assertTrue(out.contains("\"Sneak\" 112 127 #ffffff") && out.contains("BreadCrumbs have been cleared!"), out);
		run("mouse 230 118", "move 400 118", "frame", "release 400 118");
		assertTrue(run("move 200 118", "frame").contains("\"Speed: 5.0\""));
		assertTrue(run("mouse 216 118", "release 216 118").contains("\"Speed: 0.0\""));
		assertTrue(run("mouse 20 8", "move 30 58", "frame", "release 30 58").contains("\"Commands\" 17 57"));
		assertFalse(run("mouse 410 8").contains("\"Crumbs\""));
		assertTrue(run("mouse 410 8").contains("\"Crumbs\""));
		assertTrue(run("mouse 190 8", "move 115 128", "frame").contains("\"" + mod("Sneak").desc + "\" 123 128"));
		assertFalse(run("mouse 115 104", "move 115 128", "frame", "mouse 115 104").contains(mod("Sneak").desc));
		out = run("key ESCAPE", "frame");
		assertNull(mc().currentScreen);
		assertTrue(out.contains("\"Sneak\" 112 127") && !out.contains("\"Render\""), out);
		assertTrue(Files.readString(file).contains("Commands:15:55:false:true\nToggles:110:5:true:true\n"));
		Files.writeString(file, first);
		Flare.files.panels(ConfigLoader.Mode.Read);
		assertFalse(run("frame").contains("Toggles"));
		assertTrue(run("key Y", "frame", "key ESCAPE").contains("\"Commands\" 7 7"));
	}

	@Test // Save a profile with keybinds, list it, load it after changes; sliders follow
	void profiles() throws Exception {
		ModuleToggle x = mod("Xray");
		run("key Y", "mouse 372 154", "type pvp", "mouse 327 169", "mouse 325 118", "mouse 419 130", "release 419 130");
		x.keybind = 30;
		String out = run("mouse 372 184");
		int i = 10 * ClickGui.profiles.indexOf("pvp");
		List<String> f = Files.readAllLines(dir.toPath().resolve("Flare/profiles/pvp.flare"));
		assertEquals("true", f.get(0));
		assertTrue(f.contains(x.desc + ":30:true:255.0"), f.toString());
		assertTrue(out.contains("\"pvp\" 324 " + (195 + i)), out);
		run("mouse 325 118", "mouse 320 130", "release 320 130");
		x.keybind = 45;
		assertFalse(x.isEnabled);
		out = run("mouse 372 " + (199 + i), "key ESCAPE");
		assertTrue(x.isEnabled && x.keybind == 30);
		assertTrue(out.contains("\"Opacity: 255.0\""), out);
		float w = 0;
		for (float[] v : capture(() -> ClickGui.getPanelByName("Render").drawPanel(0, 0)))
			if (v[6] > 0.56 && v[6] < 0.57) w = Math.max(w, v[0]);
		assertEquals(418, w);
	}

	@Test // Escape in the focused profile field closes the GUI, panels saved
	void escapeInField() throws Exception {
		Path file = dir.toPath().resolve("Flare/panels.flare");
		Files.delete(file);
		run("key Y", "mouse 372 154", "type ab", "key ESCAPE");
		assertNull(mc().currentScreen);
		assertTrue(Files.readString(file).contains("Commands:"));
	}

	@Test // A profile saved without keybinds leaves keybinds on load; a command module's values come back
	void noKeybinds() throws Exception {
		ModuleToggle x = mod("Xray");
		boolean on = x.isEnabled;
		Value v = new Value("N", "n", 3, 0, 9);
		Flare.getModule.getHack("Scrape").values.add(v);
		run("key Y", "mouse 372 154", "type np", "mouse 372 184");
		assertTrue(Files.readString(dir.toPath().resolve("Flare/profiles/np.flare")).startsWith("false\n"));
		x.keybind = 45;
		x.toggle(false);
		v.val = 5;
		run("mouse 372 " + (199 + 10 * ClickGui.profiles.indexOf("np")), "key ESCAPE");
		Flare.getModule.getHack("Scrape").values.remove(v);
		assertTrue(x.keybind == 45 && x.isEnabled == on && v.val == 3);
	}
}
