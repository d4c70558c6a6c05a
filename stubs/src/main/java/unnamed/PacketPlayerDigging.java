// Stand-in for the game client's block digging packet: not the game, only what Flare calls.
package unnamed;

public class PacketPlayerDigging extends Packet {
	public final int status, x, y, z, face;

	public PacketPlayerDigging(int status, int x, int y, int z, int face) {
		this.status = status;
		this.x = x;
		this.y = y;
		this.z = z;
		this.face = face;
	}
}
