// Stand-in for the game client's movement input: not the game, only what Flare calls.
package unnamed;

public class MovementInputBase {
	public float moveStrafe, moveForward;
	public boolean jump, sneak;

	public void updatePlayerMoveState() {}
}
