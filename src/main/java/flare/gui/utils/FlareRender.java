package flare.gui.utils;

import flare.Wrapper;

import org.lwjgl.opengl.GL11;

import unnamed.AxisAlignedBB;
import unnamed.RenderManager;

public class FlareRender {

	public void enableDefaults() {
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glDisable(GL11.GL_DEPTH_TEST);
		GL11.glDepthMask(false);
		GL11.glEnable(GL11.GL_LINE_SMOOTH);
		GL11.glLineWidth(1.5F);
	}

	public void disableDefaults() {
		GL11.glLineWidth(1);
		GL11.glDisable(GL11.GL_LINE_SMOOTH);
		GL11.glDepthMask(true);
		GL11.glEnable(GL11.GL_DEPTH_TEST);
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glColor4f(1, 1, 1, 1);
	}

	public AxisAlignedBB getAABB(int x, int y, int z, float pt) {
		RenderManager rm = RenderManager.instance;
		return AxisAlignedBB.getBoundingBox(x, y, z, x + 1, y + 1, z + 1).offset(-rm.renderPosX, -rm.renderPosY, -rm.renderPosZ);
	}

	public void drawBoundingBox(AxisAlignedBB b) {
		GL11.glBegin(GL11.GL_QUADS);
		quad(b.minX, b.minY, b.minZ, b.maxX, b.minY, b.minZ, b.maxX, b.minY, b.maxZ, b.minX, b.minY, b.maxZ);
		quad(b.minX, b.maxY, b.minZ, b.minX, b.maxY, b.maxZ, b.maxX, b.maxY, b.maxZ, b.maxX, b.maxY, b.minZ);
		quad(b.minX, b.minY, b.minZ, b.minX, b.maxY, b.minZ, b.maxX, b.maxY, b.minZ, b.maxX, b.minY, b.minZ);
		quad(b.minX, b.minY, b.maxZ, b.maxX, b.minY, b.maxZ, b.maxX, b.maxY, b.maxZ, b.minX, b.maxY, b.maxZ);
		quad(b.minX, b.minY, b.minZ, b.minX, b.minY, b.maxZ, b.minX, b.maxY, b.maxZ, b.minX, b.maxY, b.minZ);
		quad(b.maxX, b.minY, b.minZ, b.maxX, b.maxY, b.minZ, b.maxX, b.maxY, b.maxZ, b.maxX, b.minY, b.maxZ);
		GL11.glEnd();
	}

	private void quad(double... v) {
		for (int i = 0; i < 12; i += 3)
			GL11.glVertex3d(v[i], v[i + 1], v[i + 2]);
	}

	public void drawTracerLine(double x, double y, double z, float r, float g, float b, float alpha) {
		GL11.glLineWidth(1.5F);
		GL11.glColor4f(r, g, b, alpha);
		GL11.glBegin(GL11.GL_LINES);
		GL11.glVertex3d(0, Wrapper.getPlayer().getEyeHeight(), 0);
		GL11.glVertex3d(x, y, z);
		GL11.glEnd();
		GL11.glLineWidth(1);
		GL11.glColor4f(1, 1, 1, 1);
	}
}
