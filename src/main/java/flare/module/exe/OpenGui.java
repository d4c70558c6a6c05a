package flare.module.exe;

import flare.Wrapper;
import flare.gui.click.ClickGui;
import flare.gui.click.Panel;
import flare.module.Module;

public class OpenGui extends Module {

	public OpenGui() {
		super("OpenGui", "Opens the sexy Click Gui!", 21);
	}

	@Override
	public void renderOnScreen(int screenWidth, int screenHeight) {
		for (Panel p : ClickGui.panels) {
			if (p.pinned && p.visable)
				p.drawPanel(0, 0);
		}
	}

	@Override
	public void run() {
		Wrapper.getMC().displayScreen(new ClickGui());
	}
}
