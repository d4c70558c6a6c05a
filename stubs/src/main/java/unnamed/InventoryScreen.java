// Stand-in for the game client's inventory screen: not the game, only what Flare calls.
package unnamed;

import org.lwjgl.input.Keyboard;

/** The player's container slots, 16 px squares 18 px apart: 9-35 the main rows, 36-44 the hotbar below them. */
public class InventoryScreen extends Screen {
	private int left, top;

	@Override
	public void initGui() {
		left = (width - 176) / 2;
		top = (height - 166) / 2;
	}

	private int slotX(int slot) {
		return left + 8 + (slot - 9) % 9 * 18;
	}

	private int slotY(int slot) {
		return top + (slot < 36 ? 84 + (slot - 9) / 9 * 18 : 142);
	}

	/** A click on a slot goes through the window click (and in creative the slot's new stack); outside, creative throws the cursor stack. */
	@Override
	protected void mouseClicked(int mouseX, int mouseY, int button) {
		int slot = -999;
		for (int i = 9; i <= 44; i++) {
			if (mouseX >= slotX(i) && mouseX < slotX(i) + 16 && mouseY >= slotY(i) && mouseY < slotY(i) + 16) slot = i;
		}
		ItemStack held = mc.player.inventory.getItemStack();
		if (slot < 0 && mc.playerController.isCreativeModeActive()) {
			mc.playerController.sendCreativeSlot(held);
			mc.player.inventory.setItemStack(null);
			return;
		}
		mc.playerController.windowClick(mc.player.inventoryContainer.windowId, slot, button, 0, mc.player);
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
		ItemStack[] main = mc.player.inventory.mainInventory;
		for (int i = 9; i <= 44; i++) {
			drawRect(slotX(i), slotY(i), slotX(i) + 16, slotY(i) + 16, main[i >= 36 ? i - 36 : i] != null ? 0xFFA0A0A0 : 0xFF505050);
		}
		super.drawScreen(mouseX, mouseY, partialTicks);
	}
}
