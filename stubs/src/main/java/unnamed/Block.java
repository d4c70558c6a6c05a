// Stand-in for the game client's block: not the game, only what Flare calls.
package unnamed;

public class Block {
	public static final Block[] blocksList = new Block[4096];
	public final int blockId;
	public final Material blockMaterial;
	public final StepSound stepSound;
	public final float hardness;
	public final boolean solid;

	static {
		Material rock = new Material(), ground = new Material(), water = new Material(), wood = new Material();
		new Block(1, 1.5F, true, rock, "stone");
		new Block(2, 0.6F, true, ground, "grass");
		new Block(3, 0.5F, true, ground, "gravel");
		new Block(7, -1.0F, true, rock, "stone");
		new Block(8, 100.0F, false, water, "stone");
		new Block(9, 100.0F, false, water, "stone");
		new Block(10, 100.0F, false, Material.lava, "stone");
		new Block(11, 100.0F, false, Material.lava, "stone");
		new BlockChest(54, wood);
		new Block(65, 0.4F, false, wood, "ladder");
	}

	public Block(int id, float hardness, boolean solid, Material material, String sound) {
		blockId = id;
		this.hardness = hardness;
		this.solid = solid;
		blockMaterial = material;
		stepSound = new StepSound(sound);
		blocksList[id] = this;
	}

	/** The part of the block one tick of hitting breaks. */
	public float getPlayerRelativeBlockHardness(EntityPlayer player, World world, int x, int y, int z) {
		return hardness < 0 ? 0.0F : 1.0F / hardness / 30.0F;
	}

	public void onBlockClicked(World world, int x, int y, int z, EntityPlayer player) {}

	/** Drops come from the server; the client drops nothing. The server's count of the block mined comes back. */
	public void harvestBlock(World world, int x, int y, int z, int meta) {
		GameClient.getMinecraft().player.addStatSilently(StatBase.mineBlock, 1);
	}

	public boolean onBlockActivated(World world, int x, int y, int z, EntityPlayer player, int face, float hitX, float hitY, float hitZ) {
		return false;
	}
}
