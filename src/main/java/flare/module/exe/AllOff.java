package flare.module.exe;

import flare.Flare;
import flare.Wrapper;
import flare.module.Module;
import flare.module.ModuleToggle;

public class AllOff extends Module {

	public AllOff() {
		super("AllOff", "Instantly deactivate all hacks!", 0);
	}

	@Override
	public void run() {
		for (Module m : Flare.modules) {
			if (m instanceof ModuleToggle) {
				ModuleToggle mt = (ModuleToggle) m;
				if (mt.isEnabled)
					mt.toggle(false); // Turn off the Hack
			}
		}
		Wrapper.sendChatToPlayer("§cAll hacks Disengaged");
	}
}
