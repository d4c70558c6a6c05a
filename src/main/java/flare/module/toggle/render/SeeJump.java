/*
 * While the player is airborne, predicts the landing block and outlines it. It simulates ticks
 * from the current position and motion, adding movement-input acceleration rotated by yaw, then
 * gravity and drag. Each step is ray traced until a block is hit or y falls below 0.
 */
package flare.module.toggle.render;

import flare.Flare;
import flare.module.ModuleToggle;

import org.lwjgl.opengl.GL11;

import unnamed.ClientPlayer;
import unnamed.MathHelper;
import unnamed.MovingObjectPosition;

public class SeeJump extends ModuleToggle {

	public SeeJump() {
		super("SeeJump", "Predict where you'll land!", 0, 0xffaa00ff, false);
	}
	
	@Override
	public void onRenderPT(float pt) {
		if (!isEnabled) {
			return;
		}
		
		ClientPlayer p = Flare.wrap.getPlayer();
		if (p.onGround) {
			return;
		}
		// Starts from the current tick's position, not one interpolated by pt.
		double x = p.posX, y = p.posY, z = p.posZ;
		double motionX = p.motionX, motionY = p.motionY, motionZ = p.motionZ;
		float yaw = (float) Math.toRadians(p.rotationYaw);
		// Movement input is scaled to a per-tick acceleration of 0.02 per unit.
		float strafe = p.movementInput.moveStrafe * 0.02F, forward = p.movementInput.moveForward * 0.02F;
		MovingObjectPosition hit = null;
		while (hit == null && y >= 0) {
			double lastX = x, lastY = y, lastZ = z;
			// Rotates the strafe and forward input into world X and Z using the view yaw.
			motionX += strafe * MathHelper.cos(yaw) - forward * MathHelper.sin(yaw);
			motionZ += forward * MathHelper.cos(yaw) + strafe * MathHelper.sin(yaw);
			x += motionX;
			y += motionY;
			z += motionZ;
			// Gravity 0.08 is applied before the 0.98 vertical drag; from motionY 0 the first step
			// gives -0.0784. Horizontal drag is 0.91 per tick.
			motionY = (motionY - 0.08) * 0.98;
			motionX *= 0.91;
			motionZ *= 0.91;
			hit = Flare.wrap.getWorld().rayTraceBlocks(Flare.wrap.getWorld().getVecPool().getVecFromPool(lastX, lastY, lastZ), Flare.wrap.getWorld().getVecPool().getVecFromPool(x, y, z), false, false);
		}
		// The game moves y before x and z, so a landing tick ends over the step's end: the block under it, if any.
		if (hit != null && hit.sideHit == 1) {
			// Traces half a block straight down from the step's end at the hit's height, and
			// replaces hit only if that finds a block.
			MovingObjectPosition end = Flare.wrap.getWorld().rayTraceBlocks(Flare.wrap.getWorld().getVecPool().getVecFromPool(x, hit.hitVec.yCoord, z), Flare.wrap.getWorld().getVecPool().getVecFromPool(x, hit.hitVec.yCoord - 0.5, z), false, false);
			if (end != null) {
				hit = end;
			}
		}
		if (hit != null) {
			Flare.render.enableDefaults();
			GL11.glColor4f(0.67F, 0, 1, 0.2F);
			Flare.render.drawBoundingBox(Flare.render.getAABB(hit.blockX, hit.blockY, hit.blockZ, pt));
			Flare.render.disableDefaults();
		}
	}

}
