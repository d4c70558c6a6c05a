// Stand-in for the game client's player look packet: not the game, only what Flare calls.
package unnamed;

public class PacketPlayerRotation extends Packet {
	public final float yaw, pitch;
	public final boolean onGround;

	public PacketPlayerRotation(float yaw, float pitch, boolean onGround) {
		this.yaw = yaw;
		this.pitch = pitch;
		this.onGround = onGround;
	}
}
