package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import flare.ConfigLoader;
import flare.Flare;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class SettingsTest extends GameTest {
	@Test // J27: settings.flare's Flare buttons and console key, read as a start does
	void settings() throws Exception {
		Path file = dir.toPath().resolve("Flare/settings.flare");
		String first = Files.readString(file);
		assertTrue(run("key Y", "frame", "key ESCAPE").contains("\"Save\" 360 180 #e0e0e0"));
		Files.writeString(file, first.replace("false:-:", "true:.:"));
		Flare.files.settings(ConfigLoader.Mode.Read);
		try {
			assertTrue(run("key Y", "frame", "key ESCAPE").contains("\"Save\" 360 180 #bbbbbb"));
			assertTrue(run("chat .help").contains("[chat] §b.tracers§6[§bP§6] §7- Draws a line to nearby players!"));
			assertTrue(run("chat -help").contains("[packet] PacketChatMessage message=-help"));
		} finally {
			Files.writeString(file, first);
			Flare.files.settings(ConfigLoader.Mode.Read);
		}
	}

	@Test // J25: a dragged slider sets the option and its label; disabled or hidden buttons take no click
	void widgets() {
		List<Integer> hits = new ArrayList<Integer>();
		mc().displayScreen(new Screen() {
			public void initGui() {
				buttonList.add(new OptionSlider(1, 10, 10, EnumOptions.MUSIC, "Music", 1));
				ButtonWidget b = new ButtonWidget(2, 10, 40, "Off"), h = new ButtonWidget(3, 10, 70, "Hidden");
				b.enabled = h.visible = false;
				buttonList.add(b);
				buttonList.add(h);
			}

			protected void actionPerformed(ButtonWidget b) {
				hits.add(b.buttonId);
			}
		});
		String out = run("mouse 85 15");
		assertTrue(out.contains("\"Music: 50%\"") && out.contains("\"Off\" 101 46 #a0a0a0") && !out.contains("Hidden"), out);
		assertTrue(run("move 300 15", "frame", "release 300 15", "move 0 15", "frame").contains("\"Music: 100%\""));
		assertEquals(1.0F, mc().gameSettings.getOptionFloatValue(EnumOptions.MUSIC));
		run("mouse 20 45", "mouse 20 75", "key ESCAPE");
		assertEquals(List.of(1), hits);
	}
}
