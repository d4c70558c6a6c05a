// Stand-in for the game client's math helper: not the game, only what Flare calls.
package unnamed;

public class MathHelper {
	public static float sqrt(double value) {
		return (float) Math.sqrt(value);
	}

	public static float sqrt(float value) {
		return (float) Math.sqrt(value);
	}

	public static int ceil(float value) {
		int i = (int) value;
		return value > i ? i + 1 : i;
	}

	public static int floor(double value) {
		int i = (int) value;
		return value < i ? i - 1 : i;
	}

	public static float sin(float value) {
		return (float) Math.sin(value);
	}

	public static float cos(float value) {
		return (float) Math.cos(value);
	}
}
