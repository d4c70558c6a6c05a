// Stand-in for the game client's item: not the game, only what Flare calls.
package unnamed;

public class Item {
	public static final Item[] itemsList = new Item[32000];
	public final int itemID;
	private final String name;
	public final int maxDamage;

	static {
		new Item(1, "stone", 0);
		new ItemBow(261, "bow", 384);
		new Item(276, "sword", 1561);
		new ItemBucket(325, "bucket", 0);
		new ItemSnowball(332, "snowball", 0);
		new ItemEgg(344, "egg", 0);
		new ItemEnderPearl(368, "pearl", 0);
	}

	public Item(int id, String name, int maxDamage) {
		itemID = id;
		this.name = name;
		this.maxDamage = maxDamage;
		// Indexed by the id as given, silently replacing any earlier item; the game client adds
		// 256 and prints a conflict.
		itemsList[id] = this;
	}

	public static Item byName(String name) {
		for (Item item : itemsList) {
			if (item != null && item.name.equals(name)) return item;
		}
		return null;
	}

	/** A block item (id below 256) places its block against the face clicked. */
	public boolean onItemUse(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int face, float hitX, float hitY, float hitZ) {
		x += face == 4 ? -1 : face == 5 ? 1 : 0;
		y += face == 0 ? -1 : face == 1 ? 1 : 0;
		z += face == 2 ? -1 : face == 3 ? 1 : 0;
		if (itemID >= 256 || stack.stackSize == 0 || world.getBlockId(x, y, z) != 0) return false;
		world.setBlock(x, y, z, itemID);
		--stack.stackSize;
		return true;
	}

	public ItemStack onItemRightClick(ItemStack stack, World world, EntityPlayer player) {
		return stack;
	}
}
