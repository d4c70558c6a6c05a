// Stand-in for the game client's statistic: not the game, only what Flare calls.
package unnamed;

public class StatBase {
	/** Jumps are counted by the client; mined blocks by the server, which sends the count. */
	public static final StatBase jump = new StatBase("jump", true), mineBlock = new StatBase("mineBlock", false);
	public final String name;
	public boolean isIndependent;

	public StatBase(String name, boolean isIndependent) {
		this.name = name;
		this.isIndependent = isIndependent;
	}
}
