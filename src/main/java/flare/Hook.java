package flare;

import flare.module.Module;
import flare.module.ModuleToggle;

import unnamed.PacketChatMessage;

public class Hook {

	public void preTick() {
		for (Module h : Flare.modules) {
			if (h instanceof ModuleToggle)
				((ModuleToggle) h).preTick();
		}
	}

	public void postTick() {
		for (Module h : Flare.modules) {
			if (h instanceof ModuleToggle)
				((ModuleToggle) h).postTick();
		}
	}

	public void onRenderPT(float partialTicks) {
		for (Module h : Flare.modules) {
			if (h instanceof ModuleToggle) {
				((ModuleToggle) h).updateArrayPos();
				((ModuleToggle) h).onRenderPT(partialTicks);
			}
		}
	}

	public void onBlockClick(int x, int y, int z) {
		for (Module h : Flare.modules) {
			if (h instanceof ModuleToggle)
				((ModuleToggle) h).onBlockClick(x, y, z);
		}
	}

	public void onChatRecive(PacketChatMessage packet) {
		for (Module h : Flare.modules) {
			if (h instanceof ModuleToggle)
				((ModuleToggle) h).onChatRecive(packet);
		}
	}

	public void onKeyDown(int key) {
		for (Module h : Flare.modules) {
			h.onKeyDown(key);
		}
	}
	
	public void onClick(int mouseButton) {
		for (Module h : Flare.modules) {
			if (h instanceof ModuleToggle)
				((ModuleToggle)h).onClick(mouseButton);
		}
	}

	public void renderOnScreen(int screenWidth, int screenHeight) {
		for (Module h : Flare.modules) {
			h.renderOnScreen(screenWidth, screenHeight);
		}
	}

	public void onDeath() {
		for (Module h : Flare.modules) {
			if (h instanceof ModuleToggle)
				((ModuleToggle)h).onDeath();
		}
	}

	public boolean shouldSendMotionUpdates() {
		for (Module h : Flare.modules) {
			if (h instanceof ModuleToggle)
				if (!((ModuleToggle)h).shouldSendMotionUpdates())
					return false;
		}
		return true;
	}
}
