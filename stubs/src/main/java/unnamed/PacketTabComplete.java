// Stand-in for the game client's tab-completion request packet: not the game, only what Flare calls.
package unnamed;

public class PacketTabComplete extends Packet {
	public final String text;

	public PacketTabComplete(String text) {
		this.text = text;
	}
}
