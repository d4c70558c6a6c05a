// Stand-in for the game client's block material: not the game, only what Flare calls.
package unnamed;

public class ajz {
	/** Lava. */
	public static final ajz i = new ajz();
}
