// Stand-in for the game client's dropped item entity: not the game, only what Flare calls.
package unnamed;

public class EntityItem extends Entity {
	public final ItemStack stack;

	public EntityItem(World world, ItemStack stack) {
		super(world);
		this.stack = stack;
		width = height = 0.25F;
		setPosition(0, 0, 0);
	}
}
