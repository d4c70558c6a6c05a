// Stand-in for the game client's in-game overlay: not the game, only what Flare calls.
package unnamed;

import flare.Flare;

public class GuiIngame {
	private final GameClient mc;
	private final ChatGui chat;
	/** Ticks since the start; chat lines older than 200 ticks hide while the chat screen is closed. */
	public int updateCounter;

	public GuiIngame(GameClient mc) {
		this.mc = mc;
		this.chat = new ChatGui(mc);
	}

	public ChatGui getChatGui() {
		return chat;
	}

	/** Flare's HUD, then the chat, newest line at the bottom. */
	public void renderGameOverlay(float partialTicks) {
		ScaledResolution res = new ScaledResolution(mc.gameSettings, mc.displayWidth, mc.displayHeight);
		int height = res.getScaledHeight();
		Flare.hook.renderOnScreen(res.getScaledWidth(), height);
		boolean open = mc.currentScreen instanceof ChatScreen;
		for (int row = 0; row < chat.getLineCount(); row++) {
			int i = chat.lines.size() - 1 - chat.scrollPos - row;
			if (i < 0) break;
			if (!open && updateCounter - chat.info.get(i)[1] >= 200) continue;
			int y = height - 48 - row * 9;
			GuiComponent.drawRect(0, y - 9, 324, y, 0x80000000);
			mc.fontRenderer.drawStringWithShadow(chat.lines.get(i), 2, y - 8, 0xFFFFFF);
		}
	}
}
