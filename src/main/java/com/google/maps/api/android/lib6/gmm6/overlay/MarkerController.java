/*
 * Mirrors a marker model onto a RenderNode held by a MarkerOverlay. attach builds the node from
 * the model and registers the controller. applyChanges handles each change bit that is set: it
 * reads the model again and either updates the node or rebuilds it. detach unregisters the node.
 * Every method shares the node field, which is null until attach runs, so attach must come first.
 * syncPosition copies the node's coordinate back into the model.
 */
package com.google.maps.api.android.lib6.gmm6.overlay;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.android.cts.gms.maps.model.LatLng;
import com.google.maps.api.android.lib6.bitmaps.MarkerModel;
import com.google.maps.api.android.lib6.bitmaps.MarkerView;
import com.google.maps.api.android.lib6.data.model.GeoPoint;
import com.google.maps.api.android.lib6.gmm6.label.anchor.RenderNode;
import com.google.maps.api.android.lib6.gmm6.geometry.Point2;

/**
 * Keeps the render node of a map marker in sync with its model.
 */
public final class MarkerController implements MarkerView {
  RenderNode marker;
  final MarkerModel source;
  private final MarkerOverlay mapView;

  /**
   * Constructs a new controller for the given marker model and binds
   * to the given marker overlay.
   */
  public MarkerController(MarkerModel source, MarkerOverlay mapView) {
    this.source = source;
    this.mapView = mapView;
  }

  /**
   * Creates a new render node for the marker from the given values.
   */
  private RenderNode createMarker(String id, LatLng latLng, Bitmap bitmap,
      float widthFactor, float heightFactor, float anchorX, float anchorY,
      boolean visible, boolean clickable, boolean flatMarker,
      float rotation, float opacity) {
    final Point2 position = CoordinateConverter.toPoint(latLng);
    // Size and anchor offsets are bitmap pixels multiplied by the factors and rounded. A
    // 40-pixel-wide bitmap with width factor 0.5 gives width 20. An anchor of 0.5 gives offset 20,
    // because the offset is taken from the unscaled width.
    final int width = Math.round(bitmap.getWidth() * widthFactor);
    final int height = Math.round(bitmap.getHeight() * heightFactor);
    final RenderNode marker = new RenderNode(position, bitmap, width, height);
    marker.id = id;
    marker.visible = visible;
    // The locked argument becomes the node's lock, and the flat argument is inverted into the
    // node's enabled state.
    marker.setLocked(clickable);
    marker.setEnabled(!flatMarker);
    marker.setRotation(rotation);
    final int offsetX = Math.round(bitmap.getWidth() * anchorX);
    final int offsetY = Math.round(bitmap.getHeight() * anchorY);
    marker.setAnchor(offsetX, offsetY);
    marker.setOpacity(opacity);
    marker.owner = source;
    return marker;
  }

  @Override
  public void attach() {
    final Bitmap bitmap = source.getBitmap();
    marker = createMarker(source.getId(), source.getInitialPosition(), bitmap,
        source.getWidthFactor(), source.getHeightFactor(), source.getOffsetX(),
        source.getOffsetY(), source.isVisible(), source.isLocked(),
        source.isDisabled(), source.getRotation(), source.getOpacity());
    mapView.register(this);
    mapView.refresh();
  }

