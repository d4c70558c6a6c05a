package unnamed;

import flare.Flare;

public class PlayerInteractionController {
	private final GameClient mc;
	private final NetHandlerPlayClient netHandler;
	private int currentBlockX;
	private int currentBlockY;
	private int currentBlockZ;

	/**
	 * The ItemStack held when the player started hitting the current block.
	 */
	private ItemStack currentItemHit;

	private float curBlockDamage;

	/**
	 * Counts the ticks spent hitting the current block; a sound plays every
	 * fourth tick.
	 */
	private float hitTimer;

	private int blockHitWait;

	private boolean isHittingBlock;

	/**
	 * The GameType for the game to play. SURVIVAL by default.
	 */
	private GameType currentGameType;

	private int currentPlayerItem;

	public PlayerInteractionController(GameClient clientInstance, NetHandlerPlayClient netHandler) {
		this.currentBlockX = -1;
		this.currentBlockY = -1;
		this.currentBlockZ = -1;
		this.currentGameType = GameType.SURVIVAL;
		this.mc = clientInstance;
		this.netHandler = netHandler;
	}

	public static void destroyBlockInCreative(GameClient mc, PlayerInteractionController playerController, int block_x, int block_y, int block_z, int side) {
		if(!mc.world.canMineBlock(mc.player, block_x, block_y, block_z, side)) {
			playerController.removeBlock(block_x, block_y, block_z, side);
		}
	}

	/**
	 * Updates the current block game type for the provided player
	 */
	public void updatePlayerCapabilities(EntityPlayer player) {
		this.currentGameType.configurePlayerCapabilities(player.abilities);
	}

	public boolean hasExtendedReach() {
		return false;
	}

	/**
	 * Sets the game type and applies its capabilities to the current player.
	 */
	public void setGameType(GameType gameType) {
		this.currentGameType = gameType;
		this.currentGameType.configurePlayerCapabilities(this.mc.player.abilities);
	}

	public void resetRotation(EntityPlayer player) {
		player.rotationYaw = -180.0F;
	}

	public boolean isSpectatorModeActive() {
		return this.currentGameType.isSpectator();
	}

	/**
	 * Called when a player completes the destruction of a block
	 */
	public boolean removeBlock(int x, int y, int z, int side) {
		if(this.currentGameType.isAdventure() && !this.mc.player.canPlayerEdit(x, y, z)) {
			return false;
		}
		else if(this.currentGameType.isCreative() && (this.mc.player.getHeldItem() != null) && (this.mc.player.getHeldItem().getItem() instanceof ItemBucket)) {
			return false;
		}
		else {
			WorldClient world = this.mc.world;
			Block block = Block.blocksList[world.getBlockId(x, y, z)];
			if(block == null) {
				return false;
			}
			else {
				world.playAuxSFX(2001, x, y, z, block.blockId + (world.getBlockMetadata(x, y, z) << 12));
				int metaData = world.getBlockMetadata(x, y, z);
				boolean destroyed = world.setBlockToAir(x, y, z);

				if(destroyed) {
					block.harvestBlock(world, x, y, z, metaData);
				}

				this.currentBlockY = -1;

				if(!this.currentGameType.isCreative()) {
					ItemStack heldItem = this.mc.player.getCurrentEquippedItem();

					if(heldItem != null) {
						heldItem.onBlockDestroyed(world, block.blockId, x, y, z, this.mc.player);

						if(heldItem.stackSize == 0) {
							this.mc.player.destroyCurrentEquippedItem();
						}
					}
				}

				return destroyed;
			}
		}
	}

