// Stand-in for the game client's entity action packet: not the game, only what Flare calls.
package unnamed;

public class PacketEntityAction extends Packet {
	public final int entityId, action, aux;

	public PacketEntityAction(Entity entity, int action) {
		this(entity, action, 0);
	}

	public PacketEntityAction(Entity entity, int action, int aux) {
		this.entityId = entity.entityId;
		this.action = action;
		this.aux = aux;
	}
}
