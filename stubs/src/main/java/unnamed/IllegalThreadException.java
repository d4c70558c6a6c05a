// Stand-in for the game client's wrong-thread error: not the game, only what Flare calls.
package unnamed;

public class IllegalThreadException extends RuntimeException {
}
