// Stand-in for the game client's player abilities: not the game, only what Flare calls.
package unnamed;

public class PlayerCapabilities {
	public boolean isCreativeMode;
	public boolean isFlying;
	public boolean allowEdit = true;
}
