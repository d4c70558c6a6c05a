// Stand-in for the game client's client-side world: not the game, only what Flare calls.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class WorldClient extends World {
	/** Block breaking shown per entity id: x, y, z, progress 0-9. */
	public final Map<Integer, int[]> breakProgress = new HashMap<Integer, int[]>();

	/** Whether the world used up a click on that side of the block; nothing in this world does. */
	public boolean canMineBlock(EntityPlayer player, int x, int y, int z, int side) {
		return false;
	}

	public void sendBlockBreakProgress(int entityId, int x, int y, int z, int progress) {
		if (progress >= 0 && progress < 10) breakProgress.put(entityId, new int[] { x, y, z, progress });
		else breakProgress.remove(entityId);
	}
}
