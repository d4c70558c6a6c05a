// Stand-in for the game client's ray trace hit: not the game, only what Flare calls.
package unnamed;

public class MovingObjectPosition {
	public MovingObjectType typeOfHit;
	public int blockX, blockY, blockZ, sideHit;
	public Vec3 hitVec;
	public Entity entityHit;

	public MovingObjectPosition(int x, int y, int z, int side, Vec3 hitVec) {
		typeOfHit = MovingObjectType.TILE;
		blockX = x;
		blockY = y;
		blockZ = z;
		sideHit = side;
		this.hitVec = hitVec;
	}

	public MovingObjectPosition(Entity e) {
		typeOfHit = MovingObjectType.ENTITY;
		entityHit = e;
		hitVec = new Vec3(e.posX, e.posY, e.posZ);
	}
}
