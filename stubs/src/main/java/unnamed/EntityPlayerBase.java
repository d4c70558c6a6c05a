// Stand-in for the game client's local player: not the game, only what Flare calls.
package unnamed;

public class EntityPlayerBase extends EntityPlayer {
	public MovementInputBase movementInput = new MovementInputBase();
	public float lookX, lookY;
	public Vec3d positionVec = new Vec3d();
	public double ridingPosX, ridingPosZ;
	private final GameClient mc;
	private int jumpTicks, flyToggleTimer;
	private boolean wasJumping;

	public EntityPlayerBase(GameClient mc, World world, Session session, int dimension) {
		super(world, session.username);
		this.mc = mc;
	}

	@Override
	public boolean isSneaking() {
		return movementInput.sneak;
	}

	/**
	 * Sprints while the sprint key and forward are held; in creative, two jump presses within 7 ticks toggle flying. Walks from the movement
	 * input (0.1 on ground, 0.02 in air, along the yaw), jumps 0.42 (a jump stat), then moves with gravity and drag; flying holds its height.
	 */
	@Override
	public void onLivingUpdate() {
		super.onLivingUpdate();
		movementInput.updatePlayerMoveState();
		sprinting = mc.gameSettings.keyBindSprint.pressed && movementInput.moveForward > 0;
		if (flyToggleTimer > 0) --flyToggleTimer;
		if (abilities.isCreativeMode && movementInput.jump && !wasJumping) {
			if (flyToggleTimer == 0) flyToggleTimer = 7;
			else {
				abilities.isFlying = !abilities.isFlying;
				updatePlayerAbilities();
				flyToggleTimer = 0;
			}
		}
		wasJumping = movementInput.jump;
		if (isRiding()) {
			ridingPosX = ridingEntity.posX;
			ridingPosZ = ridingEntity.posZ;
			if (movementInput.jump) {
				++jumpTicks;
			} else if (jumpTicks > 0) {
				sendHorseJump();
				jumpTicks = 0;
			}
			return;
		}
		float speed = onGround ? 0.1F : 0.02F, yaw = (float) Math.toRadians(rotationYaw);
		float strafe = movementInput.moveStrafe * speed, forward = movementInput.moveForward * speed;
		motionX += strafe * MathHelper.cos(yaw) - forward * MathHelper.sin(yaw);
		motionZ += forward * MathHelper.cos(yaw) + strafe * MathHelper.sin(yaw);
		if (onGround && movementInput.jump) {
			motionY = 0.42;
			addStat(StatBase.jump, 1);
		}
		if (abilities.isFlying) motionY = 0;
		travel();
	}

	/** Closes the open window and screen. */
	@Override
	public void onClosePlayerInventory() {
		super.onClosePlayerInventory();
		mc.displayScreen(null);
	}

	protected void sendHorseJump() {}

	public float getHorseJumpPower() {
		return Math.min(jumpTicks, 10) / 10.0F;
	}
}
