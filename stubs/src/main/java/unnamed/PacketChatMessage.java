// Stand-in for the game client's chat message packet: not the game, only what Flare calls.
package unnamed;

public class PacketChatMessage extends Packet {
	public final String message;

	public PacketChatMessage(String message) {
		this.message = message;
	}
}
