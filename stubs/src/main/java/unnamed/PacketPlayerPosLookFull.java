// Stand-in for the game client's player position and look packet: not the game, only what Flare calls.
package unnamed;

public class PacketPlayerPosLookFull extends Packet {
	public final double x, y, stance, z;
	public final float yaw, pitch;
	public final boolean onGround;

	public PacketPlayerPosLookFull(double x, double y, double stance, double z, float yaw, float pitch, boolean onGround) {
		this.x = x;
		this.y = y;
		this.stance = stance;
		this.z = z;
		this.yaw = yaw;
		this.pitch = pitch;
		this.onGround = onGround;
	}
}
