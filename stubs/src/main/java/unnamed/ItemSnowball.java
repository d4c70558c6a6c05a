// Stand-in for the game client's snowball: not the game, only what Flare calls.
package unnamed;

public class ItemSnowball extends ItemThrowable {
	public ItemSnowball(int id, String name, int maxDamage) {
		super(id, name, maxDamage);
	}
}
