// Stand-in for the game client's inventory container: not the game, only what Flare calls.
package unnamed;

public class Container {
	public int windowId;
	private short transactionID;

	public short getNextTransactionID(InventoryPlayer inventory) {
		return ++transactionID;
	}

	/** Swaps the stack on the mouse with the slot (9-35 main, 36-44 hotbar); returns what the slot held. */
	public ItemStack slotClick(int slot, int button, int shift, EntityPlayer player) {
		if (slot < 9 || slot > 44) return null;
		InventoryPlayer inv = player.inventory;
		int i = slot >= 36 ? slot - 36 : slot;
		ItemStack old = inv.mainInventory[i];
		inv.mainInventory[i] = inv.getItemStack();
		inv.setItemStack(old);
		return old;
	}
}
