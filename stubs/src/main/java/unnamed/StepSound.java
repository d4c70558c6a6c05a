// Stand-in for the game client's block step sound: not the game, only what Flare calls.
package unnamed;

public class StepSound {
	private final String name;

	public StepSound(String name) {
		this.name = name;
	}

	public String getBreakSound() {
		return "dig." + name;
	}

	public float getPitch() {
		return 1.0F;
	}

	public float getVolume() {
		return 1.0F;
	}
}
