package com.google.maps.api.android.lib6.gmm6.camera.gl;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.maps.api.android.lib6.gmm6.camera.mesh.GlContext;

import javax.microedition.khronos.opengles.GL10;

/**
 * A sprite drawn from a drawable (Viewport keeps one per drawable for its marker): load decodes
 * the drawable, draw binds the sprite's texture. Uploading textures is the GL renderer's, which is
 * absent, so the sprite has no texture name (0). Called by Viewport.
 */
public final class SpriteMesh {
  private final GlContext context;
  public boolean ready;
  private Bitmap bitmap;
  private int textureName;

  public SpriteMesh(GlContext context) {
    this.context = context;
  }

  public void load(Resources resources, int drawableId) {
    bitmap = BitmapFactory.decodeResource(resources, drawableId);
  }

  public void draw(GL10 gl) {
    if (gl != null) {
      gl.glBindTexture(GL10.GL_TEXTURE_2D, textureName);
    }
  }

  public void release() {
    if (bitmap != null) {
      bitmap.recycle();
      bitmap = null;
    }
    ready = false;
  }
}
