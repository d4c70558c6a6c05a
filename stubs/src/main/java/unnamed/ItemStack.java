// Stand-in for the game client's item stack: not the game, only what Flare calls.
package unnamed;

public class ItemStack {
	public int itemID, stackSize;
	private int damage;

	public ItemStack(Item item, int size) {
		this(item.itemID, size);
	}

	public ItemStack(int id, int size) {
		itemID = id;
		stackSize = size;
	}

	public Item getItem() {
		return Item.itemsList[itemID];
	}

	public int getItemDamage() {
		return damage;
	}

	public void setItemDamage(int damage) {
		this.damage = damage;
	}

	public boolean isItemDamageable() {
		return getItem().maxDamage > 0;
	}

	public static boolean areItemStacksEqual(ItemStack a, ItemStack b) {
		// Tag data is not compared here, unlike the game client.
		return a == null ? b == null : b != null && a.itemID == b.itemID && a.stackSize == b.stackSize && a.damage == b.damage;
	}

	public ItemStack copy() {
		ItemStack s = new ItemStack(itemID, stackSize);
		s.damage = damage;
		return s;
	}

	/** Wears a damageable item by one; worn out, the stack is used up. */
	public void onBlockDestroyed(World world, int blockId, int x, int y, int z, EntityPlayer player) {
		if (isItemDamageable() && ++damage > getItem().maxDamage) {
			--stackSize;
			damage = 0;
		}
	}

	public boolean onItemUse(EntityPlayer player, World world, int x, int y, int z, int face, float hitX, float hitY, float hitZ) {
		return getItem().onItemUse(this, player, world, x, y, z, face, hitX, hitY, hitZ);
	}

	public ItemStack useItemRightClick(World world, EntityPlayer player) {
		return getItem().onItemRightClick(this, world, player);
	}

	@Override
	public String toString() {
		// Prints count x id; the game client's version shows the item name and @damage.
		return stackSize + "x" + itemID;
	}
}
