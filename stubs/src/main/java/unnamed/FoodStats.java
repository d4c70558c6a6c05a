// Stand-in for the game client's food stats: not the game, only what Flare calls.
package unnamed;

public class FoodStats {
	private int foodLevel = 20;

	public int getFoodLevel() {
		return foodLevel;
	}
}
