package flare.module.toggle;

import flare.module.ModuleToggle;

public class NoCheat extends ModuleToggle {

	public NoCheat() {
		super("NoCheat", "Attempts to bypass anti-hacking plugins!", 0, -1, false);
	}

	@Override
	public void onEnable() {
	}
}
