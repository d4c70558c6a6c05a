package flare.gui.utils;

import flare.Wrapper;

import org.lwjgl.opengl.GL11;

import unnamed.GameClient;
import unnamed.ResourceLocation;

public class FlareGuiUtils {

	public void drawRect(int x1, int y1, int x2, int y2, int color) {
		rect(x1, y1, x2, y2, color, color);
	}

	public void drawGradientRect(int x1, int y1, int x2, int y2, int topColor, int bottomColor) {
		rect(x1, y1, x2, y2, topColor, bottomColor);
	}

	public void drawBorderedRect(int x1, int y1, int x2, int y2, float lineWidth, int borderColor, int fillColor) {
		rect(x1, y1, x2, y2, fillColor, fillColor);
		hollow(x1, y1, x2, y2, lineWidth, borderColor);
	}

	public void drawHollowBorderedRect(int x1, int y1, int x2, int y2, float lineWidth, int borderColor) {
		hollow(x1, y1, x2, y2, lineWidth, borderColor);
	}

	public static void drawGuiButton(int x1, int y1, int x2, int y2) {
		rect(x1, y1, x2, y2, 0xFF3A3A3A, 0xFF101010);
		hollow(x1, y1, x2, y2, 1.5F, 0xFF00FFFB);
	}

	public void drawPassString(String pass, int x, int y, int color) {
		Wrapper.getMC().fontRenderer.drawString("*".repeat(pass.length()), x, y, color);
	}

	public void downloadSkin(String name) {
		GameClient.getMinecraft().getTextureManager().bindTexture(new ResourceLocation("skins/" + name));
	}

	private static void color(int c) {
		GL11.glColor4f((c >> 16 & 255) / 255F, (c >> 8 & 255) / 255F, (c & 255) / 255F, (c >>> 24) / 255F);
	}

	private static void start() {
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glDisable(GL11.GL_ALPHA_TEST);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
	}

	private static void end() {
		GL11.glColor4f(1, 1, 1, 1);
		GL11.glEnable(GL11.GL_ALPHA_TEST);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glDisable(GL11.GL_BLEND);
	}

	private static void rect(int x1, int y1, int x2, int y2, int top, int bottom) {
		start();
		GL11.glShadeModel(GL11.GL_SMOOTH);
		GL11.glBegin(GL11.GL_QUADS);
		color(top);
		GL11.glVertex2d(x2, y1);
		GL11.glVertex2d(x1, y1);
		color(bottom);
		GL11.glVertex2d(x1, y2);
		GL11.glVertex2d(x2, y2);
		GL11.glEnd();
		GL11.glShadeModel(GL11.GL_FLAT);
		end();
	}

	private static void hollow(int x1, int y1, int x2, int y2, float lineWidth, int c) {
		start();
		GL11.glLineWidth(lineWidth);
		color(c);
		GL11.glBegin(GL11.GL_LINE_LOOP);
		GL11.glVertex2d(x1, y1);
		GL11.glVertex2d(x1, y2);
		GL11.glVertex2d(x2, y2);
		GL11.glVertex2d(x2, y1);
		GL11.glEnd();
		GL11.glLineWidth(1);
		end();
	}
}
