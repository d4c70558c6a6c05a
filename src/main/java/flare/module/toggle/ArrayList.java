package flare.module.toggle;

import flare.Flare;
import flare.module.Module;
import flare.module.ModuleToggle;
import flare.module.ModuleToggleSub;

public class ArrayList extends ModuleToggle {

	public ArrayList() {
		super("ArrayList", "Shows a list of Active Hacks!", 0, 0, true);

		subs.add(new ModuleToggleSub("Contrast", "Adds a high-contrast background to the ArrayList!", 0, 0, true, name));
		subs.add(new ModuleToggleSub("SubModules", "Adds Engaged sub-modules to the Array name!", 0, 0, true, name));
		
		isEnabled = true;
	}

	@Override
	public void renderOnScreen(int screenWidth, int screenHeight) {
		
		if(!isEnabled) return;

		int yPos = 1;
		for (Module m : Flare.modules) {
			if (m instanceof ModuleToggle) {
				ModuleToggle h = (ModuleToggle) m;
				if (!h.isHidden && (h.isEnabled || h.arrayDegree > 0)) {
					int stringWidth = Flare.wrap.getMC().fontRenderer.getStringWidth(h.getArrayName());
					int xPos = Math.round(screenWidth - stringWidth * (h.arrayDegree / 100.0F));
					if (subs.get(0).isEnabled)
						Flare.gui.drawRect(xPos - 2, yPos, xPos + stringWidth, yPos + 10, 0xCCCCCCCC);
					Flare.wrap.getMC().fontRenderer.drawString(h.getArrayName(), xPos - 1, yPos + 1, h.color);
					yPos += 11;
				}
			}
		}

	}

}
