package com.google.maps.api.android.lib6.gmm6.camera.gl;

import android.graphics.Bitmap;
import android.opengl.GLUtils;

import com.google.maps.api.android.lib6.gmm6.camera.mesh.GlContext;

import javax.microedition.khronos.opengles.GL10;

/**
 * A GL texture made from a bitmap (a ground overlay's image, overlay.AccuracyCircleOverlay). The
 * bitmap is copied into a texture of power-of-two sides; maxU and maxV are how far across the
 * texture the image reaches.
 */
public final class Texture {
  private final GlContext context;
  private int name;
  public boolean linearFilter;
  public boolean clampToEdge;
  public float maxU = 1.0F;
  public float maxV = 1.0F;

  public Texture(GlContext context) {
    this.context = context;
  }

  /** Uploads the bitmap; with no GL (the renderer not running) only the extents are set. */
  public void upload(Bitmap bitmap) {
    int width = powerOfTwo(bitmap.getWidth());
    int height = powerOfTwo(bitmap.getHeight());
    maxU = bitmap.getWidth() / (float) width;
    maxV = bitmap.getHeight() / (float) height;
    this.height = bitmap.getHeight();
    GL10 gl = context.gl;
    if (gl == null) {
      return;
    }
    int[] names = new int[1];
    gl.glGenTextures(1, names, 0);
    name = names[0];
    gl.glBindTexture(GL10.GL_TEXTURE_2D, name);
    int filter = linearFilter ? GL10.GL_LINEAR : GL10.GL_NEAREST;
    gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, filter);
    gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, filter);
    int wrap = clampToEdge ? GL10.GL_CLAMP_TO_EDGE : GL10.GL_REPEAT;
    gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, wrap);
    gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, wrap);
    Bitmap sized = bitmap;
    if (width != bitmap.getWidth() || height != bitmap.getHeight()) {
      sized = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
      new android.graphics.Canvas(sized).drawBitmap(bitmap, 0, 0, null);
    }
    GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, sized, 0);
    byteSize = sized.getRowBytes() * sized.getHeight();
  }

  public void bind(GL10 gl) {
    if (gl != null) {
      gl.glBindTexture(GL10.GL_TEXTURE_2D, name);
    }
  }

  /** Deletes the GL texture once its last user lets it go (see retain). */
  public void release() {
    if (users > 0 && --users > 0) {
      return;
    }
    if (name != 0 && context.gl != null) {
      context.gl.glDeleteTextures(1, new int[] {name}, 0);
    }
    name = 0;
  }

  private static int powerOfTwo(int size) {
    int power = 1;
    while (power < size) {
      power <<= 1;
    }
    return power;
  }

  /** The bytes the uploaded texture holds in GL (0 while none is uploaded); label.anchor.BitmapTile counts it. */
  public int byteSize;

  /** The holders of the texture: its maker, and each that retained it since (a shared texture). */
  public int users = 1;
  /** Set by a holder that uploads the texture and by one that keeps it in a shared cache. */
  public boolean uploaded;
  public boolean cached;

  /** One more holder of a shared texture; each release lets one go. */
  public void retain() {
    users++;
  }

  /** {@code size} rounded up to a multiple of {@code alignment}. */
  public static int alignUp(int size, int alignment) {
    return (size + alignment - 1) / alignment * alignment;
  }

  /** The uploaded image's height in pixels (a label's glyph texture is sized by it). */
  public int height;
}
