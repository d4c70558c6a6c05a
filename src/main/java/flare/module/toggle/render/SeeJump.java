package flare.module.toggle.render;

import flare.module.ModuleToggle;

public class SeeJump extends ModuleToggle {

	public SeeJump() {
		super("SeeJump", "Predict where you'll land!", 0, 0xffaa00ff, false);
	}
	
	@Override
	public void onRenderPT(float pt) {
		if (!isEnabled) {
			return;
		}
		
	}

}
