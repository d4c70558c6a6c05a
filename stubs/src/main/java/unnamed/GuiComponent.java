// Stand-in for the game client's GUI drawing base: not the game, only what Flare calls.
package unnamed;

import org.lwjgl.opengl.GL11;

public class GuiComponent {
	public static final ResourceLocation optionsBackground = new ResourceLocation("textures/gui/options_background.png");
	protected float zLevel;

	/** Fills the rectangle with an ARGB colour. */
	public static void drawRect(int left, int top, int right, int bottom, int color) {
		// Corners go to GL as given; the game client's version first swaps left with right and top
		// with bottom when they are out of order.
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glColor4f((color >> 16 & 255) / 255.0F, (color >> 8 & 255) / 255.0F, (color & 255) / 255.0F, (color >>> 24) / 255.0F);
		GL11.glBegin(GL11.GL_QUADS);
		GL11.glVertex2i(left, bottom);
		GL11.glVertex2i(right, bottom);
		GL11.glVertex2i(right, top);
		GL11.glVertex2i(left, top);
		GL11.glEnd();
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glDisable(GL11.GL_BLEND);
	}

	public void drawCenteredString(FontRenderer font, String text, int x, int y, int color) {
		font.drawStringWithShadow(text, x - font.getStringWidth(text) / 2, y, color);
	}

	public void drawString(FontRenderer font, String text, int x, int y, int color) {
		font.drawStringWithShadow(text, x, y, color);
	}

	/** Draws part of the bound 256x256 texture. */
	public void drawTexturedModalRect(int x, int y, int u, int v, int width, int height) {
		float f = 1.0F / 256.0F;
		VertexRenderer r = VertexRenderer.instance;
		r.startDrawingQuads();
		r.addVertexWithUV(x, y + height, zLevel, u * f, (v + height) * f);
		r.addVertexWithUV(x + width, y + height, zLevel, (u + width) * f, (v + height) * f);
		r.addVertexWithUV(x + width, y, zLevel, (u + width) * f, v * f);
		r.addVertexWithUV(x, y, zLevel, u * f, v * f);
		r.draw();
	}
}
