// Stand-in for the game client's hit kind: not the game, only what Flare calls.
package unnamed;

public enum MovingObjectType {
	TILE, ENTITY
}
