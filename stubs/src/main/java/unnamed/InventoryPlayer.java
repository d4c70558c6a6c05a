// Stand-in for the game client's player inventory: not the game, only what Flare calls.
package unnamed;

public class InventoryPlayer {
	public int currentItem;
	public ItemStack[] mainInventory = new ItemStack[36];
	/** The stack held on the mouse. */
	private ItemStack itemStack;

	public ItemStack getCurrentItem() {
		return currentItem >= 0 && currentItem < 9 ? mainInventory[currentItem] : null;
	}

	public ItemStack getItemStack() {
		return itemStack;
	}

	public void setItemStack(ItemStack stack) {
		itemStack = stack;
	}
}
