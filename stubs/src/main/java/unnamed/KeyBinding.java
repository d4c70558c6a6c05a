// Stand-in for the game client's key binding: not the game, only what Flare calls.
package unnamed;

public class KeyBinding {
	public String description;
	public int keyCode;
	public boolean pressed;

	public KeyBinding(String description, int keyCode) {
		this.description = description;
		this.keyCode = keyCode;
	}
}
