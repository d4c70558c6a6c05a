// Stand-in for the game client's window click packet: not the game, only what Flare calls.
package unnamed;

public class PacketWindowClick extends Packet {
	public final int windowId, slot, button, shift;
	public final ItemStack item;
	public final short action;

	public PacketWindowClick(int windowId, int slot, int button, int shift, ItemStack item, short action) {
		this.windowId = windowId;
		this.slot = slot;
		this.button = button;
		this.shift = shift;
		this.item = item == null ? null : item.copy();
		this.action = action;
	}
}
