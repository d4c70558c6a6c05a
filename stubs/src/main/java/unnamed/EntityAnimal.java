// Stand-in for the game client's animal entity: not the game, only what Flare calls.
package unnamed;

public class EntityAnimal extends LivingEntity implements GuiInventory {
	public EntityAnimal(World world) {
		super(world);
	}
}
