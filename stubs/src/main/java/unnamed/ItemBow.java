// Stand-in for the game client's bow: not the game, only what Flare calls.
package unnamed;

public class ItemBow extends Item {
	public ItemBow(int id, String name, int maxDamage) {
		super(id, name, maxDamage);
	}

	/** Starts drawing the bow. */
	@Override
	public ItemStack onItemRightClick(ItemStack stack, World world, EntityPlayer player) {
		player.setItemInUse(stack, 72000);
		return stack;
	}
}
