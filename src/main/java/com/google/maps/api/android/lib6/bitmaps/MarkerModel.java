package com.google.maps.api.android.lib6.bitmaps;

import android.content.Context;
import android.graphics.Bitmap;

import com.android.cts.gms.maps.model.LatLng;
import com.android.cts.gms.maps.model.MarkerOptions;
import com.android.cts.gms.maps.model.internal.MarkerDelegate;
import com.android.cts.gms.maps.model.internal.MarkerDelegateStub;
import com.android.cts.gms.wrapper.IObjectWrapperStub;

/**
 * A marker as the app set it: the marker binder a map hands out (addMarker) and the model its
 * view (MarkerController) shows on the map. Used by MarkerController: the marker's
 * icon, place, size, anchors, flags and texts; each change is told to the view as one bit.
 */
public final class MarkerModel extends MarkerDelegateStub {
  public static final int CHANGE_POSITION = 1;
  public static final int CHANGE_ICON = 2;
  public static final int CHANGE_INFO_WINDOW_ANCHOR = 4;
  public static final int CHANGE_FLAT = 8;
  public static final int CHANGE_ROTATION = 0x10;
  public static final int CHANGE_VISIBLE = 0x20;
  public static final int CHANGE_DRAGGABLE = 0x40;
  public static final int CHANGE_TITLE = 0x80;
  public static final int CHANGE_TAG = 0x100;
  public static final int CHANGE_ANCHOR = 0x200;
  public static final int CHANGE_ALPHA = 0x400;

  /** Reads of the model come from the map's thread. */
  public final ThreadGuard guard = new ThreadGuard();
  /** The text the app keeps with the marker. */
  public String tag;

  private final String id;
  private final MarkerOptions options;
  private final Bitmap bitmap;
  private LatLng position;
  private final String title;
  private MarkerView view;

  /**
   * @param id the marker's id on its map
   * @param options the app's marker options; a marker with no place stands at 0,0
   * @param context where the icon is decoded (the app's default marker when none is given)
   */
  public MarkerModel(String id, MarkerOptions options, Context context) {
    this.id = id;
    this.options = options;
    this.position = options.position != null ? options.position : new LatLng(0.0, 0.0);
    this.title = options.title;
    this.bitmap = BitmapDescriptor.unwrap(options.iconBinder == null
        ? null : IObjectWrapperStub.asInterface(options.iconBinder)).decode(context);
  }

  /** Sets the view that shows the marker and shows it. */
  public void attach(MarkerView view) {
    this.view = view;
    view.attach();
  }

  /** Takes the marker off the map. */
  public void remove() {
    if (view != null) {
      view.detach();
      view = null;
    }
  }

  private void changed(int bit) {
    if (view != null) {
      view.applyChanges(bit);
    }
  }

  @Override
  public String getId() {
    return id;
  }

  @Override
  public boolean isSameMarker(MarkerDelegate other) {
    return other == this;
  }

  @Override
  public int getZIndex() {
    return id.hashCode();
  }

  public Bitmap getBitmap() {
    return bitmap;
  }

  /** The place a new node of the marker is built at. */
  public synchronized LatLng getInitialPosition() {
    return position;
  }

  public synchronized LatLng getPosition() {
    return position;
  }

  /** Moves the marker (the app's move, or its view's after a drag). */
  public void setPosition(LatLng position) {
    synchronized (this) {
      if (position.equals(this.position)) {
        return;
      }
      this.position = position;
    }
    changed(CHANGE_POSITION);
  }

  /** The node's size as a share of the icon's, and where the info window hangs from. */
  public float getWidthFactor() {
    return options.infoWindowAnchorU;
  }

  public float getHeightFactor() {
    return options.infoWindowAnchorV;
  }

  /** The point of the icon, as shares of its size, that lies on the marker's place. */
  public float getOffsetX() {
    return options.anchorU;
  }

  public float getOffsetY() {
    return options.anchorV;
  }

  public float getAnchorX() {
    return options.anchorU;
  }

  public float getAnchorY() {
    return options.anchorV;
  }

  public boolean isVisible() {
    return options.visible;
  }

  /** A draggable marker. */
  public boolean isLocked() {
    return options.draggable;
  }

  /** A flat marker. */
  public boolean isDisabled() {
    return options.flat;
  }

  public float getRotation() {
    return options.rotation;
  }

  public float getOpacity() {
    return options.alpha;
  }

  public String getText() {
    return title;
  }

  /** The text the marker's node shows, before its pending changes are cleared. */
  public String getPreviousText() {
    return title;
  }

  /** The model keeps no pending changes apart: each change reaches the view at once. */
  public void clearPending() {
  }
}
