// Stand-in for the game client's block material: not the game, only what Flare calls.
package unnamed;

public class Material {
	public static final Material lava = new Material();
}
