package com.google.maps.api.android.lib6.gmm6.camera;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.widget.TextView;

import com.google.maps.api.android.lib6.gmm6.camera.projection.GeoPoint;
import com.google.maps.api.android.lib6.gmm6.camera.projection.MapProjection;
import com.google.maps.api.android.lib6.gmm6.geometry.TileType;
import com.google.maps.api.android.lib6.gmm6.o.label.LabelStyle;
import com.google.maps.api.android.lib6.gmm6.o.overlay.HeadsUpDisplay;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * What a map view's renderer draws: the map's overlays in drawing order (the last added on top),
 * the heads-up display over them, the overlay that takes touches first, and the my-location
 * marker. Used by MapView; drawing them is the GL renderer's, which is absent,
 * so a snapshot is a blank bitmap of the view's size.
 */
public final class MapController implements GlRenderer, MapState.Listener {
  private final Renderer renderer;
  private final Resources resources;
  private final MapProjection initialProjection;
  private final StateNames stateNames;
  private final TextView copyrightView;

  /** The map's overlays, in drawing order. */
  public final ArrayList<OverlayBase> overlays = new ArrayList<OverlayBase>();
  /** The display drawn over the map (the controls' overlay); it takes touches before the map. */
  public final HeadsUpDisplay projection = new HeadsUpDisplay();
  /** The overlay that takes double taps, flings and drags first (none until one is set). */
  public OverlayBase touchOverlay;
  /** The view's frame listener. */
  public TapHandler mapListener;
  private final Map<OverlayGroup, OverlayStyle> groups =
      new IdentityHashMap<OverlayGroup, OverlayStyle>();
  private Viewport viewport;
  /** The map state whose camera is drawn (MapViewImpl attaches its own). */
  private MapState mapState;
  /** The size of the map's labels. */
  private LabelStyle labelStyle;
  /** The kind of map drawn (normal, satellite, terrain, hybrid). */
  private MapMode mode = MapMode.NORMAL;
  /** The tile type of the buildings layer (MapViewImpl.setBuildingsEnabled). */
  public TileType buildingType = TileType.BUILDINGS;
  /** The camera state the map view hands out (RenderHost.getCameraState). */
  public final CameraState cameraState = new CameraState();
  private boolean suppressTap;
  private boolean focusLost;

  public MapController(Renderer renderer, Resources resources, MapProjection projection,
      StateNames stateNames, TextView copyrightView) {
    this.renderer = renderer;
    this.resources = resources;
    this.initialProjection = projection;
    this.stateNames = stateNames;
    this.copyrightView = copyrightView;
  }

  /** Whether taps are held back (a second call came soon after the previous one). */
  public void setSuppressTap(boolean suppress) {
    suppressTap = suppress;
  }

  public synchronized void addOverlay(OverlayBase overlay) {
    if (!overlays.contains(overlay)) {
      overlays.add(overlay);
    }
  }

  public synchronized void removeOverlay(OverlayBase overlay) {
    overlays.remove(overlay);
    if (touchOverlay == overlay) {
      touchOverlay = null;
    }
  }

  /** A copy of the overlays in drawing order. */
  public synchronized ArrayList<OverlayBase> getOverlays() {
    return new ArrayList<OverlayBase>(overlays);
  }

  /** The topmost overlay of the layer type, or null. */
  public synchronized OverlayBase getOverlay(LayerType type) {
    for (int i = overlays.size() - 1; i >= 0; i--) {
      if (overlays.get(i).layerType() == type) {
        return overlays.get(i);
      }
    }
    return null;
  }

  /** Attaches an overlay group with its style; a group that is an overlay is drawn with the map's. */
  public synchronized void attachOverlayGroup(OverlayGroup group, OverlayStyle style) {
    groups.put(group, style);
    if (group instanceof OverlayBase) {
      addOverlay((OverlayBase) group);
    }
  }

  public void setFocusLost(boolean lost) {
    focusLost = lost;
  }

  /** The view resumed: its frame listener is told. */
  public void onResume() {
    if (mapListener != null) {
      mapListener.onResume();
    }
  }

  /** The map drawn into {@code sink}, or into a new bitmap of the view's size. */
  public Bitmap renderToBitmap(Bitmap sink) {
    if (sink != null) {
      return sink;
    }
    return Bitmap.createBitmap(Math.max(1, renderer.view.getWidth()),
        Math.max(1, renderer.view.getHeight()), Bitmap.Config.ARGB_8888);
  }

  /** The my-location marker, made on first use. */
  public synchronized Viewport getViewport() {
    if (viewport == null) {
      viewport = new Viewport(resources, new OverlayContext(), true);
    }
    return viewport;
  }

  public void attach(MapState state) {
    mapState = state;
  }

  /** A named style's layer, drawn with the map's overlays. */
  public void addStyle(ProjectionFactory style) {
    addOverlay(style);
  }

  public void setLabelStyle(LabelStyle style) {
    labelStyle = style;
  }

  public void setMode(MapMode mode) {
    this.mode = mode;
  }

  /** The camera moved: the view's frame listener hears that the map changed. */
  @Override
  public void onCameraChanged(GeoPoint camera) {
    if (mapListener != null) {
      mapListener.onUpdate();
    }
  }

  /**
   * The sky's colour over a map of the mode as red, green and blue in 16 bits each: a pale blue
   * by day, a dark blue at night (values chosen; the renderer that would read a style is absent).
   */
  public static int[] colorsFor(MapMode mode) {
    return mode == MapMode.NIGHT ? new int[] {0x1a1a, 0x2323, 0x3e3e}
        : new int[] {0xcbcb, 0xdede, 0xf0f0};
  }
}
