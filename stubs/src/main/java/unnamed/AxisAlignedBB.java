// Stand-in for the game client's box: not the game, only what Flare calls.
package unnamed;

public class AxisAlignedBB {
	public double minX, minY, minZ, maxX, maxY, maxZ;

	public static AxisAlignedBB getBoundingBox(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		AxisAlignedBB b = new AxisAlignedBB();
		b.minX = minX;
		b.minY = minY;
		b.minZ = minZ;
		b.maxX = maxX;
		b.maxY = maxY;
		b.maxZ = maxZ;
		return b;
	}

	/** Moves this box. */
	public AxisAlignedBB offset(double x, double y, double z) {
		minX += x;
		minY += y;
		minZ += z;
		maxX += x;
		maxY += y;
		maxZ += z;
		return this;
	}
}