	/**
	 * Called when the player is hitting a block with an item.
	 */
	public void clickBlock(int x, int y, int z, int face) {
		Flare.hook.onBlockClick(x, y, z);
		if(!this.currentGameType.isAdventure() || this.mc.player.canPlayerEdit(x, y, z)) {
			if(this.currentGameType.isCreative()) {
				this.netHandler.sendPacket(new PacketPlayerDigging(0, x, y, z, face));
				destroyBlockInCreative(this.mc, this, x, y, z, face);
				this.blockHitWait = 5;
			}
			else if(!this.isHittingBlock || !this.isHittingSameBlock(x, y, z)) {
				if(this.isHittingBlock) {
					this.netHandler.sendPacket(new PacketPlayerDigging(1, this.currentBlockX, this.currentBlockY, this.currentBlockZ, face));
				}

				this.netHandler.sendPacket(new PacketPlayerDigging(0, x, y, z, face));
				int blockID = this.mc.world.getBlockId(x, y, z);

				if((blockID > 0) && (this.curBlockDamage == 0.0F)) {
					Block.blocksList[blockID].onBlockClicked(this.mc.world, x, y, z, this.mc.player);
				}

				if((blockID > 0) && (Block.blocksList[blockID].getPlayerRelativeBlockHardness(this.mc.player, this.mc.player.worldObj, x, y, z) >= 1.0F)) {
					this.removeBlock(x, y, z, face);
				}
				else {
					this.isHittingBlock = true;
					this.currentBlockX = x;
					this.currentBlockY = y;
					this.currentBlockZ = z;
					this.currentItemHit = this.mc.player.getHeldItem();
					this.curBlockDamage = 0.0F;
					this.hitTimer = 0.0F;
					this.mc.world.sendBlockBreakProgress(this.mc.player.entityId, this.currentBlockX, this.currentBlockY, this.currentBlockZ, (int) (this.curBlockDamage * 10.0F) - 1);
				}
			}
		}
	}

	/**
	 * Resets current block damage and the hitting state
	 */
	public void resetBlockRemoving() {
		if(this.isHittingBlock) {
			this.netHandler.sendPacket(new PacketPlayerDigging(1, this.currentBlockX, this.currentBlockY, this.currentBlockZ, -1));
		}

		this.isHittingBlock = false;
		this.curBlockDamage = 0.0F;
		this.mc.world.sendBlockBreakProgress(this.mc.player.entityId, this.currentBlockX, this.currentBlockY, this.currentBlockZ, -1);
	}

	/**
	 * Called when the player is hitting a block with an item.
	 */
	public void damageBlock(int x, int y, int z, int side) {
		this.syncCurrentPlayItem();

		if(this.blockHitWait > 0) {
			--this.blockHitWait;
		}
		else if(this.currentGameType.isCreative()) {
			this.blockHitWait = 5;
			this.netHandler.sendPacket(new PacketPlayerDigging(0, x, y, z, side));
			destroyBlockInCreative(this.mc, this, x, y, z, side);
		}
		else if(this.isHittingSameBlock(x, y, z)) {
			int blockID = this.mc.world.getBlockId(x, y, z);

			if(blockID == 0) {
				this.isHittingBlock = false;
				return;
			}

			Block block = Block.blocksList[blockID];
			this.curBlockDamage += block.getPlayerRelativeBlockHardness(this.mc.player, this.mc.player.worldObj, x, y, z);

			if((this.hitTimer % 4.0F) == 0.0F && (block != null)) {
				this.mc.soundManager.playSound(block.stepSound.getBreakSound(), x + 0.5F, y + 0.5F, z + 0.5F, (block.stepSound.getPitch() + 1.0F) / 8.0F, block.stepSound.getVolume() * 0.5F);
			}

			this.hitTimer += 1.0F;

			if(this.curBlockDamage >= 1.0F) {
				this.isHittingBlock = false;
				this.netHandler.sendPacket(new PacketPlayerDigging(2, x, y, z, side));
				this.removeBlock(x, y, z, side);
				this.curBlockDamage = 0.0F;
				this.hitTimer = 0.0F;
				this.blockHitWait = 5;
			}

			this.mc.world.sendBlockBreakProgress(this.mc.player.entityId, this.currentBlockX, this.currentBlockY, this.currentBlockZ, (int) (this.curBlockDamage * 10.0F) - 1);
		}
		else {
			this.clickBlock(x, y, z, side);
		}
	}

