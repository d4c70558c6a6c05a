// Stand-in for the game client's world: not the game, only what Flare calls.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Blocks by position; what is not set is stone from y 0 to 63, air above and the void below. */
public class World {
	public final List<Entity> loadedEntityList = new ArrayList<Entity>();
	private final Map<Long, Integer> blocks = new HashMap<Long, Integer>();
	private final VecPool vecPool = new VecPool();

	private static long key(int x, int y, int z) {
		return ((long) x << 42) | ((long) (y & 0x1FFFFF) << 21) | (z & 0x1FFFFF);
	}

	public int getBlockId(int x, int y, int z) {
		Integer id = blocks.get(key(x, y, z));
		return id != null ? id : y >= 0 && y < 64 ? 1 : 0;
	}

	public boolean setBlock(int x, int y, int z, int id) {
		int old = getBlockId(x, y, z);
		blocks.put(key(x, y, z), id);
		return old != id;
	}

	public boolean setBlockToAir(int x, int y, int z) {
		return setBlock(x, y, z, 0);
	}

	public int getBlockMetadata(int x, int y, int z) {
		return 0;
	}

	public boolean blockExists(int x, int y, int z) {
		return true;
	}

	boolean isSolid(int x, int y, int z) {
		Block b = Block.blocksList[getBlockId(x, y, z)];
		return b != null && b.solid;
	}

	/**
	 * Walks the blocks the segment passes through, in order, and returns the first solid one with the side entered
	 * (0 bottom, 1 top, 2 -z, 3 +z, 4 -x, 5 +x; -1 when the segment starts inside it) and the point; null when none.
	 */
	public MovingObjectPosition rayTraceBlocks(Vec3 from, Vec3 to, boolean liquids, boolean ignoreNoBox) {
		double[] start = { from.xCoord, from.yCoord, from.zCoord }, d = { to.xCoord - start[0], to.yCoord - start[1], to.zCoord - start[2] };
		int[] cell = new int[3], step = new int[3];
		double[] next = new double[3], delta = new double[3];
		for (int i = 0; i < 3; i++) {
			cell[i] = MathHelper.floor(start[i]);
			step[i] = d[i] > 0 ? 1 : -1;
			delta[i] = d[i] == 0 ? Double.POSITIVE_INFINITY : 1 / Math.abs(d[i]);
			next[i] = d[i] == 0 ? Double.POSITIVE_INFINITY : (d[i] > 0 ? cell[i] + 1 - start[i] : start[i] - cell[i]) * delta[i];
		}
		int side = -1;
		double t = 0;
		while (!isSolid(cell[0], cell[1], cell[2])) {
			int i = next[0] <= next[1] && next[0] <= next[2] ? 0 : next[1] <= next[2] ? 1 : 2;
			t = next[i];
			if (!(t <= 1)) return null;
			cell[i] += step[i];
			next[i] += delta[i];
			side = new int[] { 4, 0, 2 }[i] + (step[i] > 0 ? 0 : 1);
		}
		return new MovingObjectPosition(cell[0], cell[1], cell[2], side, vecPool.getVecFromPool(start[0] + d[0] * t, start[1] + d[1] * t, start[2] + d[2] * t));
	}

	public VecPool getVecPool() {
		return vecPool;
	}

	public void playAuxSFX(int type, int x, int y, int z, int data) {}

	public boolean spawnEntityInWorld(Entity e) {
		e.worldObj = this;
		return loadedEntityList.add(e);
	}
}
