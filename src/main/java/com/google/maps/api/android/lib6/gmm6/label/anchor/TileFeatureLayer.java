package com.google.maps.api.android.lib6.gmm6.label.anchor;

import android.os.SystemClock;

import com.google.maps.api.android.lib6.gmm6.camera.IteratorSink;
import com.google.maps.api.android.lib6.gmm6.camera.MapMode;
import com.google.maps.api.android.lib6.gmm6.camera.RenderPass;
import com.google.maps.api.android.lib6.gmm6.camera.mesh.GlContext;
import com.google.maps.api.android.lib6.gmm6.camera.projection.MapProjection;
import com.google.maps.api.android.lib6.gmm6.geometry.Camera;
import com.google.maps.api.android.lib6.gmm6.geometry.TileData;
import com.google.maps.api.android.lib6.gmm6.geometry.TileUpdate;
import com.google.maps.api.android.lib6.gmm6.o.label.LabelSource;
import com.google.maps.api.android.lib6.gmm6.util.BitSet;

import java.util.Collection;

/**
 * The renderable of a vector tile's data (TileData): its tile, its data and when it expires.
 * Written from its callers (tilecache2.TileFetcher: create, setExpiry, and the store's reads: a
 * tile past its expiry needs a refresh, one whose data was invalidated can no longer be drawn).
 * Building GL meshes from the features is the label renderers' work (MeshBuilder,
 * DashTextureBatch, ExtrudedPolygonLayer, still left out), so it draws nothing yet.
 */
public final class TileFeatureLayer implements Renderable {
  private final TileData data;
  private final BitSet flags;
  private volatile long expiry;
  private volatile boolean enabled = true;

  private TileFeatureLayer(TileData data, BitSet flags) {
    this.data = data;
    this.flags = flags;
    this.expiry = data.getExpiry();
  }

  /** The renderable of the tile's data, made on the GL context's thread. */
  public static TileFeatureLayer create(TileUpdate data, BitSet flags, GlContext context) {
    return new TileFeatureLayer((TileData) data, flags);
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
    return 0;
  }

  @Override
  public int getWidth() {
    return 0;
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
  }

  @Override
  public void unbind(GlContext gl) {
  }
}
