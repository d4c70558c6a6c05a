/*
 * Draws lines from the camera to loaded entities with an alpha, fade, that preTick moves toward 1
 * while enabled and toward 0 while disabled. onRenderPT turns off depth testing so the lines show
 * through terrain. It then picks a colour per entity from its type and the sub toggles, and
 * restores the GL state it changed.
 */
package flare.module.toggle.render;

import flare.Flare;
import flare.module.ModuleToggle;
import flare.module.ModuleToggleSub;
import flare.module.Value;

import java.util.List;

import org.lwjgl.opengl.GL11;

import unnamed.Entity;
import unnamed.EntityAnimal;
import unnamed.EntityItem;
import unnamed.EntityMonster;
import unnamed.EntityPlayer;
import unnamed.LivingEntity;
import unnamed.RenderManager;

public class Tracer extends ModuleToggle {

	/**
	 * Changes by 0.1 per tick in preTick; once it reaches 0 or below, nothing is drawn.
	 */
	public float fade;
	/**
	 * Its val is the cut-off compared with the distance to living entities; dropped items are not
	 * range-checked.
	 */
	public Value distance;
	
	public Tracer() {
		super("Tracers", "Draws a line to nearby players!", 25, 0xff00bbbb, false);
		// onRenderPT reads subs by index, so this order fixes 0 Players, 1 Mobs, 2 Items, 3
		// Distance.
		subs.add(new ModuleToggleSub("Players", "Adds Players to your Tracers!", 0, 0, true, name));
		subs.add(new ModuleToggleSub("Mobs", "Adds Mobs to your Tracers!", 0, 0, true, name));
		subs.add(new ModuleToggleSub("Items", "Adds dropped items to your Tracers!", 0, 0, true, name));
		subs.add(new ModuleToggleSub("Distance", "Colors will change based on entity Distance!", 0, 0, true, name));
		distance = new Value("Range", "Adjust the range of the Tracers!", 100.0, 10.0, 150.0);
	}
	
	@Override
	public void onRenderPT(float pt) {
		if (fade > 0) {
			List<Entity> entities = Flare.wrap.getWorld().loadedEntityList;
			if (entities.isEmpty()) {
				return;
			}
			GL11.glPushMatrix();
			Flare.wrap.getMC().entityRenderer.disableLightmap(0.0);
			GL11.glDisable(GL11.GL_LIGHTING);
			GL11.glDisable(GL11.GL_ALPHA_TEST);
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			GL11.glDisable(GL11.GL_TEXTURE_2D);
			// With depth test and depth writes off, the lines draw over blocks and do not hide
			// anything drawn later.
			GL11.glDisable(GL11.GL_DEPTH_TEST);
			GL11.glDepthMask(false);
			GL11.glEnable(GL11.GL_LINE_SMOOTH);
			GL11.glHint(GL11.GL_LINE_SMOOTH_HINT, GL11.GL_NICEST);
			for (Entity ep : entities) {
				// Items are checked first, drawn black and skip the range check.
				if (subs.get(2).isEnabled && ep instanceof EntityItem) {
					EntityItem e = (EntityItem) ep;
					double x = (e.prevPosX + (e.posX - e.prevPosX) * pt) - RenderManager.instance.renderPosX;
					double y = (e.prevPosY + (e.posY - e.prevPosY) * pt) - RenderManager.instance.renderPosY;
					double z = (e.prevPosZ + (e.posZ - e.prevPosZ) * pt) - RenderManager.instance.renderPosZ;
					Flare.render.drawTracerLine(x, y, z, 0, 0, 0, fade);
					continue;
				}
				if (!(ep instanceof LivingEntity)) {
					continue;
				}
				if (ep == Flare.wrap.getPlayer()) {
					continue;
				}
				float dis = Flare.wrap.getPlayer().getDistanceToEntity(ep);
				// Living entities farther than the range value are skipped before any type check.
				if (dis > distance.val) {
					continue;
				}
				if (subs.get(0).isEnabled && ep instanceof EntityPlayer) {
					EntityPlayer e = (EntityPlayer) ep;
					double x = (e.prevPosX + (e.posX - e.prevPosX) * pt) - RenderManager.instance.renderPosX;
					double y = (e.prevPosY + (e.posY - e.prevPosY) * pt) - RenderManager.instance.renderPosY;
					double z = (e.prevPosZ + (e.posZ - e.prevPosZ) * pt) - RenderManager.instance.renderPosZ;
					if (subs.get(3).isEnabled) {
						// Red fades to green over 32 blocks; e.g. at 16 it is 0.5 red and 0.5
						// green, and beyond 32 GL clamps the colour to pure green.
						Flare.render.drawTracerLine(x, y, z, 1.0F - dis / 32.0F, dis / 32.0F, 0.0F, fade);
						continue;
					}
					Flare.render.drawTracerLine(x, y, z, 1, 1, 1, fade);
					continue;
				}
				if (subs.get(1).isEnabled && ep instanceof EntityMonster) {
					EntityMonster e = (EntityMonster) ep;
					double x = (e.prevPosX + (e.posX - e.prevPosX) * pt) - RenderManager.instance.renderPosX;
					double y = (e.prevPosY + (e.posY - e.prevPosY) * pt) - RenderManager.instance.renderPosY;
					double z = (e.prevPosZ + (e.posZ - e.prevPosZ) * pt) - RenderManager.instance.renderPosZ;
					if (subs.get(3).isEnabled) {
						Flare.render.drawTracerLine(x, y, z, 1.0F - dis / 32.0F, dis / 32.0F, 0.0F, fade);
						continue;
					}
					Flare.render.drawTracerLine(x, y, z, 1, 0, 0, fade);
					continue;
				}
				// Animals are always green, even with distance colouring on; living entities of
				// other types get no line.
				if (subs.get(1).isEnabled && ep instanceof EntityAnimal) {
					EntityAnimal e = (EntityAnimal) ep;
					double x = (e.prevPosX + (e.posX - e.prevPosX) * pt) - RenderManager.instance.renderPosX;
					double y = (e.prevPosY + (e.posY - e.prevPosY) * pt) - RenderManager.instance.renderPosY;
					double z = (e.prevPosZ + (e.posZ - e.prevPosZ) * pt) - RenderManager.instance.renderPosZ;
					Flare.render.drawTracerLine(x, y, z, 0, 1, 0, fade);
					continue;
				}
			}
			GL11.glEnable(GL11.GL_TEXTURE_2D);
			GL11.glEnable(GL11.GL_DEPTH_TEST);
			GL11.glDisable(GL11.GL_BLEND);
			GL11.glEnable(GL11.GL_ALPHA_TEST);
			GL11.glDepthMask(true);
			GL11.glDisable(GL11.GL_LINE_SMOOTH);
			GL11.glEnable(GL11.GL_LIGHTING);
			Flare.wrap.getMC().entityRenderer.enableLightmap(1.0);
			GL11.glPopMatrix();
		}
	}
	
	/**
	 * Runs each tick, so a full fade in or out takes about ten ticks.
	 */
	@Override
	public void preTick() {
		if (isEnabled) {
			if (fade < 1) {
				fade += 0.1;
			}
		}else if (fade > 0) {
			fade -= 0.1;
		}
	}
}
