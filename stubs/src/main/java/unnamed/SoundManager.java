// Stand-in for the game client's sound manager: not the game, only what Flare calls. No sound.
package unnamed;

public class SoundManager {
	public void playSound(String name, float x, float y, float z, float volume, float pitch) {
	}

	public void stopAllSounds() {
	}
}
