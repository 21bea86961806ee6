// Stand-in for the maps engine's GL render context (the GL renderer is absent): it carries
// the GL interface, the frame time and the redraw and state flags that drawing code reads and sets,
// the shared texture slots (none loaded) and the frame scheduler; the GL state stack keeps the
// flags only.
package com.google.maps.api.android.lib6.gmm6.camera.mesh;

import com.google.maps.api.android.lib6.gmm6.camera.RenderScheduler;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;
import java.util.ArrayDeque;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import javax.microedition.khronos.opengles.GL10;

public class GlContext {
  private static final AtomicLong nextId = new AtomicLong(1);
  private static final ConcurrentHashMap<Long, GlContext> contexts =
      new ConcurrentHashMap<Long, GlContext>();

  private final long id = nextId.getAndIncrement();
  private final ArrayDeque<Integer> savedFlags = new ArrayDeque<Integer>();

  public GL10 gl;
  /** The time of the frame being drawn, in milliseconds. */
  public long frameTime;
  /** Set by drawing code that needs another frame (an animation still running). */
  public boolean needsRedraw;
  public boolean redraw;
  public long redrawDeadline;
  public int flags;
  public boolean useVbo;
  public boolean depthTestEnabled;
  /** Stencil layers the surface has for drawing roads layer by layer; this stand-in has none. */
  public int layers;
  /** Whether roads are drawn layer by layer (needs layers). */
  public boolean layered;
  /** Whether vector tiles are drawn on this surface. */
  public boolean drawsTiles = true;
  /** Direct buffers that client-side vertex arrays are drawn from. */
  public final DirectBuffers byteBufferPool = new DirectBuffers();
  /** The staging buffers that vertex and index data pass through on their way into a VBO. */
  public final VboStaging vboBuffers = new VboStaging();
  /** The GL state a full-view quad is drawn with (a layer applies it before drawing one). */
  public final StateHint hint = new StateHint();
  /** The texture and buffer state a sprite is drawn with (Viewport applies them). */
  public final StateHint textureState = new StateHint();
  public final StateHint bufferState = new StateHint();
  /** Where drawing code asks for the next frame by a deadline. */
  public final RenderScheduler scheduler = new RenderScheduler();
  /** The engine's shared textures, by slot (road casings, label strips, ...). */
  public final Samplers samplers = new Samplers();

  public GlContext(GL10 gl) {
    this.gl = gl;
    contexts.put(id, this);
  }

  public static long idOf(GlContext context) {
    return context == null ? 0L : context.id;
  }

  /** The live context of an id, null once it was released or for 0. */
  public static GlContext fromId(long id) {
    return contexts.get(id);
  }

  public void release() {
    contexts.remove(id);
  }

  public void setFlag(int flag, boolean on) {
    flags = on ? flags | flag : flags & ~flag;
  }

  public void pushState() {
    savedFlags.push(flags);
  }

  public void popState() {
    if (!savedFlags.isEmpty()) {
      flags = savedFlags.pop();
    }
  }

  /** Hands GL the commands queued so far; this stand-in queues none. */
  public void flush() {
  }

  public void resetState() {
    flags = 0;
  }

  /**
   * Forgets the buffers the renderer recorded as bound, so the next draw binds its own; this
   * stand-in records none.
   */
  public void unbindAll() {
  }

  /** Turns 2D texturing on for the next draw. */
  public void enableTextures() {
    if (gl != null) {
      gl.glEnable(GL10.GL_TEXTURE_2D);
    }
  }

  /** The engine's shared textures; the renderer that loads them is absent. */
  public static final class Samplers {
    public final Sampler[] slots = new Sampler[32];

    Samplers() {
      for (int i = 0; i < slots.length; i++) {
        slots[i] = new Sampler();
      }
    }
  }

  /** One shared texture: binding it binds its GL texture, none (0) while nothing loaded it. */
  public static final class Sampler {
    public int textureName;

    public void bind(GL10 gl) {
      gl.glBindTexture(GL10.GL_TEXTURE_2D, textureName);
    }
  }

  /** The state a full-view quad is drawn with; the renderer that sets it is absent. */
  public static final class StateHint {
    public void apply(GlContext context) {
    }
  }

  /** Hands out a direct buffer in the platform's byte order for each client-side array. */
  public static final class DirectBuffers {
    public ByteBuffer obtain(int bytes) {
      return ByteBuffer.allocateDirect(bytes).order(ByteOrder.nativeOrder());
    }
  }

  /** One shared staging buffer of each kind, cleared for each upload. */
  public static final class VboStaging {
    private static final int BYTES = 256 * 1024;
    private ByteBuffer bytes;
    private ShortBuffer shorts;
    private IntBuffer ints;

    public ByteBuffer getByteBuffer() {
      if (bytes == null) {
        bytes = ByteBuffer.allocateDirect(BYTES).order(ByteOrder.nativeOrder());
      }
      bytes.clear();
      return bytes;
    }

    public ShortBuffer getShortBuffer() {
      if (shorts == null) {
        shorts = ByteBuffer.allocateDirect(BYTES).order(ByteOrder.nativeOrder()).asShortBuffer();
      }
      shorts.clear();
      return shorts;
    }

    public IntBuffer getIntBuffer() {
      if (ints == null) {
        ints = ByteBuffer.allocateDirect(BYTES).order(ByteOrder.nativeOrder()).asIntBuffer();
      }
      ints.clear();
      return ints;
    }
  }

  /** What the frame being drawn has spent of its texture upload budget (label.anchor.BitmapTile). */
  public final Budget budget = new Budget();
  /** Decodes the engine's encoded tile images. */
  public final ImageDecoder decoder = new ImageDecoder();

  /** Spends {@code cost} of the frame's budget; false, spending nothing, when it would run over. */
  public boolean reserve(int cost) {
    if (budget.indexCount + cost > Budget.LIMIT) {
      return false;
    }
    budget.indexCount += cost;
    return true;
  }

  /** A frame's upload budget; the renderer that starts frames (and empties it) is absent. */
  public static final class Budget {
    static final int LIMIT = 100000;
    public int indexCount;
  }

  /** Decodes an encoded image with the platform's decoder. */
  public static final class ImageDecoder {
    public android.graphics.Bitmap decode(byte[] data, android.graphics.BitmapFactory.Options options) {
      return android.graphics.BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }
  }

  /** A drawing's scratch values (a screen point), overwritten by each use on the GL thread. */
  public final float[] scratch = new float[4];

  /** The shared unit quad a path label draws one straight piece with. */
  public final SharedMesh singleQuad = new SharedMesh();
  /** The shared quad strip a path label draws its bent pieces with. */
  public final SharedMesh quadStrip = new SharedMesh();

  /** A mesh the renderer shares between drawings; with no renderer, binding it does nothing. */
  public static final class SharedMesh {
    public void bind(GlContext context) {
    }

    public void bindVertices(GlContext context) {
    }
  }
}
