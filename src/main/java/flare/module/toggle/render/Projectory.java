/*
 * Draws the predicted flight path of a held bow, snowball, egg or ender pearl on each render
 * frame. onRenderPT starts from the player's interpolated eye position and builds a unit launch
 * direction from yaw and pitch. It scales that direction by the bow's charge, or by a fixed factor
 * for throwables. It then steps the position with drag and gravity, emitting one line-strip vertex
 * per step, until a block ray trace over the last step hits or y falls below 0. A block that is
 * hit is also outlined.
 */
package flare.module.toggle.render;

import flare.Flare;
import flare.module.ModuleToggle;

import org.lwjgl.opengl.GL11;

import unnamed.Item;
import unnamed.ItemBow;
import unnamed.ItemEgg;
import unnamed.ItemEnderPearl;
import unnamed.ItemSnowball;
import unnamed.LivingEntity;
import unnamed.MathHelper;
import unnamed.MovingObjectPosition;
import unnamed.MovingObjectType;
import unnamed.RenderManager;

public class Projectory extends ModuleToggle {

	/**
	 * Scratch state that is overwritten at the start of every onRenderPT call and only carries
	 * values between steps of that one call.
	 */
	private double x, y, z;
	private double motionX, motionY, motionZ;
	
	public Projectory() {
		super("Projectory", "Draws a line that show's your projectile arc!", 0, 0xffff0000, false);
	}

	/**
	 * Velocity removed from motionY on each simulated step: 0.05 for bows, 0.03 for the snowball,
	 * egg and pearl.
	 */
	public double getGravity(Item i) {
		if (i instanceof ItemBow) {
			return 0.05;
		}
		return 0.03;
	}
	
	/**
	 * onRenderPT returns before any drawing when the held item is not one of these four.
	 */
	public boolean isValidItem(Item i) {
		if (i instanceof ItemBow || i instanceof ItemSnowball || i instanceof ItemEgg ||
				i instanceof ItemEnderPearl) {
			return true;
		}
		return false;
	}
	
	@Override
	public void onRenderPT(float pt) {
		if (!isEnabled) {
			return;
		}

		LivingEntity player = Flare.wrap.getPlayer();
		
		if (Flare.wrap.getPlayer().getHeldItem() == null || !isValidItem(Flare.wrap.getPlayer().getHeldItem().getItem())) {
			return;
		}
		
		// Blends the previous and current tick positions by partial tick pt so the line moves
		// smoothly; the 0.16 yaw-based term shifts the start sideways and the constant lowers it
		// just below eye height.
		x = player.prevPosX + (player.posX - player.prevPosX) * pt - MathHelper.cos((float) Math.toRadians(player.rotationYaw)) * 0.16F;
		y = player.prevPosY + (player.posY - player.prevPosY) * pt + player.getEyeHeight() - 0.100149011612;
		z = player.prevPosZ + (player.posZ - player.prevPosZ) * pt - MathHelper.sin((float) Math.toRadians(player.rotationYaw)) * 0.16F;

		float con = Flare.wrap.getPlayer().getHeldItem().getItem() instanceof ItemBow ? 1.0F : 0.4F;
		
		motionX = -MathHelper.sin((float) Math.toRadians(player.rotationYaw)) * MathHelper.cos((float) Math.toRadians(player.rotationPitch)) * con;
		motionZ = MathHelper.cos((float) Math.toRadians(player.rotationYaw)) * MathHelper.cos((float) Math.toRadians(player.rotationPitch)) * con;
		motionY = -MathHelper.sin((float) Math.toRadians(player.rotationPitch)) * con;

		// The squared components sum to con squared, so ssum equals con up to float rounding and
		// is never zero; dividing leaves a unit vector whose speed is set below.
		double ssum = Math.sqrt(motionX * motionX + motionY * motionY + motionZ * motionZ);
		
		motionX /= ssum;
		motionY /= ssum;
		motionZ /= ssum;
		
		if (Flare.wrap.getPlayer().getHeldItem().getItem() instanceof ItemBow) {
			// Ticks drawn are 72000 minus the in-use count, divided by 20; e.g. 10 ticks gives
			// 0.5, then (0.25 + 1) / 3 ≈ 0.417, then ×3 gives a speed of 1.25. Full charge gives
			// 3.0, and a value of 0.1 or less is treated as full.
			float pow = (72000 - Flare.wrap.getPlayer().getItemInUseCount()) / 20.0F;
			pow = (pow * pow + pow * 2.0F) / 3.0F;
			if (pow > 1.0F) {
				pow = 1.0F;
			}
			if (pow <= 0.1F) {
				pow = 1.0F;
			}
			pow *= 2.0F;
			pow *= 1.5F;
			motionX *= pow;
			motionY *= pow;
			motionZ *= pow;
		}else {
			motionX *= 1.5;
			motionY *= 1.5;
			motionZ *= 1.5;
		}
		
		GL11.glPushMatrix();
		GL11.glEnable(GL11.GL_LINE_SMOOTH);
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glLineWidth(2);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glColor4f(1, 0, 0, 0.8F);
		GL11.glBegin(GL11.GL_LINE_STRIP);
		
		boolean hasHitBlock = false;
		MovingObjectPosition hit = null;
		double grav = getGravity(Flare.wrap.getPlayer().getHeldItem().getItem());
		
		double lastX = x, lastY = y, lastZ = z;
		
		// The loop ends when a ray trace returns a hit, or below the world's bottom (over the void hit stays null).
		for (int q = 0; !hasHitBlock && y >= 0; ++q) {
			// Keeps the position from before the step so the ray trace below covers exactly the
			// segment just drawn.
			lastX = x;
			lastY = y;
			lastZ = z;
			// Vertices are given relative to the render camera position, which the GL matrix here
			// is expected to be centred on.
			GL11.glVertex3d(
					x * 1.0D - RenderManager.instance.renderPosX, 
					y * 1.0D - RenderManager.instance.renderPosY, 
					z * 1.0D - RenderManager.instance.renderPosZ
			);
			x += motionX;
			y += motionY;
			z += motionZ;
			// Drag is applied before gravity, so gravity is never damped on the step it is added.
			motionX *= 0.99;
			motionY *= 0.99;
			motionZ *= 0.99;
			motionY -= grav;
			hasHitBlock = (hit = Flare.wrap.getWorld().rayTraceBlocks(Flare.wrap.getWorld().getVecPool().getVecFromPool(lastX, lastY, lastZ), Flare.wrap.getWorld().getVecPool().getVecFromPool(x, y, z), false, false)) != null; 
		}
		
		GL11.glEnd();
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glDisable(GL11.GL_LINE_SMOOTH);
		GL11.glEnable(GL11.GL_LIGHTING);
		
		//reset colour
		GL11.glColor4f(1,1,1,1);
		
		GL11.glPopMatrix();
		
		// Only a block hit is outlined, in translucent red; hit is null when the loop ended below
		// y 0.
		if (hit != null && hit.typeOfHit == MovingObjectType.TILE) {
			Flare.render.enableDefaults();
			GL11.glColor4f(1, 0, 0, 0.2F);
			Flare.render.drawBoundingBox(Flare.render.getAABB(hit.blockX, hit.blockY, hit.blockZ, pt));
			Flare.render.disableDefaults();
		}
	}
}