  /**
   * Applies a set of changes to the marker.
   */
  @Override
  public void applyChanges(int delta) {
    if ((delta & MarkerModel.CHANGE_POSITION) != 0) {
      final LatLng latLng = source.getPosition();
      this.marker.setPosition(CoordinateConverter.toPoint(latLng));
      mapView.scheduler.flush();
      mapView.refresh();
    }
    if ((delta & MarkerModel.CHANGE_ICON) != 0) {
      // The text is read before clearPending and copied onto the new node, so replacing the icon
      // keeps the marker's text.
      final String oldText = source.getPreviousText();
      // Clear the pending info.
      source.clearPending();
      // A change of icon rebuilds the node. The old node is unregistered first, then a new node
      // built from the model's current values is registered and refreshed.
      mapView.unregister(marker);
      final String id = source.getId();
      final LatLng latLng = source.getInitialPosition();
      final Bitmap bitmap = source.getBitmap();
      source.guard.verify();
      final float widthFactor = source.getWidthFactor();
      source.guard.verify();
      marker = createMarker(id, latLng,
          bitmap, widthFactor,
          source.getHeightFactor(), source.getAnchorX(), source.getAnchorY(),
          source.isVisible(), source.isLocked(),
          source.isDisabled(), source.getRotation(),
          source.getOpacity());
      // Restore the text of the replaced node.
      marker.text = oldText;
      mapView.register(this);
      mapView.refresh();
    }
    if ((delta & MarkerModel.CHANGE_INFO_WINDOW_ANCHOR) != 0) {
      final float anchorX = source.getWidthFactor();
      final float anchorY = source.getHeightFactor();
      // Pivots are the factors times the node's bitmap size, rounded; 0.5 on a 31-pixel width
      // gives 16. The scaled pivots are then recomputed from these values.
      final int pivotX = Math.round(anchorX * marker.bitmap.getWidth());
      final int pivotY = Math.round(anchorY * marker.bitmap.getHeight());
      marker.pivotX = pivotX;
      marker.pivotY = pivotY;
      marker.scaledPivotX = marker.scalePivot(marker.pivotX);
      marker.scaledPivotY = marker.scalePivot(marker.pivotY);
      mapView.refresh();
    }
    if ((delta & MarkerModel.CHANGE_FLAT) != 0) {
      final boolean flatMarker = source.isDisabled();
      marker.setEnabled(!flatMarker);
      mapView.refresh();
    }
    if ((delta & MarkerModel.CHANGE_ROTATION) != 0) {
      marker.setRotation(source.getRotation());
      mapView.refresh();
    }
    if ((delta & MarkerModel.CHANGE_DRAGGABLE) != 0) {
      final boolean clickable = source.isLocked();
      // When the model is no longer locked, the controller is removed from the overlay before the
      // node's lock is cleared. A locked model is not added back in this branch.
      if (!clickable) {
        mapView.remove(this);
      }
      marker.setLocked(clickable);
      mapView.refresh();
      mapView.scheduler.flush();
    }
    if ((delta & MarkerModel.CHANGE_ALPHA) != 0) {
      marker.setOpacity(source.getOpacity());
      mapView.refresh();
    }
    if ((delta & MarkerModel.CHANGE_ANCHOR) != 0) {
      final float anchorX = source.getOffsetX();
      final float anchorY = source.getOffsetY();
      // Offsets use the node's current bitmap, so after an icon change they follow the new image.
      marker.setAnchor(Math.round(anchorX * marker.bitmap.getWidth()),
          Math.round(anchorY * marker.bitmap.getHeight()));
      mapView.refresh();
    }
    if ((delta & MarkerModel.CHANGE_TITLE) != 0) {
      final String text = source.getText();
      marker.text = text;
      mapView.refresh();
    }
    // Bit 0x20 changes visibility and requests a refresh.
    if ((delta & MarkerModel.CHANGE_VISIBLE) != 0) {
      marker.visible = source.isVisible();
      mapView.refresh();
    }
    if ((delta & MarkerModel.CHANGE_TAG) != 0) {
      final String tag = source.tag;
      mapView.refresh();
    }
  }

  /**
   * Removes the render node of this marker.
   */
  @Override
  public void detach() {
    // Only the overlay registration is undone; the marker field still refers to the old node.
    mapView.unregister(marker);
    mapView.refresh();
  }

  @Override
  public void show() {
    mapView.add(this);
    mapView.refresh();
  }

  @Override
  public void hide() {
    mapView.remove(this);
    mapView.refresh();
  }

  @Override
  public void syncPosition() {
    final GeoPoint point = marker.getCoordinate();
    // Node coordinates are in microdegrees, so a latE6 of 37422000 becomes latitude 37.422.
    source.setPosition(new LatLng(point.latE6 * 1e-06, point.lngE6 * 1e-06));
  }

  @Override
  public boolean hitTest() {
    // A hit is reported when the overlay currently holds this node.
    return mapView.contains(marker);
  }

  @Override
  public Rect getBounds() {
    return marker.getBounds();
  }
}