	/**
	 * How far the player can reach when interacting in the client's world.
	 */
	public float getBlockReachDistance() {
		return this.currentGameType.isCreative() ? 5.0F : 4.5F;
	}

	/**
	 * Syncs the held item slot and updates the sound manager.
	 */
	public void flushPendingRenderUpdates() {
		this.syncCurrentPlayItem();
		this.mc.soundManager.stopAllSounds();
	}

	private boolean isHittingSameBlock(int x, int y, int z) {
		ItemStack heldItem = this.mc.player.getHeldItem();
		boolean same = (this.currentItemHit == null) && (heldItem == null);

		if((this.currentItemHit != null) && (heldItem != null)) {
			same = (heldItem.itemID == this.currentItemHit.itemID) && ItemStack.areItemStacksEqual(heldItem, this.currentItemHit) && (heldItem.isItemDamageable() || (heldItem.getItemDamage() == this.currentItemHit.getItemDamage()));
		}

		return (x == this.currentBlockX) && (y == this.currentBlockY) && (z == this.currentBlockZ) && same;
	}

	private void syncCurrentPlayItem() {
		int newItem = this.mc.player.inventory.currentItem;

		if(newItem != this.currentPlayerItem) {
			this.currentPlayerItem = newItem;
			this.netHandler.sendPacket(new PacketHeldItemChange(this.currentPlayerItem));
		}
	}

	/**
	 * Handles right clicking a block with the held item and notifies the server.
	 */
	public boolean onPlayerRightClick(EntityPlayer player, World world, ItemStack heldItemStack, int blockX, int blockY, int blockZ, int faceHit, Vec3 hitVector) {
		this.syncCurrentPlayItem();
		float relativeX = (float) hitVector.xCoord - blockX;
		float relativeY = (float) hitVector.yCoord - blockY;
		float relativeZ = (float) hitVector.zCoord - blockZ;
		boolean activatedBlock = false;

		if(!player.isSneaking() || player.getHeldItem() == null) {
			int blockID = world.getBlockId(blockX, blockY, blockZ);

			if((blockID > 0) && Block.blocksList[blockID].onBlockActivated(world, blockX, blockY, blockZ, player, faceHit, relativeX, relativeY, relativeZ)) {
				activatedBlock = true;
			}
		}

		if(!activatedBlock && (heldItemStack != null) && (heldItemStack.getItem() instanceof ItemUseHook)) {
			ItemUseHook hook = (ItemUseHook) heldItemStack.getItem();

			if(!hook.onUseHook(world, blockX, blockY, blockZ, faceHit, player, heldItemStack)) {
				return false;
			}
		}

		this.netHandler.sendPacket(new PacketPlayerBlockPlacement(blockX, blockY, blockZ, faceHit, player.inventory.getCurrentItem(), relativeX, relativeY, relativeZ));

		if(activatedBlock) {
			return true;
		}
		else if(heldItemStack == null) {
			return false;
		}
		else if(this.currentGameType.isCreative()) {
			int metaData = heldItemStack.getItemDamage();
			int size = heldItemStack.stackSize;
			boolean success = heldItemStack.onItemUse(player, world, blockX, blockY, blockZ, faceHit, relativeX, relativeY, relativeZ);
			heldItemStack.setItemDamage(metaData);
			heldItemStack.stackSize = size;
			return success;
		}
		else {
			return heldItemStack.onItemUse(player, world, blockX, blockY, blockZ, faceHit, relativeX, relativeY, relativeZ);
		}
	}

