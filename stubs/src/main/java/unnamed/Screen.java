// Stand-in for the game client's screen base: not the game, only what Flare calls.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.input.Keyboard;

public class Screen extends GuiComponent {
	public GameClient mc;
	public int width, height;
	public FontRenderer fontRenderer;
	public List buttonList = new ArrayList();
	private ButtonWidget selectedButton;

	public void setWorldAndResolution(GameClient mc, int width, int height) {
		this.mc = mc;
		this.fontRenderer = mc.fontRenderer;
		this.width = width;
		this.height = height;
		buttonList.clear();
		initGui();
	}

	public void initGui() {
	}

	public void updateScreen() {
	}

	public void onGuiClosed() {
	}

	public boolean doesGuiPauseGame() {
		return true;
	}

	protected void actionPerformed(ButtonWidget button) {
	}

	/** Escape closes the screen. */
	protected void keyTyped(char typedChar, int keyCode) {
		if (keyCode == 1) {
			mc.displayScreen(null);
		}
	}

	/** A left click goes to the first button under the mouse. */
	protected void mouseClicked(int mouseX, int mouseY, int button) {
		if (button != 0) return;
		for (int i = 0; i < buttonList.size(); i++) {
			ButtonWidget b = (ButtonWidget) buttonList.get(i);
			if (b.isMouseOver(mc, mouseX, mouseY)) {
				selectedButton = b;
				actionPerformed(b);
				return;
			}
		}
	}

	/** A release of the left button goes to the button the press picked. */
	protected void mouseMovedOrUp(int mouseX, int mouseY, int button) {
		if (selectedButton != null && button == 0) {
			selectedButton.mouseReleased(mouseX, mouseY);
			selectedButton = null;
		}
	}

	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		for (int i = 0; i < buttonList.size(); i++) {
			((ButtonWidget) buttonList.get(i)).drawButton(mc, mouseX, mouseY);
		}
	}

	public void drawDefaultBackground() {
		drawRect(0, 0, width, height, 0xC0101010);
	}

	public void handleMouseInput() {
	}

	public void confirmClicked(boolean confirmed, int id) {
	}

	public static boolean isShiftKeyDown() {
		return Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) || Keyboard.isKeyDown(Keyboard.KEY_RSHIFT);
	}
}
