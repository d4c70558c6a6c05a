// Stand-in for the game client's option names: not the game, only what Flare calls.
package unnamed;

public enum EnumOptions {
	MUSIC("Music"), SOUND("Sound"), SENSITIVITY("Sensitivity");

	final String label;

	EnumOptions(String label) {
		this.label = label;
	}
}
