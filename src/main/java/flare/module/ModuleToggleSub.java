package flare.module;

public class ModuleToggleSub extends ModuleToggle {

	public String parent;

	public ModuleToggleSub(String name, String desc, int keybind, int color, boolean isHidden, String parent) {
		super(name, desc, keybind, color, isHidden);
		this.parent = parent;
	}
}
