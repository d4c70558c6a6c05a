// Stand-in for the game client's texture manager: not the game, only what Flare calls. The art is blank.
package unnamed;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import org.lwjgl.opengl.GL11;

public class TextureManager {
	private final Map<String, Integer> textures = new HashMap<String, Integer>();

	/** Binds the texture of the location: a white 1x1 texture, made once per location. */
	public void bindTexture(ResourceLocation location) {
		Integer id = textures.get(location.path);
		if (id == null) {
			id = GlResourceTracker.generateTextureNames();
			GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
			ByteBuffer white = GlResourceTracker.allocateByteBuffer(4);
			white.put(new byte[] { -1, -1, -1, -1 }).flip();
			GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_NEAREST);
			GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_NEAREST);
			GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, 1, 1, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, white);
			textures.put(location.path, id);
		}
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
	}
}