	/**
	 * Notifies the server of things like consuming food, etc...
	 */
	public boolean sendUseItem(EntityPlayer player, World world, ItemStack heldItemStack) {
		this.syncCurrentPlayItem();
		this.netHandler.sendPacket(new PacketPlayerBlockPlacement(-1, -1, -1, 255, player.inventory.getCurrentItem(), 0.0F, 0.0F, 0.0F));
		int size = heldItemStack.stackSize;
		ItemStack resultItem = heldItemStack.useItemRightClick(world, player);

		if((resultItem == heldItemStack) && ((resultItem == null) || (resultItem.stackSize == size))) {
			return false;
		}
		else {
			player.inventory.mainInventory[player.inventory.currentItem] = resultItem;

			if(resultItem.stackSize == 0) {
				player.inventory.mainInventory[player.inventory.currentItem] = null;
			}

			return true;
		}
	}

	/**
	 * Creates the client player for the given world.
	 */
	public ClientPlayer createPlayer(World world) {
		return new ClientPlayer(this.mc, world, this.mc.getSession(), this.netHandler);
	}

	/**
	 * Attacks an entity
	 */
	public void attackEntity(EntityPlayer player, Entity targetEntity) {
		this.syncCurrentPlayItem();
		this.netHandler.sendPacket(new PacketUseEntity(player.entityId, targetEntity.entityId, 1));
		player.attackTargetEntityWithCurrentItem(targetEntity);
	}

	/**
	 * Handles right clicking an entity. Args: player, clicked entity
	 */
	public boolean interactWithEntity(EntityPlayer player, Entity targetEntity) {
		this.syncCurrentPlayItem();
		this.netHandler.sendPacket(new PacketUseEntity(player.entityId, targetEntity.entityId, 0));
		return player.interactWith(targetEntity);
	}

	/**
	 * Handle a players inventory action and/or container button click.
	 */
	public ItemStack windowClick(int windowId, int slotIndex, int mouseClick, int shiftClick, EntityPlayer player) {
		short outID = player.openContainer.getNextTransactionID(player.inventory);
		ItemStack clickedItem = player.openContainer.slotClick(slotIndex, mouseClick, shiftClick, player);
		this.netHandler.sendPacket(new PacketWindowClick(windowId, slotIndex, mouseClick, shiftClick, clickedItem, outID));
		return clickedItem;
	}

	/**
	 * Sends a packet indicating the enchantment action the player has taken.
	 */
	public void sendEnchantItem(int windowId, int button) {
		this.netHandler.sendPacket(new PacketEnchantItem(windowId, button));
	}

	/**
	 * Updates the server with an ItemStack in a slot while in creative mode.
	 */
	public void sendSlotUpdate(ItemStack heldItemStack, int inventorySlot) {
		if(this.currentGameType.isCreative()) {
			this.netHandler.sendPacket(new PacketSetCreativeSlot(inventorySlot, heldItemStack));
		}
	}

	/**
	 * Sends the stack to the server for slot -1 while in creative mode.
	 */
	public void sendCreativeSlot(ItemStack heldItemStack) {
		if(this.currentGameType.isCreative() && (heldItemStack != null)) {
			this.netHandler.sendPacket(new PacketSetCreativeSlot(-1, heldItemStack));
		}
	}

	public void respawnPlayer(EntityPlayer player) {
		this.syncCurrentPlayItem();
		this.netHandler.sendPacket(new PacketPlayerDigging(5, 0, 0, 0, 255));
		player.stopUsingItem();
	}

	public boolean isSpectatorGameType() {
		return this.currentGameType.isSpectator();
	}

	public boolean isInSurvivalMode() {
		return !this.currentGameType.isCreative();
	}

	public boolean isCreativeModeActive() {
		return this.currentGameType.isCreative();
	}

	public boolean isCreativeModeEnabled() {
		return this.currentGameType.isCreative();
	}

	public boolean isInInventoryScreen() {
		return this.mc.player.isRiding() && (this.mc.player.ridingEntity instanceof GuiInventory);
	}
}
