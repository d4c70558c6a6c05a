// Stand-in for the game client's chest window: not the game, only what Flare calls.
package unnamed;

/** Slots 0-26 the chest's, 27-62 the player's (the inventory window's 9-44). */
public class ContainerChest extends Container {
	private final ItemStack[] chest;

	public ContainerChest(int windowId, ItemStack[] chest) {
		this.windowId = windowId;
		this.chest = chest;
	}

	@Override
	ItemStack[] items(int slot, EntityPlayer player) {
		return slot >= 0 && slot < 27 ? chest : super.items(slot - 18, player);
	}

	@Override
	int index(int slot) {
		return slot < 27 ? slot : super.index(slot - 18);
	}
}
