// Stand-in for the game client's client command packet: not the game, only what Flare calls.
package unnamed;

public class PacketClientCommand extends Packet {
	public final int entityId, command;

	public PacketClientCommand(Entity entity, int command) {
		this.entityId = entity.entityId;
		this.command = command;
	}
}
