// Stand-in for the game client's egg: not the game, only what Flare calls.
package unnamed;

public class ItemEgg extends ItemThrowable {
	public ItemEgg(int id, String name, int maxDamage) {
		super(id, name, maxDamage);
	}
}
