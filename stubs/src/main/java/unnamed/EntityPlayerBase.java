// Stand-in for the game client's local player: not the game, only what Flare calls.
package unnamed;

public class EntityPlayerBase extends EntityPlayer {
	public MovementInputBase movementInput = new MovementInputBase();
	public float lookX, lookY;
	public Vec3d positionVec = new Vec3d();
	public double ridingPosX, ridingPosZ;
	private int jumpTicks;

	public EntityPlayerBase(GameClient mc, World world, Session session, int dimension) {
		super(world, session.username);
	}

	@Override
	public boolean isSneaking() {
		return movementInput.sneak;
	}

	/** Walks from the movement input (0.1 on ground, 0.02 in air, along the yaw), jumps 0.42, then moves with gravity and drag. */
	@Override
	public void onLivingUpdate() {
		super.onLivingUpdate();
		movementInput.updatePlayerMoveState();
		if (isRiding()) {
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
		if (onGround && movementInput.jump) motionY = 0.42;
		travel();
	}

	protected void sendHorseJump() {}

	public float getHorseJumpPower() {
		return Math.min(jumpTicks, 10) / 10.0F;
	}
}
