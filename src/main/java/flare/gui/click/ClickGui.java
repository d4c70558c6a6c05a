package flare.gui.click;

import flare.ConfigLoader;
import flare.Flare;
import flare.gui.element.GuiCheckBox;
import flare.module.Module;
import flare.module.ModuleToggleSub;

import java.io.File;
import java.util.ArrayList;

import unnamed.ButtonWidget;
import unnamed.Screen;
import unnamed.TextField;

/**
 * The click GUI: the panels, and at the bottom right a profile name field, a Keybinds box, Save
 * and the saved profiles (10 px rows), a click on one loading it.
 */
public class ClickGui extends Screen {

	public static final ArrayList<Panel> panels = new ArrayList<Panel>();
	public static final ArrayList<String> profiles = new ArrayList<String>();
	private static final String[][] groups = { { "flare.module.exe", "Commands" }, { "flare.module.toggle", "Toggles" },
			{ "flare.module.toggle.combat", "Combat" }, { "flare.module.toggle.render", "Render" } };

	private TextField profileName;
	private GuiCheckBox keybindsBox;

	public ClickGui() {
		if (!panels.isEmpty())
			return;
		for (int i = 0; i < groups.length; i++) {
			ArrayList<Module> mods = new ArrayList<Module>();
			for (Module m : Flare.modules) {
				if (!(m instanceof ModuleToggleSub) && m.getClass().getPackage().getName().equals(groups[i][0]))
					mods.add(m);
			}
			panels.add(new Panel(groups[i][1], 5 + i * 105, 5, mods));
		}
	}

	public static Panel getPanelByName(String name) {
		for (Panel p : panels) {
			if (p.name.equals(name))
				return p;
		}
		return null;
	}

	public static void updateSliders() {
		for (Panel p : panels) {
			for (Object r : p.rows) {
				if (r instanceof Panel.Slider)
					((Panel.Slider) r).update();
			}
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public void initGui() {
		int x = width - 105, y = height - 92;
		profileName = new TextField(fontRenderer, x, y, 100, 12);
		keybindsBox = new GuiCheckBox("Keybinds", x, y + 16, false);
		buttonList.add(new ButtonWidget(0, x, y + 30, 100, 12, "Save"));
	}

	@Override
	public void updateScreen() {
		profileName.updateCursorCounter();
	}

	@Override
	protected void actionPerformed(ButtonWidget b) {
		String n = profileName.getText().trim();
		if (n.isEmpty())
			return;
		Flare.files.profiles(ConfigLoader.Mode.Save, new File(ConfigLoader.profileDir(), n + ".flare"), keybindsBox.isChecked);
		Flare.files.loadAllProfiles();
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float pt) {
		for (Panel p : panels) {
			p.drag(mouseX, mouseY);
			p.drawPanel(mouseX, mouseY);
		}
		profileName.drawTextBox();
		keybindsBox.draw(mouseX, mouseY);
		int y = height - 46;
		for (String p : profiles) {
			Flare.gui.drawRect(width - 105, y, width - 5, y + 10, 0x80000000);
			fontRenderer.drawString(p, width - 103, y + 1, 0xFFFFFF);
			y += 10;
		}
		super.drawScreen(mouseX, mouseY, pt);
	}

	@Override
	protected void mouseClicked(int mouseX, int mouseY, int button) {
		for (int i = panels.size() - 1; i >= 0; i--) {
			if (panels.get(i).mouseClicked(mouseX, mouseY, button))
				return;
		}
		profileName.mouseClicked(mouseX, mouseY, button);
		keybindsBox.mouseClicked(mouseX, mouseY, button);
		int y = height - 46;
		for (String p : profiles) {
			if (mouseX >= width - 105 && mouseX < width - 5 && mouseY >= y && mouseY < y + 10) {
				Flare.files.profiles(ConfigLoader.Mode.Read, new File(ConfigLoader.profileDir(), p + ".flare"), false);
				return;
			}
			y += 10;
		}
		super.mouseClicked(mouseX, mouseY, button);
	}

	@Override
	protected void mouseMovedOrUp(int mouseX, int mouseY, int button) {
		if (button != -1) {
			for (Panel p : panels)
				p.mouseReleased();
		}
		super.mouseMovedOrUp(mouseX, mouseY, button);
	}

	@Override
	protected void keyTyped(char c, int key) {
		if (profileName.isFocused())
			profileName.textboxKeyTyped(c, key);
		super.keyTyped(c, key);
	}

	@Override
	public void onGuiClosed() {
		for (Panel p : panels)
			p.mouseReleased();
		Flare.files.panels(ConfigLoader.Mode.Save);
	}

	@Override
	public boolean doesGuiPauseGame() {
		return false;
	}
}
