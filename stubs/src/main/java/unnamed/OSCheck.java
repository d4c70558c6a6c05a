// Stand-in for the game client's operating system check: not the game, only what Flare calls.
package unnamed;

public class OSCheck {
	public static EnumOS getOS() {
		String os = System.getProperty("os.name").toLowerCase();
		if (os.contains("win")) return EnumOS.WINDOWS;
		if (os.contains("mac")) return EnumOS.MACOS;
		if (os.contains("solaris") || os.contains("sunos")) return EnumOS.SOLARIS;
		if (os.contains("linux") || os.contains("unix")) return EnumOS.LINUX;
		return EnumOS.UNKNOWN;
	}
}
