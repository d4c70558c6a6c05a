package flare.module.toggle;

import flare.module.ModuleToggle;
import flare.module.ModuleToggleSub;

public class Notifications extends ModuleToggle {
	public Notifications(){
		super("Notifications", "Notifies you when you toggle a hack!", 0, 0, true);
		subs.add(new ModuleToggleSub("Keybinds", "Enable Notifications when toggled via Keybinds!", 0, 0, true, name));
		subs.add(new ModuleToggleSub("Console", "Enable Notifications when toggled via Console!", 0, 0, true, name));
		isEnabled = true;
		subs.get(0).isEnabled = true;
		subs.get(1).isEnabled = true;
	}
}
