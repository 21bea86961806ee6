package com.google.maps.api.android.lib6.gmm6.label.anchor;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.google.maps.api.android.lib6.data.model.GeoPoint;
import com.google.maps.api.android.lib6.gmm6.geometry.Point2;
import com.google.maps.api.android.lib6.gmm6.overlay.CoordinateConverter;
import com.android.cts.gms.maps.model.LatLng;

/**
 * A node of the map's scene, such as a marker's (SceneListener is told when one is added, removed
 * or changed). MarkerController builds one per marker from the marker's
 * world position, its bitmap and its size in pixels, and keeps it in step with the marker.
 */
public class RenderNode {
  /** The marker's id. */
  public String id;
  public boolean visible;
  /** What the node draws (MarkerController links it to its marker). */
  public Object owner;
  /** The text shown with the node (the marker's info text). */
  public String text;
  public final Bitmap bitmap;
  /** Where the node hangs from (its info window), in bitmap pixels, and scaled to the node. */
  public int pivotX;
  public int pivotY;
  public int scaledPivotX;
  public int scaledPivotY;

  private Point2 position;
  private final int width;
  private final int height;
  private boolean locked;
  private boolean enabled = true;
  private float rotation;
  private float opacity = 1.0F;
  private int anchorX;
  private int anchorY;

  public RenderNode(Point2 position, Bitmap bitmap, int width, int height) {
    this.position = position;
    this.bitmap = bitmap;
    this.width = width;
    this.height = height;
  }

  public synchronized void setPosition(Point2 position) {
    this.position = position;
  }

  public synchronized Point2 getPosition() {
    return position;
  }

  /** The node's place in millionths of a degree. */
  public synchronized GeoPoint getCoordinate() {
    LatLng latLng = CoordinateConverter.toLatLng(position);
    return new GeoPoint((int) Math.round(latLng.latitude * 1e6),
        (int) Math.round(latLng.longitude * 1e6));
  }

  public void setLocked(boolean locked) {
    this.locked = locked;
  }

  public boolean isLocked() {
    return locked;
  }

  /** A disabled node lies flat on the map (MarkerController disables flat markers). */
  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public void setRotation(float rotation) {
    this.rotation = rotation;
  }

  public float getRotation() {
    return rotation;
  }

  public void setOpacity(float opacity) {
    this.opacity = opacity;
  }

  public float getOpacity() {
    return opacity;
  }

  /** Sets the point of the bitmap, in its pixels, that lies on the node's position. */
  public void setAnchor(int x, int y) {
    anchorX = x;
    anchorY = y;
  }

  /** A length in bitmap pixels scaled to the node's size. */
  public int scalePivot(int pivot) {
    return bitmap.getWidth() == 0 ? pivot : Math.round(pivot * (float) width / bitmap.getWidth());
  }

  /**
   * The node's icon rectangle in pixels around its position (the anchor at 0,0), the icon's size:
   * the width and height MarkerController gives a node are its icon scaled by the marker's info
   * window anchor (0 high by default), not its extent.
   */
  public Rect getBounds() {
    return new Rect(-anchorX, -anchorY, bitmap.getWidth() - anchorX, bitmap.getHeight() - anchorY);
  }
}
