// Stand-in for the game client's vector pool: not the game, only what Flare calls.
package unnamed;

public class VecPool {
	public Vec3 getVecFromPool(double x, double y, double z) {
		return new Vec3(x, y, z);
	}
}
