// Stand-in for the game client's scaled resolution: not the game, only what Flare calls.
package unnamed;

public class ScaledResolution {
	private final int scale;
	private final double width, height;

	/** The scale is the largest k with width / k >= 320 and height / k >= 240. */
	public ScaledResolution(GameSettings settings, int displayWidth, int displayHeight) {
		int k = 1;
		while (displayWidth / (k + 1) >= 320 && displayHeight / (k + 1) >= 240) {
			k++;
		}
		scale = k;
		width = displayWidth / (double) k;
		height = displayHeight / (double) k;
	}

	public int getScaledWidth() {
		return (int) Math.ceil(width);
	}

	public int getScaledHeight() {
		return (int) Math.ceil(height);
	}

	public double getScaledWidthDouble() {
		return width;
	}

	public double getScaledHeightDouble() {
		return height;
	}

	public int getScaleFactor() {
		return scale;
	}
}
