package flare.module;

import flare.Console;

import java.util.ArrayList;

public class Module {

	public String name, desc;
	public int keybind;
	public final ArrayList<Value> values = new ArrayList<Value>();

	public Module(String name, String desc, int keybind) {
		this.name = name;
		this.desc = desc;
		this.keybind = keybind;
	}

	public void run() {}

	public boolean onCmd(String str) {
		if (!str.trim().equalsIgnoreCase(name))
			return false;
		run();
		return true;
	}

	public String onPredict(String str) {
		String autoComp = "§b" + Console.consoleKey + name.toLowerCase();
		if (str.trim().split(" ").length > 1)
			return autoComp;
		Console.selectedHack = name.toLowerCase().startsWith(str.trim().toLowerCase()) ? name : null;
		return Console.selectedHack == null ? autoComp : autoComp + " §7- " + desc;
	}

	public void onKeyDown(int key) {
		if (keybind != 0 && key == keybind)
			run();
	}

	public void renderOnScreen(int screenWidth, int screenHeight) {}
}
