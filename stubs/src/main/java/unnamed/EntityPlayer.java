// Stand-in for the game client's player entity: not the game, only what Flare calls.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class EntityPlayer extends LivingEntity {
	public String username;
	public PlayerCapabilities abilities = new PlayerCapabilities();
	public InventoryPlayer inventory = new InventoryPlayer();
	public Container inventoryContainer = new Container();
	/** The window open now: the inventory's when no other is. */
	public Container openContainer = inventoryContainer;
	/** The count of each statistic given to the player. */
	public final Map<StatBase, Integer> stats = new LinkedHashMap<StatBase, Integer>();
	private ItemStack itemInUse;
	/** Counts down from the item's use duration (72000 for the bow) while it is in use. */
	private int itemInUseCount;

	public EntityPlayer(World world, String username) {
		super(world);
		this.username = username;
	}

	@Override
	public void onUpdate() {
		if (itemInUse != null) {
			if (itemInUse != getHeldItem()) stopUsingItem();
			else --itemInUseCount;
		}
		super.onUpdate();
	}

	public boolean canPlayerEdit(int x, int y, int z) {
		return abilities.allowEdit;
	}

	@Override
	public ItemStack getHeldItem() {
		return inventory.getCurrentItem();
	}

	public ItemStack getCurrentEquippedItem() {
		return inventory.getCurrentItem();
	}

	public void destroyCurrentEquippedItem() {
		inventory.mainInventory[inventory.currentItem] = null;
	}

	public void attackTargetEntityWithCurrentItem(Entity target) {
		target.attackEntityFrom(DamageSource.generic, 1.0F);
	}

	public boolean interactWith(Entity e) {
		return false;
	}

	public void setItemInUse(ItemStack stack, int duration) {
		itemInUse = stack;
		itemInUseCount = duration;
	}

	public void stopUsingItem() {
		itemInUse = null;
		itemInUseCount = 0;
	}

	public int getItemInUseCount() {
		return itemInUseCount;
	}

	/** Ticks the held item has been in use. */
	public int getItemInUseDuration() {
		return itemInUse != null ? 72000 - itemInUseCount : 0;
	}

	/** Drops the held stack in front of the eyes. */
	public EntityItem dropItem(boolean dropStack) {
		ItemStack stack = getCurrentEquippedItem();
		if (stack == null) return null;
		destroyCurrentEquippedItem();
		EntityItem item = new EntityItem(worldObj, stack);
		item.setPosition(posX, posY + getEyeHeight() - 0.3, posZ);
		worldObj.spawnEntityInWorld(item);
		return item;
	}

	protected void onPickupItem(EntityItem item) {}

	public void requestRespawn() {}

	public void onClosePlayerInventory() {
		openContainer = inventoryContainer;
	}

	public void addStat(StatBase stat, int amount) {
		stats.merge(stat, amount, Integer::sum);
	}

	public void updatePlayerAbilities() {}
}
