// Stand-in for the game client's vector: not the game, only what Flare calls.
package unnamed;

public class Vec3 {
	public double xCoord, yCoord, zCoord;

	public Vec3(double x, double y, double z) {
		xCoord = x;
		yCoord = y;
		zCoord = z;
	}
}
