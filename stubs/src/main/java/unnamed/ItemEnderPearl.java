// Stand-in for the game client's ender pearl: not the game, only what Flare calls.
package unnamed;

public class ItemEnderPearl extends ItemThrowable {
	public ItemEnderPearl(int id, String name, int maxDamage) {
		super(id, name, maxDamage);
	}
}
