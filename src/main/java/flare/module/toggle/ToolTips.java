package flare.module.toggle;

import flare.module.ModuleToggle;

public class ToolTips extends ModuleToggle {
	public ToolTips(){
		super("ToolTips", "Have handy descriptions appear when hovering over hacks!", 0, -1, true);
		isEnabled = true;
	}
}
