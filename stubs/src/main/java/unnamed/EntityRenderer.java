// Stand-in for the game client's entity renderer: not the game, only what Flare calls. No world blocks are drawn.
package unnamed;

import flare.Flare;

import org.lwjgl.opengl.GL11;

public class EntityRenderer {
	private final GameClient mc;

	public EntityRenderer(GameClient mc) {
		this.mc = mc;
	}

	/** No lightmap in the stand-in. */
	public void disableLightmap(double unused) {
	}

	public void enableLightmap(double unused) {
	}

	/** The 3D pass: camera just behind the player's eyes (fov 70), render position set, then Flare draws. */
	public void renderWorld(float pt) {
		ClientPlayer p = mc.player;
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glLoadIdentity();
		double top = 0.05D * Math.tan(Math.toRadians(35.0D)), right = top * mc.displayWidth / mc.displayHeight;
		GL11.glFrustum(-right, right, -top, top, 0.05D, 256.0D);
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glLoadIdentity();
		GL11.glTranslatef(0.0F, 0.0F, -0.1F); // as the game: the camera sits 0.1 behind the eyes, so lines from the eyes show
		GL11.glRotatef(p.rotationPitch, 1.0F, 0.0F, 0.0F);
		GL11.glRotatef(p.rotationYaw + 180.0F, 0.0F, 1.0F, 0.0F);
		GL11.glTranslatef(0.0F, -p.getEyeHeight(), 0.0F);
		RenderManager rm = RenderManager.instance;
		rm.renderPosX = p.prevPosX + (p.posX - p.prevPosX) * pt;
		rm.renderPosY = p.prevPosY + (p.posY - p.prevPosY) * pt;
		rm.renderPosZ = p.prevPosZ + (p.posZ - p.prevPosZ) * pt;
		GL11.glEnable(GL11.GL_DEPTH_TEST);
		GL11.glDisable(GL11.GL_LIGHTING);
		Flare.hook.onRenderPT(pt);
	}
}
