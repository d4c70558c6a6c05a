// Stand-in for the game client's game mode: not the game, only what Flare calls.
package unnamed;

public enum GameType {
	SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR;

	public void configurePlayerCapabilities(PlayerCapabilities caps) {
		caps.isCreativeMode = this == CREATIVE;
		caps.allowEdit = !isAdventure();
		caps.isFlying &= this == CREATIVE;
	}

	public boolean isCreative() {
		return this == CREATIVE;
	}

	public boolean isAdventure() {
		return this == ADVENTURE || this == SPECTATOR;
	}

	public boolean isSpectator() {
		return this == SPECTATOR;
	}
}
