// Stand-in for the game client's bucket: not the game, only what Flare calls.
package unnamed;

public class ItemBucket extends Item {
	public ItemBucket(int id, String name, int maxDamage) {
		super(id, name, maxDamage);
	}
}
