package flare.module;

import flare.Flare;
import flare.module.exe.AllOff;
import flare.module.exe.ClearCrumbs;
import flare.module.exe.Help;
import flare.module.exe.OpenGui;
import flare.module.exe.Scrape;
import flare.module.toggle.FlareHUD;
import flare.module.toggle.FreeCam;
import flare.module.toggle.NoCheat;
import flare.module.toggle.Notifications;
import flare.module.toggle.Sneak;
import flare.module.toggle.ToolTips;
import flare.module.toggle.combat.BowAim;
import flare.module.toggle.combat.ClickAimbot;
import flare.module.toggle.combat.Critical;
import flare.module.toggle.combat.GodMode;
import flare.module.toggle.render.BreadCrumbs;
import flare.module.toggle.render.Projectory;
import flare.module.toggle.render.SeeJump;
import flare.module.toggle.render.Tracer;
import flare.module.toggle.render.Xray;

public class ModuleHandler {

	public ClickAimbot killAura;
	public ModuleToggle freeCam, sneak;
	public NoCheat noCheat;

	public ModuleHandler() {
		add(new AllOff());
		add(new ClearCrumbs());
		add(new Help());
		add(new OpenGui());
		add(new Scrape());
		add(new flare.module.toggle.ArrayList());
		add(new FlareHUD());
		add(new Notifications());
		add(new ToolTips());
		add(noCheat = new NoCheat());
		add(sneak = new Sneak());
		add(freeCam = new FreeCam());
		add(new BowAim());
		add(killAura = new ClickAimbot());
		add(new Critical());
		add(new GodMode());
		add(new BreadCrumbs());
		add(new Projectory());
		add(new SeeJump());
		add(new Tracer());
		add(new Xray());
	}

	private void add(Module m) {
		Flare.modules.add(m);
		if (m instanceof ModuleToggle)
			Flare.modules.addAll(((ModuleToggle) m).subs);
	}

	public Module getHack(String name) {
		for (Module m : Flare.modules) {
			if (m.name.equalsIgnoreCase(name))
				return m;
		}
		return null;
	}

	public Module getHackByDesc(String desc) {
		for (Module m : Flare.modules) {
			if (m.desc.equals(desc))
				return m;
		}
		return null;
	}
}
