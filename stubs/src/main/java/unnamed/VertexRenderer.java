// Stand-in for the game client's vertex renderer: not the game, only what Flare calls.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

/** Collects vertices (with colour and texture coordinates when given) and draws them in one glBegin/glEnd. */
public class VertexRenderer {
	public static final VertexRenderer instance = new VertexRenderer();
	private final List<double[]> vertices = new ArrayList<double[]>();
	private int mode;
	private float[] color;

	public void startDrawingQuads() {
		startDrawing(GL11.GL_QUADS);
	}

	public void startDrawing(int mode) {
		this.mode = mode;
		vertices.clear();
		color = null;
	}

	public void setColorOpaque(int rgb) {
		setColorRGBA_F((rgb >> 16 & 255) / 255.0F, (rgb >> 8 & 255) / 255.0F, (rgb & 255) / 255.0F, 1.0F);
	}

	public void setColorRGBA_F(float r, float g, float b, float a) {
		color = new float[] { r, g, b, a };
	}

	public void addVertexWithUV(double x, double y, double z, double u, double v) {
		float[] c = color;
		vertices.add(c == null ? new double[] { x, y, z, u, v } : new double[] { x, y, z, u, v, c[0], c[1], c[2], c[3] });
	}

	public void addVertex(double x, double y, double z) {
		addVertexWithUV(x, y, z, Double.NaN, Double.NaN);
	}

	public void draw() {
		GL11.glBegin(mode);
		for (double[] v : vertices) {
			if (v.length > 5) GL11.glColor4f((float) v[5], (float) v[6], (float) v[7], (float) v[8]);
			if (!Double.isNaN(v[3])) GL11.glTexCoord2d(v[3], v[4]);
			GL11.glVertex3d(v[0], v[1], v[2]);
		}
		GL11.glEnd();
		vertices.clear();
	}
}
