// Stand-in for the game client's network handler: not the game, only what Flare calls.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** No server: what is sent is kept in order. */
public class NetHandlerPlayClient {
	public final List<Packet> sent = new ArrayList<Packet>();
	public final List<PlayerInfo> playerInfoList = new ArrayList<PlayerInfo>();

	public void sendPacket(Packet packet) {
		sent.add(packet);
	}
}
