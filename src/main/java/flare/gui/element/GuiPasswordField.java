package flare.gui.element;

import unnamed.FontRenderer;
import unnamed.TextField;

public class GuiPasswordField extends TextField {

	public boolean shouldHide;

	public GuiPasswordField(FontRenderer font, int x, int y, int w, int h) {
		super(font, x, y, w, h);
	}

	/** While hidden, the field draws one '*' per character in place of its text. */
	@Override
	public void drawTextBox() {
		if (!shouldHide) {
			super.drawTextBox();
			return;
		}
		String real = text;
		text = "*".repeat(real.length());
		super.drawTextBox();
		text = real;
	}
}
