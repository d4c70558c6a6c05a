// Stand-in for the game client's operating system check: not the game, only what Flare calls.
package unnamed;

public class w {
	public static x a() {
		String os = System.getProperty("os.name").toLowerCase();
		if (os.contains("win")) return x.WINDOWS;
		if (os.contains("mac")) return x.MACOS;
		if (os.contains("solaris") || os.contains("sunos")) return x.SOLARIS;
		if (os.contains("linux") || os.contains("unix")) return x.LINUX;
		return x.UNKNOWN;
	}
}
