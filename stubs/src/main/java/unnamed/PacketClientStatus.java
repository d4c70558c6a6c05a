// Stand-in for the game client's client status packet: not the game, only what Flare calls.
package unnamed;

public class PacketClientStatus extends Packet {
	public final int status;

	public PacketClientStatus(int status) {
		this.status = status;
	}
}
