package com.google.maps.api.android.lib6.gmm6.label.anchor;

import android.os.SystemClock;

import com.google.maps.api.android.lib6.gmm6.camera.IteratorSink;
import com.google.maps.api.android.lib6.gmm6.camera.MapMode;
import com.google.maps.api.android.lib6.gmm6.camera.MatrixUtils;
import com.google.maps.api.android.lib6.gmm6.camera.RenderPass;
import com.google.maps.api.android.lib6.gmm6.camera.mesh.GlContext;
import com.google.maps.api.android.lib6.gmm6.camera.projection.MapProjection;
import com.google.maps.api.android.lib6.gmm6.geometry.BoundingBox;
import com.google.maps.api.android.lib6.gmm6.geometry.Camera;
import com.google.maps.api.android.lib6.gmm6.geometry.EncodedGeometry;
import com.google.maps.api.android.lib6.gmm6.geometry.Feature2;
import com.google.maps.api.android.lib6.gmm6.geometry.Feature3;
import com.google.maps.api.android.lib6.gmm6.geometry.Feature4;
import com.google.maps.api.android.lib6.gmm6.geometry.FeatureIterator;
import com.google.maps.api.android.lib6.gmm6.geometry.PolygonFeature;
import com.google.maps.api.android.lib6.gmm6.geometry.TileData;
import com.google.maps.api.android.lib6.gmm6.geometry.TileUpdate;
import com.google.maps.api.android.lib6.gmm6.o.c.b.al;
import com.google.maps.api.android.lib6.gmm6.o.label.LabelSource;
import com.google.maps.api.android.lib6.gmm6.util.BitSet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import javax.microedition.khronos.opengles.GL10;

/**
 * The renderable of a vector tile's data (TileData): its tile, its data, when it expires, and the
 * meshes its features are drawn with, each run of features handed to the builder of its kind
 * (lines to DashBatchBuilder, road segments to the road batch o.c.b.al, raised polygons to
 * ExtrudedPolygonLayer, encoded images to BitmapTile); labels are the label renderer's (AnchoredLabel, still left out). The tile data
 * carries no style name table, so the meshes are made with none. Written from its callers
 * (tilecache2.TileFetcher: create, setExpiry, and the store's reads: a tile past its expiry needs a
 * refresh, one whose data was invalidated can no longer be drawn).
 */
public final class TileFeatureLayer implements Renderable {
  private final TileData data;
  private final BitSet flags;
  private volatile long expiry;
  private volatile boolean enabled = true;
  private final ArrayList<RenderableBase> meshes = new ArrayList<>();
  private static final String[] NO_STYLE_NAMES = new String[0];

  private TileFeatureLayer(TileData data, BitSet flags) {
    this.data = data;
    this.flags = flags;
    this.expiry = data.getExpiry();
  }

  /** The renderable of the tile's data, made on the GL context's thread. */
  public static TileFeatureLayer create(TileUpdate data, BitSet flags, GlContext context) {
    TileFeatureLayer layer = new TileFeatureLayer((TileData) data, flags);
    layer.build(context);
    return layer;
  }

  private void build(GlContext context) {
    Camera tile = data.getCoord();
    FeatureIterator features = data.getFeatures();
    while (features.hasNext()) {
      Feature2 feature = features.current();
      if (feature instanceof Feature3) {
        DashBatchBuilder lines = new DashBatchBuilder(tile, NO_STYLE_NAMES);
        lines.addFeatures(features);
        DashTextureBatch[] batches = lines.buildBatches(0);
        if (batches != null) {
          Collections.addAll(meshes, batches);
        }
      } else if (feature instanceof Feature4) {
        meshes.add(al.a(tile, NO_STYLE_NAMES, features, context));
      } else if (feature instanceof PolygonFeature) {
        meshes.add(ExtrudedPolygonLayer.create(tile, NO_STYLE_NAMES, features));
      } else if (feature instanceof EncodedGeometry) {
        meshes.add(BitmapTile.fromTable(NO_STYLE_NAMES, features));
      } else {
        features.next();
      }
    }
  }

  /** When the tile goes stale (elapsed real time), or -1 for never. */
  public void setExpiry(long expiry) {
    this.expiry = expiry;
  }

  @Override
  public boolean needsRefresh() {
    long expiry = this.expiry;
    return expiry >= 0 && SystemClock.elapsedRealtime() > expiry;
  }

  @Override
  public boolean isInvalid() {
    return data.isStale();
  }

  @Override
  public void addSource(LabelSource item) {
  }

  @Override
  public boolean isAnimating() {
    return false;
  }

  @Override
  public boolean accept(IteratorSink sink) {
    return false;
  }

  @Override
  public Camera getPosition() {
    return data.getCoord();
  }

  @Override
  public int getHeight() {
    int count = 0;
    for (RenderableBase mesh : meshes) {
      count += mesh.getVertexCount();
    }
    return count;
  }

  @Override
  public int getWidth() {
    int bytes = 0;
    for (RenderableBase mesh : meshes) {
      bytes += mesh.getByteSize();
    }
    return bytes;
  }

  @Override
  public boolean isDirty() {
    return false;
  }

  @Override
  public boolean isEnabled() {
    return enabled;
  }

  @Override
  public boolean isVisible() {
    return data.getFeatureCount() > 0;
  }

  @Override
  public int getOrder() {
    return -1;
  }

  @Override
  public int getSortKey(MapProjection projection, MapMode state) {
    return 0;
  }

  @Override
  public void invalidate() {
  }

  @Override
  public void draw(GlContext gl, MapProjection projection, RenderPass pass) {
    if (meshes.isEmpty()) {
      return;
    }
    // The meshes' vertices are in units of the tile from its corner.
    BoundingBox bounds = data.getCoord().getBounds();
    GL10 gl10 = gl.gl;
    gl10.glPushMatrix();
    MatrixUtils.applyTile(gl, projection, bounds.getMin(), bounds.getWidth());
    for (RenderableBase mesh : meshes) {
      mesh.draw(gl, projection, pass);
    }
    gl10.glPopMatrix();
  }

  @Override
  public void drawOverlay(GlContext gl, MapProjection projection, RenderPass pass) {
  }

  @Override
  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  @Override
  public void setTags(Collection tags) {
  }

  @Override
  public void removeTags(Collection tags) {
  }

  @Override
  public void bind(GlContext gl) {
    for (RenderableBase mesh : meshes) {
      mesh.bind(gl);
    }
  }

  @Override
  public void unbind(GlContext gl) {
    for (RenderableBase mesh : meshes) {
      mesh.unbind(gl);
    }
  }
}
