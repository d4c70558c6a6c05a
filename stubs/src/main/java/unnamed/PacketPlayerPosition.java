// Stand-in for the game client's player position packet: not the game, only what Flare calls.
package unnamed;

public class PacketPlayerPosition extends Packet {
	public final double x, y, stance, z;
	public final boolean onGround;

	public PacketPlayerPosition(double x, double y, double stance, double z, boolean onGround) {
		this.x = x;
		this.y = y;
		this.stance = stance;
		this.z = z;
		this.onGround = onGround;
	}
}
