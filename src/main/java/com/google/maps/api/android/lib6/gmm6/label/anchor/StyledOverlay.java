/*
 * Renders one map tile. create wraps a tile update: for a geometry BitmapTile it decodes a
 * material and records the tile's names, tag names and shader index. draw applies a transform
 * cached per projection version, then draws the material in pass 1 or the shared outline renderer
 * in pass 15. bind, unbind, isDirty and invalidate forward to the material when there is one.
 */
package com.google.maps.api.android.lib6.gmm6.label.anchor;

import com.google.maps.api.android.lib6.gmm6.camera.MatrixUtils;
import com.google.maps.api.android.lib6.gmm6.camera.MapMode;
import com.google.maps.api.android.lib6.gmm6.camera.RenderPass;
import com.google.maps.api.android.lib6.gmm6.camera.IteratorSink;
import com.google.maps.api.android.lib6.gmm6.geometry.BoundingBox;
import com.google.maps.api.android.lib6.gmm6.geometry.Camera;
import com.google.maps.api.android.lib6.gmm6.geometry.Point2;
import com.google.maps.api.android.lib6.gmm6.geometry.TileType;
import com.google.maps.api.android.lib6.gmm6.geometry.TileUpdate;
import com.google.maps.api.android.lib6.gmm6.camera.projection.MapProjection;
import com.google.maps.api.android.lib6.gmm6.camera.mesh.GlContext;
import com.google.maps.api.android.lib6.gmm6.o.label.LabelSource;

import java.util.Collection;

import javax.microedition.khronos.opengles.GL10;

/**
 * Represents a StyledTile or StyledRaster instance.
 */
public final class StyledOverlay implements Renderable {
  private final Camera camera;
  private final TileType type;
  private final BoundingBox bounds;
  /**
   * Written by computeTransform and read by loadMatrix; recomputed only when projection.version
   * changes.
   */
  private final float[] tint = new float[4];

  /**
   * Null for non-bitmap tiles, in which case the sort key, dirtiness and reported sizes fall back
   * to fixed values.
   */
  private BitmapTile material;
  private OverlayAnimation highlight;

  private String[] names;
  private String[] tagNames;
  /**
   * -1 for non-bitmap tiles; returned by getOrder.
   */
  private int shaderIndex;

  /**
   * Projection version that tint was last computed for.
   */
  private long lastStamp = 0;

  private StyledOverlay(Camera camera, TileType type) {
    this.camera = camera;
    this.type = type;
    this.bounds = camera.getBounds();
  }

  /**
   * Creates a renderable representing the styled tile.
   */
  public static StyledOverlay create(TileUpdate tile) {
    // A non-styled tile gets empty name arrays, so setTags and removeTags never meet null.
    StyledOverlay renderable = new StyledOverlay(tile.getCoord(), tile.getType());

    if (tile instanceof com.google.maps.api.android.lib6.gmm6.geometry.BitmapTile) {
      com.google.maps.api.android.lib6.gmm6.geometry.BitmapTile styledTile =
          (com.google.maps.api.android.lib6.gmm6.geometry.BitmapTile) tile;
      renderable.material = BitmapTile.fromBytes(styledTile.data);
      renderable.names = styledTile.names;
      renderable.tagNames = styledTile.tagNames;
      renderable.shaderIndex = styledTile.shader;
    } else {
      renderable.names = new String[0];
      renderable.tagNames = new String[0];
      renderable.shaderIndex = -1;
    }

    return renderable;
  }

  // Renderable API.

  @Override
  public int getSortKey(MapProjection projection, MapMode tech) {
    // Tiles with a material sort as 2, the others as 0.
    return material != null ? 2 : 0;
  }

  @Override
  public boolean isVisible() {
    return false;
  }

  @Override
  public void draw(GlContext context, MapProjection projection, RenderPass pass) {
    // Skips only pass 1 without a material; every other pass pushes, loads and pops the matrix.
    if ((material != null) || (pass.index != 1)) {
      GL10 gl = context.gl;
      gl.glPushMatrix();

      // Repeated draws within one projection version reuse tint.
      if (projection.version != lastStamp) {
        lastStamp = projection.version;

        Point2 drawOrigin = bounds.getMin();
        // If possible, translate the map into integers.
        boolean close = !projection.isRotated()
            && (projection.offset.x == 0) && (projection.offset.y == 0)
            && (projection.offset.z == (int) projection.offset.z);
        if (close) {
          projection.project(drawOrigin, context.scratch);
          int ofsX = Math.round(context.scratch[0]);
          int ofsY = Math.round(context.scratch[1]);
          drawOrigin = projection.fromScreen(ofsX, ofsY);
        }

        MatrixUtils.computeTransform(context, projection, drawOrigin,
                                     bounds.getWidth(), tint);
      }

      MatrixUtils.loadMatrix(gl, tint);

      // Pass 1 draws the material, which the check above guarantees is non-null here; pass 15
      // draws the shared outline.
      if (pass.index == 1) {
        material.draw(context, projection, pass);
      } else if (pass.index == 15) {
        OutlineRenderer.INSTANCE.draw(context, projection, pass);
      }

      gl.glPopMatrix();
    }
  }

  @Override
  public void drawOverlay(final GlContext context, final MapProjection projection,
                          final RenderPass pass) {
    // Hands overlay GL setup to BitmapTile for every pass.
    BitmapTile.setupGl(context);
  }

  @Override
  public void addSource(LabelSource labels) {}

  @Override
  public boolean accept(IteratorSink mappedFrustum) {
    return false;
  }

  @Override
  public void unbind(GlContext context) {
    // The material stays referenced after unbind, while highlight is dropped.
    if (material != null) {
      material.unbind(context);
    }
    if (highlight != null) {
      highlight.unbind(context);
      highlight = null;
    }
  }

  @Override
  public Camera getPosition() {
    return camera;
  }

  @Override
  public void setTags(Collection searchIndex) {
    for (String name : names) {
      searchIndex.add(name);
    }
  }

  @Override
  public void removeTags(Collection searchIndex) {
    for (String name : tagNames) {
      searchIndex.add(name);
    }
  }

  @Override
  public boolean isAnimating() {
    return false;
  }

  @Override
  public boolean isEnabled() {
    return true;
  }

  @Override
  public void setEnabled(boolean enabled) {}

  @Override
  public boolean isDirty() {
    // Dirty while the material still needs loading; invalidate clears that flag.
    return (material != null) && material.needsLoad;
  }

  @Override
  public void invalidate() {
    if (material != null) {
      material.needsLoad = false;
    }
  }

  @Override
  public int getOrder() {
    return shaderIndex;
  }

  @Override
  public int getHeight() {
    // Reports the material's vertex count; width is the material's byte size plus a fixed 136, or
    // 136 alone.
    return (material == null) ? 0 : material.getVertexCount();
  }

  @Override
  public int getWidth() {
    return (material != null) ? material.getByteSize() + 136 : 136;
  }

  @Override
  public void bind(GlContext context) {
    if (material != null) {
      material.bind(context);
    }
    if (highlight != null) {
      highlight.bind(context);
      highlight = null;
    }
  }
}
