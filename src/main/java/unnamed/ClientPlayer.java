package unnamed;

import flare.Console;
import flare.Flare;

public class ClientPlayer extends EntityPlayerBase {
	public NetHandlerPlayClient netClientHandler;
	
	private double lastReportedPosX;
	private double lastReportedPosY;
	private double lastReportedPosZ;
	private double lastReportedPosZOther;
	
	private float lastReportedYaw;
	private float lastReportedPitch;
	private boolean previousOnGround;
	private boolean wasSprinting;
	private boolean wasSneaking;
	private int ticksSinceLastPosUpdate;
	private boolean hasInitHealth;
	private String brand;
	
	public ClientPlayer(GameClient clientInstance, World world, Session session, NetHandlerPlayClient netHandler) {
		super(clientInstance, world, session, 0);
		this.netClientHandler = netHandler;
	}
	
	/**
	 * Called when the entity is attacked.
	 */
	@Override
	public boolean attackEntityFrom(DamageSource damageSource, float damageAmount) {
		return false;
	}
	
	@Override
	public void heal(float amount) {}
	
	/**
	 * Called to update the entity's position/logic.
	 */
	@Override
	public void onUpdate() {
		if(this.worldObj.blockExists(MathHelper.floor(this.posX), 0, MathHelper.floor(this.posZ))) {
			super.onUpdate();
			Flare.hook.preTick();
			
			if(this.isRiding()) {
				this.netClientHandler.sendPacket(new PacketPlayerRotation(this.rotationYaw, this.rotationPitch, this.onGround));
				this.netClientHandler.sendPacket(new PacketPlayerPosLook(this.lookX, this.lookY, positionVec.x, positionVec.z));
			}
			else {
				this.sendMotionUpdates();
			}
			Flare.hook.postTick();
		}
	}
	
	public void sendMotionUpdates() {
		
		if (Flare.getModule.freeCam.isEnabled) {
		      return;
		    }
			
		boolean sneaking = this.isSneaking();

		if(sneaking != this.wasSneaking) {
			if(sneaking) {
				this.netClientHandler.sendPacket(new PacketEntityAction(this, 4));
			}
			else {
				this.netClientHandler.sendPacket(new PacketEntityAction(this, 5));
			}

			this.wasSneaking = sneaking;
		}
		
		boolean sprinting = this.isSprinting();

		if(sprinting != this.wasSprinting) {
			if(sprinting) {
				this.netClientHandler.sendPacket(new PacketEntityAction(this, 1));
			}
			else {
				this.netClientHandler.sendPacket(new PacketEntityAction(this, 2));
			}

			this.wasSprinting = sprinting;
		}

		double xDiff = this.posX - this.lastReportedPosX;
		double yDiff = this.boundingBox.minY - this.lastReportedPosY;
		double zDiff = this.posZ - this.lastReportedPosZOther;
		double yawDiff = this.rotationYaw - this.lastReportedYaw;
		double pitchDiff = this.rotationPitch - this.lastReportedPitch;
		boolean positionChanged = (xDiff * xDiff) + (yDiff * yDiff) + (zDiff * zDiff) > 9.0E-4D || this.ticksSinceLastPosUpdate >= 20;
		boolean rotationChanged = (yawDiff != 0.0D) || (pitchDiff != 0.0D);

		if((this.ridingEntity != null)) {
			this.netClientHandler.sendPacket(new PacketPlayerPosLookFull(this.ridingPosX,
					-999.0D, -999.0D,
					this.ridingPosZ, this.rotationYaw, this.rotationPitch, this.onGround));
			positionChanged = false;
		}
		else if(positionChanged && rotationChanged) {
			this.netClientHandler.sendPacket(new PacketPlayerPosLookFull(this.posX, this.boundingBox.minY, this.posY, this.posZ, this.rotationYaw, this.rotationPitch, this.onGround));
		}
		else if(positionChanged) {
			this.netClientHandler.sendPacket(new PacketPlayerPosition(this.posX, this.boundingBox.minY, this.posY, this.posZ, this.onGround));
		}
		else if(rotationChanged) {
			this.netClientHandler.sendPacket(new PacketPlayerRotation(this.rotationYaw, this.rotationPitch, this.onGround));
		}
		else {
			this.netClientHandler.sendPacket(new PacketPlayerFlying(this.onGround));
		}

		++this.ticksSinceLastPosUpdate;
		this.previousOnGround = this.onGround;

		if(positionChanged) {
			this.lastReportedPosX = this.posX;
			this.lastReportedPosY = this.boundingBox.minY;
			this.lastReportedPosZ = this.posY;
			this.lastReportedPosZOther = this.posZ;
			this.ticksSinceLastPosUpdate = 0;
		}

		if(rotationChanged) {
			this.lastReportedYaw = this.rotationYaw;
			this.lastReportedPitch = this.rotationPitch;
		}
	}
	
