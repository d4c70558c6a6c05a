package flare;

import flare.module.Module;
import flare.module.ModuleToggleSub;

import unnamed.ChatScreen;

public class Console {

	public static String selectedHack;
	public static String consoleKey = "-";
	public static boolean shouldPredict = true;
	public static boolean shouldAutoComplete = true;

	public static void checkConsole(String input) {
		String str = input.replaceFirst(java.util.regex.Pattern.quote(consoleKey), "");
		for (Module h : Flare.modules) {
			if (!(h instanceof ModuleToggleSub)) {
				if (str.toLowerCase().startsWith(h.name.toLowerCase())
						&& h.onCmd(str)) {
					return;
				}
			}
		}
		if (selectedHack != null && shouldAutoComplete) {
			Flare.getModule.getHack(selectedHack).onCmd(selectedHack.toLowerCase());
			selectedHack = null;
		} else {
			Wrapper.sendChatToPlayer("§cCommand " + input + " is not valid!");
		}
	}
	
	private static int predictCounter = 0;
	
	public static String predict(String s) {
		predictCounter = 0;

		String predictions = null;
		Module hack = null;
	 
		String [] words = s.split(" ");
		for(Module h : Flare.modules){
			if(h.name.toLowerCase().startsWith(words[0].trim().toLowerCase())
					&& !(h instanceof ModuleToggleSub)){
				if(predictions == null){
					predictions = consoleKey + h.name.toLowerCase();
					hack = h;
					predictCounter ++;
				} else {
					predictions += ", " + consoleKey + h.name.toLowerCase();
					predictCounter ++;
				}
			}
		}
		
		if(s.trim().length() == 0){
			ChatScreen.currentKeybind = 0;
			selectedHack = null;
			return "  §bConsole Engaged. Type " + consoleKey + "help for a list of commands.";
		} else if(predictCounter == 1){
			ChatScreen.currentKeybind = hack.keybind;
			return hack.onPredict(s.replaceFirst(java.util.regex.Pattern.quote(consoleKey), ""));
		} else if(predictCounter > 1) {
			ChatScreen.currentKeybind = 0;
			selectedHack = null;
			return predictions;
		} else if(predictCounter == 0) {
			ChatScreen.currentKeybind = 0;
			selectedHack = null;
			// pad with as many spaces as the typed text is wide
			int width = Wrapper.getMC().fontRenderer.getStringWidth(s) / Wrapper.getMC().fontRenderer.getStringWidth(" ");
			String spaces = "   ";
			while(width > 0) {
				spaces += " ";
				width --;
			}
			return spaces + " §c*Command not recognized*";
		} else {
			return null;
		}
	}
}
