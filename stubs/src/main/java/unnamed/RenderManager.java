// Stand-in for the game client's render manager: not the game, only what Flare calls.
package unnamed;

public class RenderManager {
	public static final RenderManager instance = new RenderManager();
	/** The viewer's interpolated position (its feet in this stand-in) for the frame being drawn. */
	public double renderPosX, renderPosY, renderPosZ;
}
