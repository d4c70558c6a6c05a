// Stand-in for the game client's close window packet: not the game, only what Flare calls.
package unnamed;

public class PacketCloseWindow extends Packet {
	public final int windowId;

	public PacketCloseWindow(int windowId) {
		this.windowId = windowId;
	}
}
