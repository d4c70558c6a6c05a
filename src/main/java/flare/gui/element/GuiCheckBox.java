package flare.gui.element;

import flare.Flare;
import flare.Wrapper;

public class GuiCheckBox {

	public String label;
	public int x, y;
	public boolean isChecked;

	public GuiCheckBox(String label, int x, int y, boolean checked) {
		this.label = label;
		this.x = x;
		this.y = y;
		this.isChecked = checked;
	}

	/** The 10x10 box, the 5 px gap and the label all toggle. */
	public void mouseClicked(int mouseX, int mouseY, int button) {
		if (mouseX >= x && mouseX < x + 15 + Wrapper.getMC().fontRenderer.getStringWidth(label) && mouseY >= y && mouseY < y + 10)
			isChecked = !isChecked;
	}

	public void draw(int mouseX, int mouseY) {
		Flare.gui.drawBorderedRect(x, y, x + 10, y + 10, 1, 0xFFAAAAAA, isChecked ? 0xFF00FFFB : 0x80000000);
		Wrapper.getMC().fontRenderer.drawString(label, x + 15, y + 1, 0xFFFFFF);
	}
}
