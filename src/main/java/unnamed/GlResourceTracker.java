/*
 * Keeps a registry of OpenGL display-list blocks and texture names created through it, so they can
 * be freed one block at a time or all at once with deleteAll. Each registry method is synchronized
 * on the class. The buffer helpers make direct buffers in native byte order for passing data to
 * OpenGL.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.lwjgl.opengl.GL11;

public class GlResourceTracker {
    /** First list of each generated block mapped to the number of lists in it. */
    private static final Map displayLists = new HashMap();
    private static final List textureNames = new ArrayList();

    /**
     * Records the block size so deleteDisplayList can later free the same number of lists.
     */
    public static synchronized int genDisplayLists(int count) {
        int firstList = GL11.glGenLists(count);
        displayLists.put(Integer.valueOf(firstList), Integer.valueOf(count));
        return firstList;
    }

    public static synchronized int generateTextureNames() {
        int textureName = GL11.glGenTextures();
        textureNames.add(Integer.valueOf(textureName));
        return textureName;
    }

    /**
     * The id must be a first list returned by genDisplayLists and not yet deleted; otherwise the
     * missing count unboxes to a NullPointerException.
     */
    public static synchronized void deleteDisplayList(int firstList) {
        GL11.glDeleteLists(firstList, ((Integer)displayLists.remove(Integer.valueOf(firstList))).intValue());
    }

    public static synchronized void deleteTextures() {
        for (int i = 0; i < textureNames.size(); ++i) {
            GL11.glDeleteTextures(((Integer)textureNames.get(i)).intValue());
        }

        textureNames.clear();
    }

    public static synchronized void deleteAll() {
        Iterator iterator = displayLists.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            GL11.glDeleteLists(((Integer)entry.getKey()).intValue(), ((Integer)entry.getValue()).intValue());
        }

        displayLists.clear();
        deleteTextures();
    }

    public static synchronized ByteBuffer allocateByteBuffer(int size) {
        return ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
    }

    public static IntBuffer createIntBuffer(int count) {
        // Uses four bytes per element, so 16 ints take a 64-byte buffer.
        return allocateByteBuffer(count << 2).asIntBuffer();
    }

    public static FloatBuffer createFloatBuffer(int count) {
        return allocateByteBuffer(count << 2).asFloatBuffer();
    }
}
