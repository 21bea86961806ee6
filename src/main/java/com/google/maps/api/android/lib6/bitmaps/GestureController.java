package com.google.maps.api.android.lib6.bitmaps;

import android.support.v4.view.AccessibilityDelegateCompat;
import android.view.MotionEvent;

import com.google.maps.api.android.lib6.gmm6.overlay.Metadata;
import com.google.maps.api.android.lib6.gmm6.overlay.RenderHost;

/**
 * The map view's accessibility delegate (MapViewImpl; MapViewImpl2 calls it
 * MapAccessibilityHelper): it is offered the view's hover events first and drops the hover it
 * follows when a gesture starts. The map shows no item of its own to
 * touch exploration here (its layer, Metadata, draws nothing), so a hover is left to the view.
 */
public class GestureController extends AccessibilityDelegateCompat {
  private final RenderHost host;
  private final Metadata layer;
  /** Whether a hover is under way over the map. */
  private boolean hovering;

  public GestureController(RenderHost host, Metadata layer) {
    this.host = host;
    this.layer = layer;
  }

  /** Follows a hover; true when the event was taken (never: the view handles it). */
  public boolean handleHover(MotionEvent event) {
    int action = event.getActionMasked();
    hovering = action == MotionEvent.ACTION_HOVER_ENTER || action == MotionEvent.ACTION_HOVER_MOVE;
    return false;
  }

  /** A gesture started: the hover followed so far ends. */
  public void cancelGestures() {
    hovering = false;
  }
}
