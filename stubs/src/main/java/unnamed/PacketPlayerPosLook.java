// Stand-in for the game client's riding input packet: not the game, only what Flare calls.
package unnamed;

public class PacketPlayerPosLook extends Packet {
	public final double lookX, lookY, x, z;

	public PacketPlayerPosLook(double lookX, double lookY, double x, double z) {
		this.lookX = lookX;
		this.lookY = lookY;
		this.x = x;
		this.z = z;
	}
}
