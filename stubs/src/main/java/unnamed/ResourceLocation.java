// Stand-in for the game client's resource location: not the game, only what Flare calls.
package unnamed;

public class ResourceLocation {
	public final String path;

	public ResourceLocation(String path) {
		this.path = path;
	}
}
