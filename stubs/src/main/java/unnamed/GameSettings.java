// Stand-in for the game client's settings: not the game, only what Flare calls.
package unnamed;

import org.lwjgl.input.Keyboard;

public class GameSettings {
	public KeyBinding keyBindForward = new KeyBinding("key.forward", Keyboard.KEY_W);
	public KeyBinding keyBindBack = new KeyBinding("key.back", Keyboard.KEY_S);
	public KeyBinding keyBindLeft = new KeyBinding("key.left", Keyboard.KEY_A);
	public KeyBinding keyBindRight = new KeyBinding("key.right", Keyboard.KEY_D);
	public KeyBinding keyBindJump = new KeyBinding("key.jump", Keyboard.KEY_SPACE);
	public KeyBinding keyBindSneak = new KeyBinding("key.sneak", Keyboard.KEY_LSHIFT);
	public KeyBinding keyBindSprint = new KeyBinding("key.sprint", Keyboard.KEY_LCONTROL);
	public boolean chatLinks = true, chatLinksPrompt = true;
	/** By EnumOptions ordinal: music, sound, sensitivity. */
	private final float[] values = { 1.0F, 1.0F, 0.5F };

	public void setOptionFloatValue(EnumOptions option, float value) {
		values[option.ordinal()] = value;
	}

	public float getOptionFloatValue(EnumOptions option) {
		return values[option.ordinal()];
	}

	/**
	 * Always shows value times 100 percent; the game client scales sensitivity by 200 and shows
	 * zero volume as OFF.
	 */
	public String getOptionDisplayString(EnumOptions option) {
		return option.label + ": " + (int) (values[option.ordinal()] * 100.0F) + "%";
	}
}
