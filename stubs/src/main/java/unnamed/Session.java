// Stand-in for the game client's session: not the game, only what Flare calls.
package unnamed;

public class Session {
	public final String username;
	public final String token;

	public Session(String username, String token) {
		this.username = username;
		this.token = token;
	}
}
