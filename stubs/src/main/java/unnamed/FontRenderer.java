// Stand-in for the game client's font renderer: not the game, only what Flare calls. Glyph art is blank.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Measures 6 px a character (colour codes skipped) and keeps what a frame drew, as `"text" x y #rrggbb`. */
public class FontRenderer {
	public final List<String> drawn = new ArrayList<String>();

	public int getStringWidth(String text) {
		if (text == null) return 0;
		int chars = 0;
		for (int i = 0; i < text.length(); i++) {
			if (text.charAt(i) == '\u00a7') i++;
			else chars++;
		}
		return chars * 6;
	}

	public int drawString(String text, int x, int y, int color) {
		if (text == null || text.isEmpty()) return x;
		drawn.add("\"" + text + "\" " + x + " " + y + " #" + String.format("%06x", color & 0xFFFFFF));
		return x + getStringWidth(text);
	}

	public int drawStringWithShadow(String text, int x, int y, int color) {
		return drawString(text, x, y, color);
	}
}
