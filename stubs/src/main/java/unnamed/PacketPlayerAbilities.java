// Stand-in for the game client's player abilities packet: not the game, only what Flare calls.
package unnamed;

public class PacketPlayerAbilities extends Packet {
	public final boolean creative, flying;

	public PacketPlayerAbilities(PlayerCapabilities abilities) {
		this.creative = abilities.isCreativeMode;
		this.flying = abilities.isFlying;
	}
}
