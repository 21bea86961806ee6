package com.google.maps.api.android.lib6.gmm6.overlay;

import android.graphics.Rect;

import com.google.maps.api.android.lib6.gmm6.camera.LayerType;
import com.google.maps.api.android.lib6.gmm6.camera.OverlayBase;
import com.google.maps.api.android.lib6.gmm6.camera.RenderPass;
import com.google.maps.api.android.lib6.gmm6.camera.SceneListener;
import com.google.maps.api.android.lib6.gmm6.camera.mesh.GlContext;
import com.google.maps.api.android.lib6.gmm6.camera.projection.MapProjection;
import com.google.maps.api.android.lib6.gmm6.geometry.Point2;
import com.google.maps.api.android.lib6.gmm6.label.anchor.RenderNode;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The map's markers: the scene nodes of the markers on the map and the one whose info window is
 * shown. Used by MarkerController: register/unregister put a marker's node on
 * the map and take it off, add/remove show and hide its info window (contains tells whether a
 * node's is shown), refresh asks for a redraw, and the scheduler hands moved nodes on to the
 * scene. As one of the map view's overlays it takes the taps on its markers (see onLongPress).
 */
public final class MarkerOverlay extends OverlayBase {
  /** Told of a tap on a marker's node; answers whether it took the tap. */
  public interface MarkerTapListener {
    boolean onMarkerTap(RenderNode node);
  }

  private MarkerTapListener tapListener;
  private final Map<RenderNode, MarkerController> nodes =
      new LinkedHashMap<RenderNode, MarkerController>();
  private final SceneListener scene;
  private final Runnable invalidator;
  private MarkerController shown;
  final Scheduler scheduler = new Scheduler();

  /**
   * @param scene told of each node added, removed or changed (null: none)
   * @param invalidator asks the map view for a redraw (null: none)
   */
  public MarkerOverlay(SceneListener scene, Runnable invalidator) {
    this.scene = scene;
    this.invalidator = invalidator;
  }

  synchronized void register(MarkerController controller) {
    nodes.put(controller.marker, controller);
    if (scene != null) {
      scene.onNodeAdded(controller.marker);
    }
  }

  synchronized void unregister(RenderNode node) {
    if (nodes.remove(node) == null) {
      return;
    }
    if (shown != null && shown.marker == node) {
      shown = null;
    }
    if (scene != null) {
      scene.onNodeRemoved(node);
    }
  }

  public void setTapListener(MarkerTapListener listener) {
    tapListener = listener;
  }

  /**
   * A tap on the map (MapView.onDrag offers taps to the overlays through onLongPress): the
   * topmost shown marker whose rectangle holds the tap goes to the tap listener first; unless the
   * listener takes it, the marker's info window is shown. A tap on no marker is the map's.
   */
  @Override
  public boolean onLongPress(float x, float y, Point2 mapPoint, MapProjection projection) {
    MarkerController hit = null;
    synchronized (this) {
      for (Map.Entry<RenderNode, MarkerController> entry : nodes.entrySet()) {
        RenderNode node = entry.getKey();
        int[] at = projection.toScreen(node.getPosition());
        Rect bounds = node.getBounds();
        bounds.offset(at[0], at[1]);
        if (node.visible && bounds.contains((int) x, (int) y)) {
          hit = entry.getValue();
        }
      }
    }
    if (hit == null) {
      return false;
    }
    if (tapListener == null || !tapListener.onMarkerTap(hit.marker)) {
      hit.show();
    }
    return true;
  }

  /** The markers are drawn as the scene's nodes (the GL renderer is absent). */
  @Override
  public void draw(GlContext context, MapProjection projection, RenderPass pass) {
  }

  @Override
  public LayerType layerType() {
    return LayerType.UNUSED;
  }

  /** Shows the controller's info window (one at a time). */
  synchronized void add(MarkerController controller) {
    shown = controller;
  }

  synchronized void remove(MarkerController controller) {
    if (shown == controller) {
      shown = null;
    }
  }

  /** Whether {@code node}'s info window is shown. */
  synchronized boolean contains(RenderNode node) {
    return shown != null && shown.marker == node;
  }

  void refresh() {
    if (invalidator != null) {
      invalidator.run();
    }
  }

  /** The nodes on the map, in the order their markers were added. */
  public synchronized List<RenderNode> getNodes() {
    return new ArrayList<RenderNode>(nodes.keySet());
  }

  /** Tells the scene that the map's nodes changed (after a marker moved). */
  final class Scheduler {
    void flush() {
      if (scene == null) {
        return;
      }
      List<RenderNode> changed;
      synchronized (MarkerOverlay.this) {
        changed = new ArrayList<RenderNode>(nodes.keySet());
      }
      for (RenderNode node : changed) {
        scene.onNodeChanged(node);
      }
    }
  }
}
