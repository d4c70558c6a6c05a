/*
 * Checks two things. First, that settings.flare is read at start and can be reread on demand:
 * changing one entry changes a menu button's colour and the chat command prefix, and the file is
 * put back afterwards. Second, that dragging the options slider sets the sensitivity and its
 * label.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import flare.ConfigLoader;
import flare.Flare;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

class SettingsTest extends GameTest {
	@Test // Settings.flare's Flare buttons and console key, read as a start does
	void settings() throws Exception {
		Path file = dir.toPath().resolve("Flare/settings.flare");
		// The original text is kept so the finally block can write it back.
		String first = Files.readString(file);
		assertTrue(run("key Y", "frame", "key ESCAPE").contains("\"Save\" 360 180 #e0e0e0"));
		// Replaces every "false:-:" with "true:.:", which the asserts below show turns the Save
		// button to #bbbbbb and makes '.' the command prefix.
		Files.writeString(file, first.replace("false:-:", "true:.:"));
		// The game read the file at start, so it must be read again for the edit to take effect.
		Flare.files.settings(ConfigLoader.Mode.Read);
		try {
			assertTrue(run("key Y", "frame", "key ESCAPE").contains("\"Save\" 360 180 #bbbbbb"));
			assertTrue(run("chat .help").contains("[chat] §b.tracers§6[§bP§6] §7- Draws a line to nearby players!"));
			// With '.' as the prefix, a line starting with '-' is not a command and goes out as a
			// chat packet.
			assertTrue(run("chat -help").contains("[packet] PacketChatMessage message=-help"));
		} finally {
			// Runs even if an assert fails, so later tests see the original settings.
			Files.writeString(file, first);
			Flare.files.settings(ConfigLoader.Mode.Read);
		}
	}

	@Test // On the options screen a clicked and dragged slider sets the option and its label
	void options() {
		assertTrue(run("options", "frame").contains("\"Sensitivity: 50%\" 85 58"));
		// A click on the slider jumps the option straight to the clicked place, here 24%.
		assertTrue(run("mouse 97 57").contains("\"Sensitivity: 24%\""));
		// Dragging past the right end clamps the option at 100%. The move back to 0 after the
		// release leaves it there, so the release ended the drag.
		assertTrue(run("move 300 57", "frame", "release 300 57", "move 0 57", "frame").contains("\"Sensitivity: 100%\""));
		assertEquals(1.0F, mc().gameSettings.getOptionFloatValue(EnumOptions.SENSITIVITY));
		run("key ESCAPE");
	}
}
