package flare.module.toggle;

import flare.module.ModuleToggle;

public class FreeCam extends ModuleToggle {
	public FreeCam(){
		super("FreeCam", "Stops sending your movement to the server!", 0, 0xff5588ff, false);
	}
}
