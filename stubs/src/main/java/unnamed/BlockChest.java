// Stand-in for the game client's chest block: not the game, only what Flare calls.
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Using it opens its window, numbered as the server would (1 on), on the 27 stacks kept for its place. */
public class BlockChest extends Block {
	private final Map<String, ItemStack[]> contents = new HashMap<String, ItemStack[]>();
	private int windows;

	public BlockChest(int id, Material material) {
		super(id, 2.5F, true, material, "wood");
	}

	@Override
	public boolean onBlockActivated(World world, int x, int y, int z, EntityPlayer player, int face, float hitX, float hitY, float hitZ) {
		player.openContainer = new ContainerChest(++windows, contents.computeIfAbsent(x + " " + y + " " + z, k -> new ItemStack[27]));
		GameClient.getMinecraft().displayScreen(new ChestScreen());
		return true;
	}
}
