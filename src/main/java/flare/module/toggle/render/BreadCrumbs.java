package flare.module.toggle.render;

import flare.Flare;
import flare.module.ModuleToggle;

import java.util.ArrayList;

import org.lwjgl.opengl.GL11;

import unnamed.Entity;
import unnamed.RenderManager;

public class BreadCrumbs extends ModuleToggle {

	public final ArrayList<double[]> crumbs = new ArrayList<double[]>();

	public BreadCrumbs() {
		super("Crumbs", "Leaves a trail of where you've walked!", 0, 0xffffaa00, false);
	}

	@Override
	public void onEnable() {
		Entity p = Flare.wrap.getPlayer();
		crumbs.add(new double[] { p.posX, p.posY, p.posZ });
	}

	@Override
	public void preTick() {
		if (!isEnabled) {
			return;
		}
		Entity p = Flare.wrap.getPlayer();
		double[] last = crumbs.get(crumbs.size() - 1);
		double x = p.posX - last[0], y = p.posY - last[1], z = p.posZ - last[2];
		if (x * x + y * y + z * z >= 1) {
			crumbs.add(new double[] { p.posX, p.posY, p.posZ });
		}
	}

	@Override
	public void onRenderPT(float pt) {
		if (!isEnabled) {
			return;
		}
		Flare.render.enableDefaults();
		GL11.glColor4f(1, 0.67F, 0, 0.8F);
		GL11.glBegin(GL11.GL_LINE_STRIP);
		for (double[] c : crumbs) {
			GL11.glVertex3d(c[0] - RenderManager.instance.renderPosX, c[1] - RenderManager.instance.renderPosY, c[2] - RenderManager.instance.renderPosZ);
		}
		GL11.glEnd();
		Flare.render.disableDefaults();
	}
}
