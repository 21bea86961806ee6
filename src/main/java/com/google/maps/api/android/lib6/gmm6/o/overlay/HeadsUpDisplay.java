/*
 * Groups screen-anchored overlays under one map layer and forwards binding, listener setup,
 * updates, drawing and touch input to each overlay in list order. Drawing swaps in a pixel-space
 * orthographic projection, so overlays stay fixed while the map moves. For tap, long press, fling
 * and down events, the first overlay that returns true consumes the event and later overlays are
 * not asked. onDown also remembers that overlay so that a later onPause can pause it.
 */
package com.google.maps.api.android.lib6.gmm6.o.overlay;

import com.google.maps.api.android.lib6.gmm6.camera.Hint;
import com.google.maps.api.android.lib6.gmm6.camera.LayerType;
import com.google.maps.api.android.lib6.gmm6.camera.OverlayBase;
import com.google.maps.api.android.lib6.gmm6.camera.RenderPass;
import com.google.maps.api.android.lib6.gmm6.camera.mesh.GlContext;
import com.google.maps.api.android.lib6.gmm6.camera.projection.MapProjection;
import com.google.maps.api.android.lib6.gmm6.geometry.Point2;

import java.util.Vector;

import javax.microedition.khronos.opengles.GL10;

/**
 * An overlay that draws the "heads up display", the overlays which
 * are anchored to the view of the map and do not move with the projection
 * of the map.
 */
public final class HeadsUpDisplay extends OverlayBase {

  private final Vector<Overlay> overlays = new Vector<Overlay>();
  /**
   * Set by onDown to the overlay that accepted the touch, and cleared by onPause.
   */
  private Overlay activeOverlay;

  public HeadsUpDisplay() {
  }

  private static void restoreMatrices(GlContext glContext) {
    GL10 gl = glContext.gl;
    gl.glMatrixMode(GL10.GL_PROJECTION);
    gl.glPopMatrix();
    gl.glMatrixMode(GL10.GL_MODELVIEW);
    gl.glPopMatrix();
  }

  @Override
  public void bind(GlContext glContext) {
    for (Overlay overlay : overlays) {
      overlay.bind(glContext);
    }
  }

  @Override
  public void draw(GlContext glContext, MapProjection projection, RenderPass pass) {
    // Returns before locking the list or touching any GL matrix state when there is nothing to
    // draw.
    if (overlays.isEmpty()) {
      return;
    }

    synchronized(overlays) {
      // Walks the overlays without acting on them.
      for (Overlay overlay : overlays) {
      }

      GL10 gl = glContext.gl;

      // This push acts on whichever matrix mode is current; restoreMatrices pops the modelview
      // stack, so the pair balances when the caller enters in modelview mode.
      gl.glPushMatrix();
      gl.glMatrixMode(GL10.GL_PROJECTION);
      gl.glPushMatrix();
      gl.glLoadIdentity();
      // Maps pixel coordinates with the origin at the bottom left: with a 1080 by 1920 view, point
      // (1080, 1920) lands at the top right corner.
      gl.glOrthof(0, projection.width, 0, projection.height, -1, 1);
      gl.glMatrixMode(GL10.GL_MODELVIEW);
      gl.glLoadIdentity();

      // The finally block pops both matrices even if an overlay throws, which keeps the GL stacks
      // balanced for later draws.
      try {
        for (Overlay overlay : overlays) {
          overlay.draw(glContext, projection, pass);
        }
      } finally {
        restoreMatrices(glContext);
      }
    }
  }

  @Override
  public void setListener(GlContext glContext, Hint hint) {
    for (Overlay overlay : overlays) {
      overlay.setListener(glContext, hint);
    }
  }

  @Override
  public boolean onTap(float x, float y, Point2 accuracy, MapProjection projection) {
    for (Overlay overlay : overlays) {
      if (overlay.onTap(x, y, accuracy, projection)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onUpdate(MapProjection projection, GlContext glContext) {
    for (Overlay overlay : overlays) {
      overlay.onUpdate(projection, glContext);
    }
    // Every overlay is updated, but their results are ignored; the return value comes from the
    // base class.
    return super.onUpdate(projection, glContext);
  }

  @Override
  public boolean isReady() {
    // True as soon as any overlay is ready, and false when the list is empty.
    for (Overlay overlay : overlays) {
      if (overlay.isReady()) {
        return true;
      }
    }

    return false;
  }

  @Override
  public final void onPause() {
    if (activeOverlay != null) {
      activeOverlay.onPause();
      // Cleared so that a second pause without a new touch does nothing.
      activeOverlay = null;
    }
  }

  @Override
  public boolean onDown(float x, float y, MapProjection projection) {
    for (Overlay overlay : overlays) {
      if (overlay.onDown(x, y, projection)) {
        activeOverlay = overlay;
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onLongPress(float x, float y, Point2 accuracy, MapProjection projection) {
    for (Overlay overlay : overlays) {
      if (overlay.onLongPress(x, y, accuracy, projection)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFling(float x, float y, MapProjection projection) {
    for (Overlay overlay : overlays) {
      if (overlay.onFling(x, y, projection)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public LayerType layerType() {
    return LayerType.HEADS_UP_DISPLAY;
  }

}
