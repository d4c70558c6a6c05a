// Stand-in for the game client's player on-ground packet: not the game, only what Flare calls.
package unnamed;

public class PacketPlayerFlying extends Packet {
	public final boolean onGround;

	public PacketPlayerFlying(boolean onGround) {
		this.onGround = onGround;
	}
}
