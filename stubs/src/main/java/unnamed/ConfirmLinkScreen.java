// Stand-in for the game client's link confirmation screen: not the game, only what Flare calls.
package unnamed;

/**
 * Either button tells the parent screen whether Yes (button 0) was chosen, along with the id given
 * here.
 */
public class ConfirmLinkScreen extends Screen {
	private final Screen parent;
	private final String link;
	private final int id;

	public ConfirmLinkScreen(Screen parent, String link, int id, boolean trusted) {
		this.parent = parent;
		this.link = link;
		this.id = id;
	}

	@Override
	public void initGui() {
		buttonList.add(new ButtonWidget(0, width / 2 - 155, height / 6 + 96, 150, 20, "Yes"));
		buttonList.add(new ButtonWidget(1, width / 2 + 5, height / 6 + 96, 150, 20, "No"));
	}

	@Override
	protected void actionPerformed(ButtonWidget button) {
		parent.confirmClicked(button.buttonId == 0, id);
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		drawDefaultBackground();
		drawCenteredString(fontRenderer, "Do you want to open the following link?", width / 2, 70, 0xFFFFFF);
		drawCenteredString(fontRenderer, link, width / 2, 90, 0xFFFFFF);
		super.drawScreen(mouseX, mouseY, partialTicks);
	}
}
