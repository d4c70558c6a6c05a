// Stand-in for the game client's plain double vector: not the game, only what Flare calls.
package unnamed;

public class Vec3d {
	public double x, y, z;
}
