package flare.module.exe;

import flare.Console;
import flare.Flare;
import flare.Wrapper;
import flare.module.Module;
import flare.module.ModuleToggleSub;

import java.util.Iterator;

import org.lwjgl.input.Keyboard;

public class Help extends Module {

	public Help() {
		super("Help", "Lists console controls!", 0);
	}

	@Override
	public void run() {

	}
	
	@Override
	public boolean onCmd(String str) {
		String[] s = str.trim().split(" ");
		
		if(str.trim().equalsIgnoreCase(name)){
			Iterator<Module> it = Flare.modules.iterator();
			while (it.hasNext()) {
				Module m = it.next();
				if(m instanceof ModuleToggleSub)
					continue;
				if(m.keybind == 0)
					Wrapper.sendChatToPlayerWithoutWatermark("§b" + Console.consoleKey + m.name.toLowerCase() + "§7- " + m.desc);
				else
					Wrapper.sendChatToPlayerWithoutWatermark("§b" + Console.consoleKey + m.name.toLowerCase() + "§6[§b"+Keyboard.getKeyName(m.keybind)+"§6] §7- " + m.desc);
			}
			return true;
		}
		else
			return false;
	}
	
	@Override
	public String onPredict(String str){
		String[] s = str.trim().split(" ");
		String autoComp = "§b" + Console.consoleKey + name.toLowerCase();
		if (s.length <= 1) {
			if (name.toLowerCase().startsWith(str.trim().toLowerCase())) {
				// If this hack is close to the input command, add to auto-complete
				autoComp += " §7- " + desc;
				Console.selectedHack = name;
			}
			else{
				Console.selectedHack = null;
			}
		}
		
		return autoComp;
	}
}
