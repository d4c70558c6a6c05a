// Stand-in for the game client's monster entity: not the game, only what Flare calls.
package unnamed;

public class EntityMonster extends LivingEntity {
	public EntityMonster(World world) {
		super(world);
	}
}
