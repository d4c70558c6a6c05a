// Stand-in for the game client's tab-list entry: not the game, only what Flare calls.
package unnamed;

public class bdg {
	/** The name. */
	public String a;

	public bdg(String name) {
		a = name;
	}
}
