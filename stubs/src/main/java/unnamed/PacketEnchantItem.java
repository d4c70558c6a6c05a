// Stand-in for the game client's enchant item packet: not the game, only what Flare calls.
package unnamed;

public class PacketEnchantItem extends Packet {
	public final int windowId, enchantment;

	public PacketEnchantItem(int windowId, int enchantment) {
		this.windowId = windowId;
		this.enchantment = enchantment;
	}
}
