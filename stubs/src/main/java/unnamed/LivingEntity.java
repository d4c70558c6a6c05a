// Stand-in for the game client's living entity: not the game, only what Flare calls.
package unnamed;

public class LivingEntity extends Entity {
	/** A timer; 0 when the entity may be targeted. */
	public int hurtTime;
	public boolean isSwingInProgress;
	public FoodStats foodStats = new FoodStats();
	private float health = 20.0F;
	private int swingTicks;

	public LivingEntity(World world) {
		super(world);
	}

	public float getHealth() {
		return health;
	}

	public void setHealth(float health) {
		this.health = Math.max(0.0F, Math.min(health, 20.0F));
	}

	/** Health from the server: a drop is taken as damage. */
	public void initHealth(float health) {
		float drop = getHealth() - health;
		if (drop > 0) damageEntity(DamageSource.generic, drop);
		else setHealth(health);
	}

	public void heal(float amount) {
		if (health > 0) setHealth(health + amount);
	}

	protected void damageEntity(DamageSource source, float amount) {
		if (!isEntityInvulnerable()) setHealth(health - amount);
	}

	@Override
	public boolean attackEntityFrom(DamageSource source, float amount) {
		if (isEntityInvulnerable() || isDead || health <= 0) return false;
		damageEntity(source, amount);
		return true;
	}

	@Override
	public void onUpdate() {
		super.onUpdate();
		onLivingUpdate();
	}

	/** Runs the arm swing: 6 ticks. */
	public void onLivingUpdate() {
		if (isSwingInProgress && ++swingTicks >= 6) {
			swingTicks = 0;
			isSwingInProgress = false;
		}
	}

	public boolean canEntityBeSeen(Entity e) {
		VecPool pool = worldObj.getVecPool();
		return worldObj.rayTraceBlocks(pool.getVecFromPool(posX, posY + getEyeHeight(), posZ),
				pool.getVecFromPool(e.posX, e.posY + e.getEyeHeight(), e.posZ), false, false) == null;
	}

	public ItemStack getHeldItem() {
		return null;
	}

	public void swingItem() {
		swingTicks = -1;
		isSwingInProgress = true;
	}

	public boolean isOnLadder() {
		return blockAt(0) == 65;
	}
}
