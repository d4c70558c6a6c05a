// Stand-in for the game client's chest screen: not the game, only what Flare calls.
package unnamed;

/** The chest's three rows (slots 0-26) above the player's, which are the inventory screen's 9-44 here as 27-62. */
public class ChestScreen extends InventoryScreen {
	public ChestScreen() {
		first = 0;
		last = 62;
	}

	@Override
	int slotX(int slot) {
		return slot < 27 ? left + 8 + slot % 9 * 18 : super.slotX(slot - 18);
	}

	@Override
	int slotY(int slot) {
		return slot < 27 ? top + 18 + slot / 9 * 18 : super.slotY(slot - 18);
	}
}
