// Stand-in for the game client's tab-list entry: not the game, only what Flare calls.
package unnamed;

public class PlayerInfo {
	public String name;

	public PlayerInfo(String name) {
		this.name = name;
	}
}
