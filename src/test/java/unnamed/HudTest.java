package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import flare.Flare;
import flare.module.ModuleToggle;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.jupiter.api.Test;

class HudTest extends GameTest {
	static ModuleToggle m(String name) {
		return (ModuleToggle) Flare.getModule.getHack(name);
	}

	static int x(String out, String s) {
		Matcher r = Pattern.compile("\\[draw] \"" + Pattern.quote(s) + "\" (\\d+) ").matcher(out);
		return r.find() ? Integer.parseInt(r.group(1)) : -1;
	}

	@Test // ArrayList slides engaged modules in at the right edge, in their colours, and out again
	void arrayList() {
		run("chat -tracers", "chat -godmode");
		int first = x(run("frame"), "Tracers"), last = first;
		for (int i = 0; i < 4; i++) {
			int x = x(run("frame"), "Tracers");
			assertTrue(x > 0 && x <= last, "" + x);
			last = x;
		}
		assertTrue(first > last);
		String out = run("frame");
		assertTrue(out.contains("\"GodMode\" 384 2 #00ff11") && out.contains("\"Tracers\" 384 13 #00bbbb"), out);
		run("chat -godmode");
		assertTrue(x(run("frame"), "Tracers") == 384 && x(out = run("frame"), "GodMode") > 384, out);
		assertEquals(-1, x(run("frame 4"), "GodMode"));
		m("Players").isEnabled = m("Mobs").isEnabled = m("SubModules").isEnabled = true;
		assertTrue(run("frame").contains("\"Tracers [Players, Mobs]\" 288 2 #00bbbb"));
		assertTrue(capture(() -> Flare.hook.renderOnScreen(427, 240)).stream().noneMatch(v -> v[3] > .79 && v[3] < .81));
		m("Contrast").isEnabled = true;
		assertTrue(capture(() -> Flare.hook.renderOnScreen(427, 240)).stream().anyMatch(v -> Math.abs(v[0] - 287) < .01 && v[3] > .79 && v[3] < .81 && v[6] > .79));
		run("chat -arraylist");
		assertEquals(-1, x(run("frame"), "Tracers [Players, Mobs]"));
	}

	@Test // FlareHUD draws HP (rounded up) and food, "YOU'RE DEAD" when dead, nothing in creative
	void flareHud() {
		run("chat -flarehud", "damage 4.5");
		String out = run("frame");
		assertTrue(out.contains("\"HP: 16\" 145 197 #ffffff") && out.contains("\"Food: 20\" 239 197"), out);
		out = run("die", "frame");
		assertTrue(out.contains("\"YOU'RE\"") && out.contains("\"DEAD\"") && !out.contains("HP:"), out);
		out = run("respawn", "gamemode creative", "frame");
		assertFalse(out.contains("HP:") || out.contains("DEAD"), out);
		run("gamemode survival", "chat -flarehud");
	}
}
