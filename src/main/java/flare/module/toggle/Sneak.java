package flare.module.toggle;

import flare.module.ModuleToggle;

public class Sneak extends ModuleToggle {
	public Sneak(){
		super("Sneak", "Sneak at full speed!", 0, 0xff00aa55, false);
	}
}
