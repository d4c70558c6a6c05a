// Stand-in for the game client's slot list: not the game, only what Flare calls. The slot count, click, selection, content height and background keep their short names, as GuiAltSlot overrides them.
package unnamed;

public abstract class GuiSlot {
	protected final GameClient mc;
	protected int width, height, top, bottom, slotHeight;
	private int scrollUpId, scrollDownId, lastClicked = -1;
	private float scroll;
	private long lastClickTime;

	public GuiSlot(GameClient mc, int width, int height, int top, int bottom, int slotHeight) {
		this.mc = mc;
		this.width = width;
		this.height = height;
		this.top = top;
		this.bottom = bottom;
		this.slotHeight = slotHeight;
	}

	/** The number of slots. */
	protected abstract int a();

	/** A slot was clicked. */
	protected abstract void a(int index, boolean doubleClick);

	/** Whether the slot is selected. */
	protected abstract boolean a(int index);

	/** The content height. */
	protected int d() {
		return a() * slotHeight;
	}

	/** The background. */
	protected abstract void b();

	/** Draws one slot. */
	protected abstract void drawSlot(int index, int x, int y, int slotHeight, VertexRenderer renderer);

	/** The ids of the scroll buttons. */
	public void registerScrollButtons(int upId, int downId) {
		scrollUpId = upId;
		scrollDownId = downId;
	}

	public void actionPerformed(ButtonWidget button) {
		if (!button.enabled) return;
		if (button.buttonId == scrollUpId) scroll -= slotHeight * 2 / 3;
		else if (button.buttonId == scrollDownId) scroll += slotHeight * 2 / 3;
	}

	/** Takes a pending click on a slot (a double click within 250 ms), then draws the background and the slots. */
	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		scroll = Math.max(0, Math.min(scroll, Math.max(0, d() - (bottom - top - 4))));
		int left = width / 2 - 110, offset = mouseY - top - 4 + (int) scroll, index = offset / slotHeight;
		if (mc.clickPending && mouseX >= left && mouseX <= left + 220 && mouseY >= top && mouseY <= bottom && offset >= 0 && index < a()) {
			mc.clickPending = false;
			long now = GameClient.getSystemTime();
			a(index, index == lastClicked && now - lastClickTime < 250L);
			lastClicked = index;
			lastClickTime = now;
		}
		b();
		for (int i = 0; i < a(); i++) {
			int y = top + 4 + i * slotHeight - (int) scroll;
			if (y > bottom || y + slotHeight < top) continue;
			if (a(i)) {
				GuiComponent.drawRect(left - 2, y - 2, left + 222, y + slotHeight - 2, 0xFF808080);
				GuiComponent.drawRect(left - 1, y - 1, left + 221, y + slotHeight - 3, 0xFF000000);
			}
			drawSlot(i, left, y, slotHeight, VertexRenderer.instance);
		}
	}
}
