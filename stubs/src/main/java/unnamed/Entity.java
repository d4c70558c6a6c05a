// Stand-in for the game client's entity: not the game, only what Flare calls.
package unnamed;

public class Entity {
	private static int nextId;
	public int entityId = nextId++;
	public World worldObj;
	public double posX, posY, posZ, prevPosX, prevPosY, prevPosZ, motionX, motionY, motionZ;
	public float rotationYaw, rotationPitch;
	public boolean onGround, isDead, invulnerable, sprinting;
	public AxisAlignedBB boundingBox;
	public Entity ridingEntity;
	public float width = 0.6F, height = 1.8F;

	public Entity(World world) {
		worldObj = world;
		setPosition(0, 0, 0);
	}

	public void setPosition(double x, double y, double z) {
		posX = x;
		posY = y;
		posZ = z;
		double w = width / 2.0F;
		boundingBox = AxisAlignedBB.getBoundingBox(x - w, y, z - w, x + w, y + height, z + w);
	}

	public float getEyeHeight() {
		return height * 0.85F;
	}

	public float getDistanceToEntity(Entity e) {
		double x = posX - e.posX, y = posY - e.posY, z = posZ - e.posZ;
		return (float) Math.sqrt(x * x + y * y + z * z);
	}

	/**
	 * Always false here. The game's Entity reads the entity's sneaking flag instead.
	 */
	public boolean isSneaking() {
		return false;
	}

	public boolean isSprinting() {
		return sprinting;
	}

	public boolean isRiding() {
		return ridingEntity != null;
	}

	int blockAt(double dy) {
		return worldObj.getBlockId(MathHelper.floor(posX), MathHelper.floor(posY + dy), MathHelper.floor(posZ));
	}

	public boolean isInWater() {
		// Only the block id at the feet counts, unlike the game, which tests the bounding box for
		// water material.
		int id = blockAt(0);
		return id == 8 || id == 9;
	}

	/** Whether the block at the eyes is of the material. */
	public boolean isInsideOfMaterial(Material material) {
		Block b = Block.blocksList[blockAt(getEyeHeight())];
		return b != null && b.blockMaterial == material;
	}

	public boolean isEntityInvulnerable() {
		return invulnerable;
	}

	public boolean attackEntityFrom(DamageSource source, float amount) {
		return false;
	}

	public void onUpdate() {
		prevPosX = posX;
		prevPosY = posY;
		prevPosZ = posZ;
		if (!(this instanceof EntityPlayer)) {
			travel();
		}
	}

	/** One tick of motion: move, then gravity 0.08 with drag 0.98, horizontal drag 0.546 on ground, 0.91 in air. */
	protected void travel() {
		moveEntity(motionX, motionY, motionZ);
		motionY = (motionY - 0.08) * 0.98;
		double f = onGround ? 0.546 : 0.91;
		motionX = Math.abs(motionX * f) < 0.005 ? 0 : motionX * f;
		motionZ = Math.abs(motionZ * f) < 0.005 ? 0 : motionZ * f;
	}

	/** Moves the box by the motion, stopped by solid blocks (y, then x, then z), and takes the position from the box. */
	public void moveEntity(double dx, double dy, double dz) {
		// Unlike the game's moveEntity, this one has no step-up onto blocks, no stop at edges
		// while sneaking and no collision with entity boxes.
		double y = clip(1, dy);
		boundingBox.offset(0, y, 0);
		double x = clip(0, dx);
		boundingBox.offset(x, 0, 0);
		double z = clip(2, dz);
		boundingBox.offset(0, 0, z);
		onGround = dy < 0 && y != dy;
		if (x != dx) motionX = 0;
		if (y != dy) motionY = 0;
		if (z != dz) motionZ = 0;
		posX = (boundingBox.minX + boundingBox.maxX) / 2;
		posY = boundingBox.minY;
		posZ = (boundingBox.minZ + boundingBox.maxZ) / 2;
	}

	private double clip(int axis, double d) {
		AxisAlignedBB b = boundingBox;
		double[] lo = { b.minX, b.minY, b.minZ }, hi = { b.maxX, b.maxY, b.maxZ };
		int[] from = new int[3], to = new int[3];
		for (int i = 0; i < 3; i++) {
			from[i] = MathHelper.floor(lo[i] + (i == axis ? Math.min(d, 0) : 1e-7));
			to[i] = MathHelper.floor(hi[i] + (i == axis ? Math.max(d, 0) : -1e-7));
		}
		for (int x = from[0]; x <= to[0]; x++) {
			for (int y = from[1]; y <= to[1]; y++) {
				for (int z = from[2]; z <= to[2]; z++) {
					if (!worldObj.isSolid(x, y, z)) continue;
					int c = axis == 0 ? x : axis == 1 ? y : z;
					if (d > 0 && c >= hi[axis] - 1e-7) d = Math.min(d, c - hi[axis]);
					else if (d < 0 && c + 1 <= lo[axis] + 1e-7) d = Math.max(d, c + 1 - lo[axis]);
				}
			}
		}
		return d;
	}
}
