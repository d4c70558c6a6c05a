// Stand-in for the game client's text field: not the game, only what Flare calls.
package unnamed;

/**
 * A single-line text box: textboxKeyTyped and mouseClicked move the cursor or edit the text only
 * while focused, writeText keeps only allowed characters and cuts them to fit maxLength, and
 * drawTextBox paints the box, the text and a cursor. The cursor blinks only as updateCursorCounter
 * is called, showing for 6 counts and hiding for the next 6.
 */
public class TextField extends GuiComponent {
	protected final FontRenderer fontRenderer;
	protected int x, y, width, height;
	protected String text = "";
	protected int maxLength = 32, cursorCounter, cursorPosition;
	protected boolean enableBackgroundDrawing = true, canLoseFocus = true, focused, enabled = true, visible = true;
	protected int enabledColor = 0xE0E0E0, disabledColor = 0x707070;

	public TextField(FontRenderer fontRenderer, int x, int y, int width, int height) {
		this.fontRenderer = fontRenderer;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public void updateCursorCounter() {
		cursorCounter++;
	}

	public String getText() {
		return text;
	}

	public void setText(String s) {
		text = s.length() > maxLength ? s.substring(0, maxLength) : s;
		cursorPosition = text.length();
	}

	public void setMaxLength(int length) {
		maxLength = length;
		if (text.length() > length) setText(text);
	}

	public void setEnableBackgroundDrawing(boolean b) {
		enableBackgroundDrawing = b;
	}

	public void setCanLoseFocus(boolean b) {
		canLoseFocus = b;
	}

	public void setFocused(boolean b) {
		if (b && !focused) cursorCounter = 0;
		focused = b;
	}

	public boolean isFocused() {
		return focused;
	}

	public void setVisible(boolean b) {
		visible = b;
	}

	public void setEnabled(boolean b) {
		enabled = b;
	}

	public int getCursorPosition() {
		return cursorPosition;
	}

	/** Inserts at the cursor what is allowed and fits. */
	public void writeText(String s) {
		StringBuilder ok = new StringBuilder();
		for (char c : s.toCharArray()) {
			if (allowed(c)) ok.append(c);
		}
		int room = maxLength - text.length();
		String add = ok.length() > room ? ok.substring(0, room) : ok.toString();
		text = text.substring(0, cursorPosition) + add + text.substring(cursorPosition);
		cursorPosition += add.length();
	}

	/** Deletes n characters after the cursor (before it when n is negative). */
	public void deleteFromCursor(int n) {
		int lo = Math.max(0, Math.min(cursorPosition, cursorPosition + n));
		int hi = Math.min(text.length(), Math.max(cursorPosition, cursorPosition + n));
		text = text.substring(0, lo) + text.substring(hi);
		cursorPosition = lo;
	}

	/** The position n words away from pos (backwards when n is negative). */
	public int getWordPosition(int n, int pos, boolean skipSpaces) {
		int i = pos;
		for (int k = 0; k < Math.abs(n); k++) {
			if (n > 0) {
				i = text.indexOf(' ', i);
				if (i == -1) i = text.length();
				else while (skipSpaces && i < text.length() && text.charAt(i) == ' ') i++;
			} else {
				while (skipSpaces && i > 0 && text.charAt(i - 1) == ' ') i--;
				while (i > 0 && text.charAt(i - 1) != ' ') i--;
			}
		}
		return i;
	}

	public boolean textboxKeyTyped(char c, int key) {
		if (!focused) return false;
		switch (key) {
		case 14: if (enabled) deleteFromCursor(-1); return true;
		case 211: if (enabled) deleteFromCursor(1); return true;
		case 199: cursorPosition = 0; return true;
		case 207: cursorPosition = text.length(); return true;
		case 203: cursorPosition = Math.max(0, cursorPosition - 1); return true;
		case 205: cursorPosition = Math.min(text.length(), cursorPosition + 1); return true;
		default:
			if (!allowed(c)) return false;
			if (enabled) writeText(Character.toString(c));
			return true;
		}
	}

	private static boolean allowed(char c) {
		return c != '\u00a7' && c >= ' ' && c != 127;
	}

	public void mouseClicked(int mouseX, int mouseY, int button) {
		boolean inside = mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
		if (canLoseFocus) setFocused(enabled && inside);
		if (focused && inside && button == 0) {
			int rel = mouseX - (enableBackgroundDrawing ? x + 4 : x), n = 0;
			while (n < text.length() && fontRenderer.getStringWidth(text.substring(0, n + 1)) <= rel) n++;
			cursorPosition = n;
		}
	}

	public void drawTextBox() {
		if (!visible) return;
		if (enableBackgroundDrawing) {
			drawRect(x - 1, y - 1, x + width + 1, y + height + 1, 0xFFA0A0A0);
			drawRect(x, y, x + width, y + height, 0xFF000000);
		}
		int tx = enableBackgroundDrawing ? x + 4 : x, ty = enableBackgroundDrawing ? y + (height - 8) / 2 : y;
		fontRenderer.drawStringWithShadow(text, tx, ty, enabled ? enabledColor : disabledColor);
		if (focused && cursorCounter / 6 % 2 == 0) {
			int cx = tx + fontRenderer.getStringWidth(text.substring(0, cursorPosition));
			drawRect(cx, ty - 1, cx + 1, ty + 9, 0xFFD0D0D0);
		}
	}
}
