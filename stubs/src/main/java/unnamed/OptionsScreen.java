// Stand-in for the game client's options screen: not the game, only what Flare calls. One slider per option.
package unnamed;

public class OptionsScreen extends Screen {
	@SuppressWarnings("unchecked")
	@Override
	public void initGui() {
		EnumOptions[] options = EnumOptions.values();
		for (int i = 0; i < options.length; i++) {
			buttonList.add(new OptionSlider(i, width / 2 - 155 + i % 2 * 160, height / 6 - 12 + 24 * (i / 2), options[i],
					mc.gameSettings.getOptionDisplayString(options[i]), mc.gameSettings.getOptionFloatValue(options[i])));
		}
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float pt) {
		drawDefaultBackground();
		super.drawScreen(mouseX, mouseY, pt);
	}
}
