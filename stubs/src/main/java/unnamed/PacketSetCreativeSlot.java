// Stand-in for the game client's creative slot packet: not the game, only what Flare calls.
package unnamed;

public class PacketSetCreativeSlot extends Packet {
	public final int slot;
	public final ItemStack item;

	public PacketSetCreativeSlot(int slot, ItemStack item) {
		this.slot = slot;
		this.item = item == null ? null : item.copy();
	}
}
