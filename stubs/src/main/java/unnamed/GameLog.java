// Stand-in for the game client's log: not the game, only what Flare calls.
package unnamed;

public class GameLog {
	public void logInfo(String line) {
		System.err.println("[log] " + line);
	}
}
