// Stand-in for the game client's held item change packet: not the game, only what Flare calls.
package unnamed;

public class PacketHeldItemChange extends Packet {
	public final int slot;

	public PacketHeldItemChange(int slot) {
		this.slot = slot;
	}
}
