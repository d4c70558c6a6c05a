package flare.module;

import flare.Flare;
import flare.Wrapper;

import java.util.ArrayList;

import unnamed.PacketChatMessage;

public class ModuleToggle extends Module {

	public boolean isEnabled, isHidden;
	public int color;
	public float arrayDegree;
	public final ArrayList<ModuleToggleSub> subs = new ArrayList<ModuleToggleSub>();

	public ModuleToggle(String name, String desc, int keybind, int color, boolean isHidden) {
		super(name, desc, keybind);
		this.color = color;
		this.isHidden = isHidden;
	}

	public void toggle(boolean notify) {
		isEnabled = !isEnabled;
		if (isEnabled)
			onEnable();
		else
			onDisable();
		if (notify)
			Wrapper.sendChatToPlayer(name + (isEnabled ? " §aEngaged" : " §cDisengaged"));
	}

	// sub 0 of Notifications is "Keybinds", sub 1 "Console"
	private boolean shouldNotify(int sub) {
		ModuleToggle n = (ModuleToggle) Flare.getModule.getHack("Notifications");
		return n.isEnabled && n.subs.get(sub).isEnabled;
	}

	@Override
	public boolean onCmd(String str) {
		if (!str.trim().equalsIgnoreCase(name))
			return false;
		toggle(shouldNotify(1));
		return true;
	}

	@Override
	public void onKeyDown(int key) {
		if (keybind != 0 && key == keybind)
			toggle(shouldNotify(0));
	}

	public void updateArrayPos() {
		arrayDegree = Math.max(0, Math.min(100, arrayDegree + (isEnabled ? 20 : -20)));
	}

	public String getArrayName() {
		String engaged = "";
		if (((ModuleToggle) Flare.getModule.getHack("ArrayList")).subs.get(1).isEnabled) {
			for (ModuleToggleSub s : subs) {
				if (s.isEnabled)
					engaged += (engaged.isEmpty() ? "" : ", ") + s.name;
			}
		}
		return engaged.isEmpty() ? name : name + " [" + engaged + "]";
	}

	public void onEnable() {}

	public void onDisable() {}

	public void preTick() {}

	public void postTick() {}

	public void onRenderPT(float partialTicks) {}

	public void onBlockClick(int x, int y, int z) {}

	public void onChatRecive(PacketChatMessage packet) {}

	public void onClick(int mouseButton) {}

	public void onDeath() {}

	public boolean shouldSendMotionUpdates() {
		return true;
	}
}
