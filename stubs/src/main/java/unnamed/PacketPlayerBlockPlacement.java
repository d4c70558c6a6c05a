// Stand-in for the game client's block placement packet: not the game, only what Flare calls.
package unnamed;

public class PacketPlayerBlockPlacement extends Packet {
	public final int x, y, z, face;
	public final ItemStack item;
	public final float hitX, hitY, hitZ;

	public PacketPlayerBlockPlacement(int x, int y, int z, int face, ItemStack item, float hitX, float hitY, float hitZ) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.face = face;
		this.item = item == null ? null : item.copy();
		this.hitX = hitX;
		this.hitY = hitY;
		this.hitZ = hitZ;
	}
}
