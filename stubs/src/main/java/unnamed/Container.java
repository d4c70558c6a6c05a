// Stand-in for the game client's inventory container: not the game, only what Flare calls.
package unnamed;

/** The player's inventory window: slots 9-35 the main rows, 36-44 the hotbar. */
public class Container {
	public int windowId;
	private short transactionID;

	public short getNextTransactionID(InventoryPlayer inventory) {
		return ++transactionID;
	}

	/** The stacks that hold the slot (at index(slot)), null for no slot. */
	ItemStack[] items(int slot, EntityPlayer player) {
		return slot < 9 || slot > 44 ? null : player.inventory.mainInventory;
	}

	int index(int slot) {
		return slot >= 36 ? slot - 36 : slot;
	}

	/** Swaps the stack on the mouse with the slot; returns what the slot held. */
	public ItemStack slotClick(int slot, int button, int shift, EntityPlayer player) {
		ItemStack[] items = items(slot, player);
		if (items == null) return null;
		InventoryPlayer inv = player.inventory;
		int i = index(slot);
		ItemStack old = items[i];
		items[i] = inv.getItemStack();
		inv.setItemStack(old);
		return old;
	}
}
