package flare.module.exe;

import flare.Flare;
import flare.Wrapper;
import flare.module.Module;
import flare.module.toggle.render.BreadCrumbs;

public class ClearCrumbs extends Module {

	public ClearCrumbs() {
		super("Clear", "Resets your BreadCrumbs!", 0);
	}

	@Override
	public void run() {
		((BreadCrumbs) Flare.getModule.getHack("Crumbs")).crumbs.clear();
		Wrapper.sendChatToPlayer("§aBreadCrumbs have been cleared!");
		if(((BreadCrumbs) Flare.getModule.getHack("Crumbs")).isEnabled)
			((BreadCrumbs) Flare.getModule.getHack("Crumbs")).onEnable();
	}
}
