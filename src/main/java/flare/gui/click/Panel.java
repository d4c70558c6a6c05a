package flare.gui.click;

import flare.Flare;
import flare.Wrapper;
import flare.module.Module;
import flare.module.ModuleToggle;
import flare.module.ModuleToggleSub;
import flare.module.Value;

import java.util.ArrayList;

import unnamed.FontRenderer;

/**
 * A 100 px wide panel: a 12 px title bar with the pin box (x+76..x+86) and the open box
 * (x+88..x+98), then, when open, 12 px rows: each module, its sub-modules and its value sliders.
 */
public class Panel {

	public String name;
	public int x, y;
	public boolean pinned, visable = true;
	/** A Module (sub-modules included) or a Slider per row, top to bottom. */
	final ArrayList<Object> rows = new ArrayList<Object>();
	private boolean dragging;
	private int dragX, dragY;
	private Slider slider;

	static class Slider {
		final Value value;
		float pos;

		Slider(Value value) {
			this.value = value;
			update();
		}

		void update() {
			pos = (float) ((value.val - value.min) / (value.max - value.min));
		}
	}

	public Panel(String name, int x, int y, ArrayList<Module> mods) {
		this.name = name;
		this.x = x;
		this.y = y;
		for (Module m : mods) {
			rows.add(m);
			if (m instanceof ModuleToggle)
				rows.addAll(((ModuleToggle) m).subs);
			for (Value v : m.values)
				rows.add(new Slider(v));
		}
	}

	/** Applies the drags to the mouse; ClickGui calls it before drawPanel (the HUD draw passes no mouse). */
	void drag(int mouseX, int mouseY) {
		if (dragging) {
			x = mouseX - dragX;
			y = mouseY - dragY;
		}
		if (slider != null)
			setSlider(slider, mouseX);
	}

	private void setSlider(Slider s, int mouseX) {
		s.pos = Math.min(1, Math.max(0, (mouseX - x - 2) / 96F));
		s.value.val = s.value.min + (s.value.max - s.value.min) * s.pos;
	}

	public void drawPanel(int mouseX, int mouseY) {
		FontRenderer font = Wrapper.getMC().fontRenderer;
		Flare.gui.drawBorderedRect(x, y, x + 100, y + 12, 1, 0xFF000000, 0xCC006666);
		font.drawString(name, x + 2, y + 2, 0x00FFFB);
		Flare.gui.drawBorderedRect(x + 76, y + 1, x + 86, y + 11, 1, 0xFF000000, pinned ? 0xFF00FFFB : 0x80000000);
		Flare.gui.drawBorderedRect(x + 88, y + 1, x + 98, y + 11, 1, 0xFF000000, visable ? 0xFF00FFFB : 0x80000000);
		if (!visable)
			return;
		Module tip = null;
		for (int i = 0; i < rows.size(); i++) {
			int ry = y + 12 + i * 12;
			Object r = rows.get(i);
			Flare.gui.drawRect(x, ry, x + 100, ry + 12, 0x80000000);
			if (r instanceof Slider) {
				Slider s = (Slider) r;
				Flare.gui.drawRect(x + 2, ry + 1, x + 2 + Math.round(96 * s.pos), ry + 11, 0x9000AAAA);
				font.drawString(s.value.name + ": " + Math.round(s.value.val * 100) / 100.0, x + 8, ry + 2, 0xFFFFFF);
				continue;
			}
			Module m = (Module) r;
			boolean on = m instanceof ModuleToggle && ((ModuleToggle) m).isEnabled;
			if (on)
				Flare.gui.drawRect(x, ry, x + 100, ry + 12, 0x80000000 | (((ModuleToggle) m).color & 0xFFFFFF));
			font.drawString(m.name, x + (m instanceof ModuleToggleSub ? 8 : 2), ry + 2, on ? 0xFFFFFF : 0xAAAAAA);
			if (mouseX >= x && mouseX < x + 100 && mouseY >= ry && mouseY < ry + 12)
				tip = m;
		}
		if (tip != null && ((ModuleToggle) Flare.getModule.getHack("ToolTips")).isEnabled) {
			int w = font.getStringWidth(tip.desc);
			Flare.gui.drawBorderedRect(mouseX + 6, mouseY - 2, mouseX + 10 + w, mouseY + 10, 1, 0xFF000000, 0xCC000000);
			font.drawString(tip.desc, mouseX + 8, mouseY, 0xFFFFFF);
		}
	}

	/** Returns whether the click landed on this panel. */
	public boolean mouseClicked(int mouseX, int mouseY, int button) {
		if (mouseX < x || mouseX >= x + 100 || mouseY < y)
			return false;
		if (mouseY < y + 12) {
			if (mouseX >= x + 76 && mouseX < x + 86)
				pinned = !pinned;
			else if (mouseX >= x + 88 && mouseX < x + 98)
				visable = !visable;
			else {
				dragging = true;
				dragX = mouseX - x;
				dragY = mouseY - y;
			}
			return true;
		}
		int i = (mouseY - y - 12) / 12;
		if (!visable || i >= rows.size())
			return false;
		Object r = rows.get(i);
		if (r instanceof Slider)
			setSlider(slider = (Slider) r, mouseX);
		else if (r instanceof ModuleToggle)
			((ModuleToggle) r).toggle(false);
		else
			((Module) r).run();
		return true;
	}

	public void mouseReleased() {
		dragging = false;
		slider = null;
	}
}
