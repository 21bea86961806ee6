package com.google.maps.api.android.lib6.gmm6.label.anchor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.maps.api.android.lib6.gmm6.animation.FadeTransition;
import com.google.maps.api.android.lib6.gmm6.geometry.EncodedGeometry;
import com.google.maps.api.android.lib6.gmm6.geometry.FeatureIterator;
import com.google.maps.api.android.lib6.gmm6.camera.RenderPass;
import com.google.maps.api.android.lib6.gmm6.camera.projection.MapProjection;
import com.google.maps.api.android.lib6.gmm6.camera.gl.Texture;
import com.google.maps.api.android.lib6.gmm6.camera.mesh.GlContext;
import com.google.maps.api.android.lib6.gmm6.buffers.IntTexCoordBuffer;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.microedition.khronos.opengles.GL10;

/**
 * A textured tile, stored as an encoded image that is decoded on demand.
 */
public final class BitmapTile extends RenderableBase {
  /** Static cache of tile sized texture coordinate buffers for different quad scales. */
  private static final Map CACHE = Collections.synchronizedMap(new TreeMap());

  /** An encoded image. */
  private final byte[] imageData;

  /** Whether the tile still has to reserve budget and fade in when it is next loaded. */
  public boolean needsLoad;
  // Start time handed to the fade-in animation.
  long loadTime;

  private FadeTransition fadeAnimation;

  /** The GL texture coordinates. */
  private IntTexCoordBuffer vertexBuffer;

  /** Texture created from the decoded image. */
  private volatile Texture renderedTile;

  /**
   * Starts with needsLoad set, so the first draw reserves budget and fades in.
   */
  private BitmapTile(byte[] data, Set tags) {
    super(tags);
    this.imageData = data;
    this.needsLoad = true;
    this.loadTime = 0;
  }

  public static BitmapTile fromBytes(byte[] data) {
    return new BitmapTile(data, new HashSet());
  }

  /**
   * Reads one geometry record; index values outside the bounds of indices are skipped rather than
   * failing.
   */
  public static BitmapTile fromTable(String[] indices, FeatureIterator stream) {
    HashSet tags = new HashSet();
    EncodedGeometry encoded = (EncodedGeometry) stream.next();
    for (int i : encoded.indices) {
      if (i >= 0 && i < indices.length) {
        tags.add(indices[i]);
      }
    }
    return new BitmapTile(encoded.data, tags);
  }

  public static void setupGl(GlContext gl) {
    GL10 gl10 = gl.gl;
    gl10.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
    gl10.glTexEnvx(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_MODULATE);
    gl.resetState();
    gl.textureState.apply(gl);
  }

  /**
   * Draws the object into the specified GL encapsulation.
   */
  @Override
  public void draw(GlContext gl, MapProjection projection, RenderPass pass) {
    Texture tile = renderedTile;
    Bitmap bitmap;
    // Decoding happens lazily on the first draw after construction or after bind released the
    // texture.
    if (tile == null) {
      // A tile that already faded in once is reloaded without a reservation check or a new fade;
      // it only adds its cost to the budget.
      if (!needsLoad) {
        gl.budget.indexCount += 20000;
        bitmap = decodeBitmap(gl);
      } else if (gl.reserve(20000)) {
        bitmap = decodeBitmap(gl);
        fadeAnimation = new FadeTransition(loadTime, 250L, 1);
      } else {
        bitmap = null;
      }
      if (bitmap != null) {
        tile = new Texture(gl);
        tile.clampToEdge = true;
        tile.upload(bitmap);
        renderedTile = tile;
        float scale = tile.maxU;
        IntTexCoordBuffer buffer;
        // Buffers are shared per quad scale across all tiles; the cache is synchronized, but the
        // check and the put are two separate steps.
        if (CACHE.containsKey(scale)) {
          buffer = (IntTexCoordBuffer) CACHE.get(scale);
        } else {
          buffer = new IntTexCoordBuffer(8);
          // Fixed-point texture coordinate, 16.16: a scale of 0.5 gives 0x8000.
          int coord = (int) (0x10000 * scale);
          buffer.putIntTexCoord(0, 0);
          buffer.putIntTexCoord(0, coord);
          buffer.putIntTexCoord(coord, 0);
          buffer.putIntTexCoord(coord, coord);
          CACHE.put(scale, buffer);
        }
        vertexBuffer = buffer;
        // The pixels are in the texture now, so the bitmap is freed at once.
        bitmap.recycle();
      }
    }
    if (tile != null) {
      GL10 gl10 = gl.gl;
      vertexBuffer.bind(gl);
      tile.bind(gl10);
      int colour;
      if (fadeAnimation != null) {
        colour = fadeAnimation.getCurrentAlpha(gl);
        // The fade ends at full opacity (0x10000 in fixed point); after that the tile counts as
        // loaded.
        if (colour == 0x10000) {
          fadeAnimation = null;
          needsLoad = false;
        }
      } else {
        colour = 0x10000;
      }
      gl10.glColor4x(colour, colour, colour, colour);
      gl10.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
    }
  }

  /**
   * Returns the size of the object (in bytes).
   */
  @Override
  public int getByteSize() {
    // Estimate: the image length plus fixed overheads of 16 and 96 bytes.
    return imageData != null ? 16 + imageData.length + 96 : 96;
  }

  @Override
  public int getVertexCount() {
    Texture tile = renderedTile;
    return tile != null ? 0 + tile.byteSize : 0;
  }

  /**
   * Unbinds any cached state from the target.
   */
  @Override
  public void bind(GlContext gl) {
    // Releases the texture, so that the next draw decodes it again; a tile that already faded in
    // keeps needsLoad clear and is reloaded without a new fade.
    if (renderedTile != null) {
      renderedTile.release();
      renderedTile = null;
    }
  }

  /**
   * Disposes any resources retained by the object.
   */
  @Override
  public void unbind(GlContext gl) {
    bind(gl);
    items.clear();
  }

  /**
   * Decodes to RGB_565; returns null rather than throwing when memory runs out.
   */
  private Bitmap decodeBitmap(GlContext gl) {
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inPurgeable = true;
    options.inInputShareable = true;
    options.inPreferredConfig = Bitmap.Config.RGB_565;
    Bitmap bitmap = null;
    try {
      // Decode the encoded image into a bitmap.
      bitmap = gl.decoder.decode(imageData, options);
    } catch (OutOfMemoryError err) {
    }
    return bitmap;
  }
}
