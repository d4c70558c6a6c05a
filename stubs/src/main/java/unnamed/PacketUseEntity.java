// Stand-in for the game client's use entity packet: not the game, only what Flare calls.
package unnamed;

public class PacketUseEntity extends Packet {
	public final int playerId, targetId, action;

	public PacketUseEntity(int playerId, int targetId, int action) {
		this.playerId = playerId;
		this.targetId = targetId;
		this.action = action;
	}
}
