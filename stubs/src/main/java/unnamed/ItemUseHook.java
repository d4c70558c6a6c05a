// Stand-in for the game client's item use hook: not the game, only what Flare calls.
package unnamed;

public interface ItemUseHook {
	boolean onUseHook(World world, int x, int y, int z, int face, EntityPlayer player, ItemStack stack);
}
