// Stand-in for the game client's operating system kinds: not the game, only what Flare calls.
package unnamed;

public enum EnumOS {
	LINUX, SOLARIS, WINDOWS, MACOS, UNKNOWN
}
