// Stand-in for the game client's statistic: not the game, only what Flare calls.
package unnamed;

public class StatBase {
	public boolean isIndependent;
}