	/**
	 * Sends action 3 to the server when the flag is set, otherwise action 4.
	 */
	@Override
	public EntityItem dropItem(boolean dropStack) {
		int direction = dropStack ? 3 : 4;
		this.netClientHandler.sendPacket(new PacketPlayerDigging(direction, 0, 0, 0, 0));
		return null;
	}
	
	@Override
	protected void onPickupItem(EntityItem itemEntity) {}

	/**
	 * Send a chat line to the server.
	 */
	public void sendChatMessage(String msg) {
		if(msg.startsWith(Console.consoleKey)) {
			Console.checkConsole(msg);
		}else {
			this.netClientHandler.sendPacket(new PacketChatMessage(msg));
		}
	}
	
	@Override
	public void onLivingUpdate() {
		super.onLivingUpdate();
		this.netClientHandler.sendPacket(new PacketClientCommand(this, 1));
	}
	
	/**
	 * Sends a request to the server to possibly respawn the player.
	 */
	@Override
	public void requestRespawn() {
		this.netClientHandler.sendPacket(new PacketClientStatus(1));
	}
	
	/**
	 * Deals damage to the entity by lowering its health, unless it is
	 * invulnerable.
	 */
	@Override
	protected void damageEntity(DamageSource damageSource, float damageAmount) {
		if(!this.isEntityInvulnerable()) {
			this.setHealth(this.getHealth() - damageAmount);
		}
	}
	
	/**
	 * Sends a close window packet to the server and closes the screen.
	 */
	@Override
	public void onClosePlayerInventory() {
		this.netClientHandler.sendPacket(new PacketCloseWindow(this.openContainer.windowId));
		this.closeScreen();
	}
	
	public void closeScreen() {
		this.inventory.setItemStack((ItemStack) null);
		super.onClosePlayerInventory();
	}
	
	/**
	 * Sets the health directly the first time, afterwards defers to the parent.
	 */
	@Override
	public void initHealth(float health) {
		if(this.hasInitHealth) {
			super.initHealth(health);
		}else {
			this.setHealth(health);
			this.hasInitHealth = true;
		}
	}
	
	/**
	 * Adds a value to a statistic field.
	 */
	@Override
	public void addStat(StatBase stat, int amount) {
		if((stat != null) && stat.isIndependent) {
			super.addStat(stat, amount);
		}
	}
	
	public void addStatSilently(StatBase stat, int amount) {
		if((stat != null) && !stat.isIndependent) {
			super.addStat(stat, amount);
		}
	}
	
	/**
	 * Sends the player's abilities to the server (if there is one).
	 */
	@Override
	public void updatePlayerAbilities() {
		this.netClientHandler.sendPacket(new PacketPlayerAbilities(this.abilities));
	}
	
	@Override
	protected void sendHorseJump() {
		this.netClientHandler.sendPacket(new PacketEntityAction(this, 6, (int) (this.getHorseJumpPower() * 100.0F)));
	}
	
	public void sendOpenInventory() {
		this.netClientHandler.sendPacket(new PacketEntityAction(this, 7));
	}
	
	public void setBrand(String brand) {
		this.brand = brand;
	}
	
	public String getBrand() {
		return this.brand;
	}
}
