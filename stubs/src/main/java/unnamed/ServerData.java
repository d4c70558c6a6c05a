// Stand-in for the game client's server entry: not the game, only what Flare calls.
package unnamed;

public class ServerData {
	public String serverIP;

	public ServerData(String serverIP) {
		this.serverIP = serverIP;
	}
}
