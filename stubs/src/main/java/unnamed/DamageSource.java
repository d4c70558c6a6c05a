// Stand-in for the game client's damage source: not the game, only what Flare calls.
package unnamed;

public class DamageSource {
	public static final DamageSource generic = new DamageSource();
}
