// Stand-in for the game client's thrown items (snowball, egg, pearl): not the game, only what Flare calls.
package unnamed;

public class ItemThrowable extends Item {
	public ItemThrowable(int id, String name, int maxDamage) {
		super(id, name, maxDamage);
	}

	/** Throws one (the thrown entity is the server's). */
	@Override
	public ItemStack onItemRightClick(ItemStack stack, World world, EntityPlayer player) {
		if (!player.abilities.isCreativeMode) --stack.stackSize;
		return stack;
	}
}
