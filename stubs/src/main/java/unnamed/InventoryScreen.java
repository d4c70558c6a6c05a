// Stand-in for the game client's inventory screen: not the game, only what Flare calls.
package unnamed;

import org.lwjgl.input.Keyboard;

/** The open window's slots, 16 px squares 18 px apart: 9-35 the player's main rows, 36-44 the hotbar below them. */
public class InventoryScreen extends Screen {
	int left, top;
	/** The window's first and last slot. */
	int first = 9, last = 44;

	@Override
	public void initGui() {
		left = (width - 176) / 2;
		top = (height - 166) / 2;
	}

	int slotX(int slot) {
		return left + 8 + (slot - 9) % 9 * 18;
	}

	int slotY(int slot) {
		return top + (slot < 36 ? 84 + (slot - 9) / 9 * 18 : 142);
	}

	/** A click on a slot goes through the window click (and in creative the slot's new stack); outside, creative throws the cursor stack. */
	@Override
	protected void mouseClicked(int mouseX, int mouseY, int button) {
		int slot = -999;
		for (int i = first; i <= last; i++) {
			if (mouseX >= slotX(i) && mouseX < slotX(i) + 16 && mouseY >= slotY(i) && mouseY < slotY(i) + 16) slot = i;
		}
		ItemStack held = mc.player.inventory.getItemStack();
		if (slot < 0 && mc.playerController.isCreativeModeActive()) {
			mc.playerController.sendCreativeSlot(held);
			mc.player.inventory.setItemStack(null);
			return;
		}
		mc.playerController.windowClick(mc.player.openContainer.windowId, slot, button, 0, mc.player);
		if (slot >= 0) mc.playerController.sendSlotUpdate(held, slot);
	}

	/** Escape or the inventory key closes it through the player. */
	@Override
	protected void keyTyped(char typedChar, int keyCode) {
		if (keyCode == Keyboard.KEY_ESCAPE || keyCode == Keyboard.KEY_E) mc.player.onClosePlayerInventory();
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		drawDefaultBackground();
		Container window = mc.player.openContainer;
		for (int i = first; i <= last; i++) {
			drawRect(slotX(i), slotY(i), slotX(i) + 16, slotY(i) + 16, window.items(i, mc.player)[window.index(i)] != null ? 0xFFA0A0A0 : 0xFF505050);
		}
		super.drawScreen(mouseX, mouseY, partialTicks);
	}
}
