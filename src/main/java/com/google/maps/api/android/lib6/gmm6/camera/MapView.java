/*
 * A map view. Its constructor builds a renderer, a controller over a 256 by 256 projection at the
 * default center, and a render thread, in that order. It sends every touch event through a
 * GestureHelper into a TouchHandler that holds this view. The gesture methods do nothing while the
 * public projection state is null. Once it is set, each one makes a MapProjection from the current
 * center and the view's size. It offers the event first to the heads-up display or the touch
 * overlay, then to the overlay list from its last entry down, and stops at the first claim.
 * Unclaimed fling and drag events go to tapListener.
 */
package com.google.maps.api.android.lib6.gmm6.camera;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.google.maps.api.android.lib6.bitmaps.MapControls;
import com.google.maps.api.android.lib6.gmm6.camera.cache.MapCache;
import com.google.maps.api.android.lib6.gmm6.o.overlay.HeadsUpDisplay;
import com.google.maps.api.android.lib6.gmm6.camera.projection.GeoPoint;
import com.google.maps.api.android.lib6.gmm6.camera.projection.MapProjection;
import com.google.maps.api.android.lib6.gmm6.platform.SdkCompat;
import com.google.maps.api.android.lib6.gmm6.geometry.Point2;
import com.google.maps.api.android.lib6.gmm6.geometry.TileType;
import com.google.maps.api.android.lib6.gmm6.gesture.GestureHelper;

import java.util.ArrayList;
import java.util.List;

public class MapView extends BaseMapViewCompat implements MapActions, TouchListener {

  /**
   * Told about every invalidateMap and notifyUpdate call. setMapListener also stores it on the
   * controller.
   */
  private TapHandler mapListener;

  /**
   * Only compared against null, in onFling and onDrag.
   */
  public MapViewCallback interceptor;
  /**
   * Dismissed in onDrag when neither the first pass nor dragState has claimed the press.
   */
  private MapControls viewport;

  public MapController mapController;

  public TouchHandler touchHandler;

  public Renderer renderer;

  /**
   * Receives the map point of a fling or drag that no overlay claimed. It may be null.
   */
  public TapListener tapListener;

  /**
   * Projection center saved at the end of each onDrag, for the next call to compare against.
   */
  private GeoPoint lastCenter;

  /**
   * Must be set before any gesture is handled: every gesture method returns early while it is
   * null, and createTransform reads its center.
   */
  public MapState projection;
  /** Set once a subclass (MapViewImpl) has wired its map state and listeners. */
  public boolean initialized;
  /**
   * Kept across onDrag calls. It receives the transparent overlays that one call collects.
   */
  private final DragState dragState = new DragState();

  /**
   * Long.MIN_VALUE means checkDoubleTap has not run yet. In that case now minus the sentinel would
   * overflow, which is why the sentinel is tested first and the first call always turns
   * suppression off.
   */
  private long lastClickTime = Long.MIN_VALUE;
  private boolean suppressTap = false;

  private GestureHelper gestureDetector;
  private final Resources resources;
  /**
   * Set by attachOverlayGroup and cleared by clearTouchState. While it is set, onDrag marks
   * dragState active only if the center moved since the previous drag.
   */
  private boolean hasPendingTouch;
  /**
   * The overlay that accepted the last onLongPress. clearSelection pauses and drops it, and onStop
   * and removeOverlay call clearSelection.
   */
  private OverlayBase selectedOverlay;

  // Tells the controller whether this call came within 20 seconds of the previous one.
  public final void checkDoubleTap() {
    // Uptime keeps running across wall-clock changes. Example: calls at 1000 ms and then 15000 ms
    // give a delta of 14000, which is under 20000, so suppression is turned on.
    long now = SystemClock.uptimeMillis();
    long delta = now - lastClickTime;

    if (lastClickTime != Long.MIN_VALUE && delta < 20000L) {
      mapController.setSuppressTap(true);
    } else {
      mapController.setSuppressTap(false);
    }
    lastClickTime = now;
  }

  /**
   * These four getters read the gesture attributes held by touchHandler.
   */
  public final boolean canPan() {
    return touchHandler.attributes.canPan;
  }

  public final boolean canZoom() {
    return touchHandler.attributes.canZoom;
  }
  public final boolean canRotate() {
    return touchHandler.attributes.canRotate;
  }

  public final boolean canTilt() {
    return touchHandler.attributes.canTilt;
  }

  public MapView(Context context, Resources resources, TextView textView,
      MapControls viewport) {
    super(context);
    this.resources = resources;
    this.viewport = viewport;
    debugFlags = true;
    touchHandler = new TouchHandler(this);
    gestureDetector = new GestureHelper();
    // The detector is given the view's context and touchHandler, which was built with a reference
    // to this view.
    gestureDetector.init(getContext(), touchHandler);
    // onTouchEvent tests the clickable flag, so setTouchEnabled switches touch handling on and off
    // through it.
    setFocusable(true);
    setClickable(true);

    float density = this.resources.getDisplayMetrics().density;
    this.renderer = new Renderer(this);

    List<TileConfig> configs = new ArrayList<TileConfig>();

    // Try an 8-bit per channel config first where supported.
    if (SdkCompat.isSdkAtLeast14()) {
      configs.add(new TileConfig(8, 8, 8, 0, 16, 8));
    }

    // Two 5/6/5 candidates follow, differing only in their last argument. The list therefore has
    // three entries from SDK 14 up and two below it.
    configs.add(new TileConfig(5, 6, 5, 0, 16, 8));
    configs.add(new TileConfig(5, 6, 5, 0, 16, 0));

    for (TileConfig c : configs) {
      c.strict = false;
    }

    TileConfigSet configSet =
        new TileConfigSet(configs.toArray(new TileConfig[configs.size()]));

    // Called before each assignment to the base class's rendering setup.
    assertRendererNotSet();
    configChooser = configSet;

    // The controller starts from this fixed projection. The gesture methods instead build
    // transforms from the live view size through createTransform.
    final MapProjection projection =
        new MapProjection(MapProjection.DEFAULT_CENTER, 256, 256, density, (byte) 0);
    final StateNames stateNames = StateNames.forType(TileType.DEFAULT, this.resources);

    mapController =
        new MapController(this.renderer, this.resources, projection,
            stateNames, textView);
    MapController incr = mapController;

    assertRendererNotSet();
    if (configChooser == null) {
      configChooser = new Rgb565ConfigChooser(this);
    }

    if (contextFactory == null) {
      contextFactory = new DefaultContextFactory(this, (byte) 0);
    }
    if (windowSurfaceFactory == null) {
      windowSurfaceFactory = new TileRequester((byte) 0);
    }

    // The controller is handed to the base class before the render thread is created, so the
    // thread starts with the finished setup.
    super.renderer = incr;
    renderThread = new GlRenderThread(selfRef);
    renderThread.start();
    renderThread.setRenderMode(0);
  }

  private float getDensity() {
    return resources.getDisplayMetrics().density;
  }

  /**
   * The listener is stored both here and on the controller, when one exists, so redraws from
   * either side reach it.
   */
  public final void setMapListener(TapHandler overlay) {
    if (mapController != null) {
      mapController.mapListener = overlay;
    }
    mapListener = overlay;
  }

  public final void setScrollEnabled(boolean enable) {
    touchHandler.setScrollEnabled(enable);
  }

  public final void setDragEnabled(boolean enable) {
    touchHandler.setDragEnabled(enable);
  }

  public final void setFlingEnabled(boolean enable) {
    touchHandler.setFlingEnabled(enable);
  }

  public final void setTiltEnabled(boolean enable) {
    touchHandler.setTiltEnabled(enable);
  }

  public final OverlayBase getOverlay(com.google.maps.api.android.lib6.gmm6.camera.LayerType layer) {
    return mapController.getOverlay(layer);
  }

  public final void attachOverlayGroup(
      OverlayGroup view,
      OverlayStyle style) {
    // A pending touch changes how the next onDrag decides whether dragState becomes active.
    hasPendingTouch = true;
    mapController.attachOverlayGroup(view, style);
  }

  public void setOverlayFocus(boolean fadeIn, boolean hideAfterDelay) {
    renderer.setFocus(fadeIn, hideAfterDelay);
  }

  public final void addOverlay(OverlayBase overlay) {
    mapController.addOverlay(overlay);
  }

  @Override
  public final boolean handleTapEvent(MotionEvent evt) {
    // The heads-up display is asked first, with transform still null. A transform is built only on
    // reaching the first ready overlay in the list, so none is made when no overlay is ready.
    boolean handled = false;
    if (projection == null) {
      return false;
    }

    HeadsUpDisplay projectionOverlay = mapController.projection;
    MapProjection transform = null;
    if (projectionOverlay.isReady()
        && projectionOverlay.onScroll(evt.getX(), evt.getY(), transform)) {
      handled = true;
      setOverlayFocus(false, true);
    } else {
      ArrayList<OverlayBase> overlays = mapController.getOverlays();
      // The last entry in the list is offered the event first, and the loop stops at the first
      // overlay that accepts.
      for (int i = overlays.size() - 1; i >= 0; i--) {
        OverlayBase o = overlays.get(i);
        if (!o.isReady()) {
          continue;
        }
        if (transform == null) {
          transform = createTransform();
        }
        if (o.onScroll(evt.getX(), evt.getY(), transform)) {
          handled = true;
          setOverlayFocus(false, true);
          break;
        }
      }
    }

    return handled;
  }

  @Override
  public final boolean onSingleTap(float x, float y) {
    // Same order as handleTapEvent. Overlay focus changes only when the heads-up display claims
    // the tap, not when a list overlay does.
    boolean handled = false;
    if (projection == null) {
      return false;
    }

    ArrayList<OverlayBase> overlays = mapController.getOverlays();
    int n = overlays.size();
    HeadsUpDisplay projectionOverlay = mapController.projection;
    MapProjection transform = null;
    Point2 mapPoint = null;
    if (projectionOverlay.isReady()
        && projectionOverlay.onTap(x, y, mapPoint, transform)) {
      handled = true;
      setOverlayFocus(false, true);
    } else {
      for (int i = n - 1; i >= 0; i--) {
        OverlayBase o = overlays.get(i);
        if (!o.isReady()) {
          continue;
        }
        if (transform == null) {
          transform = createTransform();
          // The map point is computed once, together with the transform. The int casts drop the
          // fraction, so x = 10.7 becomes pixel 10.
          mapPoint = transform.fromScreen((int) x, (int) y);
        }
        if (o.onTap(x, y, mapPoint, transform)) {
          handled = true;
          break;

        }
      }
    }

    return handled;
  }

  @Override
  public final boolean onDoubleTap(float x, float y) {
    boolean handled = false;
    // Only the touch overlay receives double taps. The method returns false when either it or the
    // projection is missing.
    if (projection == null || mapController.touchOverlay == null) {
      return false;
    }
    MapProjection transform = createTransform();
    transform.fromScreen((int) x, (int) y);

    handled = mapController.touchOverlay.onDoubleTap(x, y, transform);

    return handled;
  }

  @Override
  public final void onFling(float x, float y) {
    if (projection == null) {
      return;
    }
    MapProjection transform = createTransform();
    Point2 mapPoint = transform.fromScreen((int) x, (int) y);

    boolean handled = false;
    if (mapController.touchOverlay != null) {
      handled = mapController.touchOverlay.onFling(x, y, transform);
    }
    if (interceptor != null && !handled) {
      handled = false;
    }
    ArrayList<OverlayBase> overlays = mapController.getOverlays();
    // Because !handled is in the loop condition, a claim by the touch overlay skips the list
    // entirely.
    for (int i = overlays.size() - 1; !handled && i >= 0; i--) {
      OverlayBase o = overlays.get(i);
      if (o == mapController.touchOverlay) {
        continue;
      }
      if (o.onFling(x, y, transform)) {
        handled = true;
        break;
      }
    }

    if (!handled && tapListener != null) {
      tapListener.onSingleTap(mapPoint);
    }
    invalidateMap();
  }

  @Override
  public void onScroll(float x, float y) {
  }

  @Override
  public final void onDrag(float x, float y) {
    if (projection == null) {
      return;
    }

    MapProjection transform = createTransform();
    Point2 mapPoint = transform.fromScreen((int) x, (int) y);
    boolean handled = false;
    boolean pendingTouch = hasPendingTouch;
    if (mapController.projection != null) {
      handled = mapController.projection.onLongPress(x, y, mapPoint, transform);
    }

    if (!handled && mapController.touchOverlay != null) {
      handled = mapController.touchOverlay.onLongPress(x, y, mapPoint, transform);
    }

    if (interceptor != null && !handled) {
      handled = false;
    }
    final ArrayList<OverlayBase> overlays =
        mapController.getOverlays();
    int n = overlays.size();
    ArrayList<ClickableOverlay> clickableOverlays =
        new ArrayList<ClickableOverlay>();

    OverlayBase o;
    // Stays -1 when no overlay is transparent, so the second loop never runs. Example with five
    // overlays, where 3 and 1 are transparent: index 4 is asked; index 3 sets remaining to 2 and
    // is collected; index 2 is skipped because the list is no longer empty; index 1 is collected.
    // The second loop then asks 2 and 0.
    int remaining = -1;
    // Transparent overlays are collected first and handled together, so this runs in two passes.
    for (int i = n - 1; !handled && i >= 0; i--) {
      o = overlays.get(i);
      if (!o.isTransparent()) {
        if (clickableOverlays.isEmpty() && o != mapController.touchOverlay) {
          handled = o.onLongPress(x, y, mapPoint, transform);
        }
        continue;
      }

      if (clickableOverlays.isEmpty()) {
        remaining = i - 1;
      }
      clickableOverlays.add((ClickableOverlay) o);
    }

    if (!handled && !clickableOverlays.isEmpty()) {
      // dragState is forced active unless a touch is pending and the center is unchanged. On the
      // first call lastCenter is null, so equals is false and dragState becomes active.
      if (!pendingTouch || !projection.center.equals(lastCenter)) {
        dragState.active = true;
      }
      handled = dragState.handleDrag(x, y, transform, clickableOverlays);
    }

    if (!handled) {
      viewport.dismiss();
    }

    // Then offer the drag to the remaining overlays.
    for (int i = remaining; !handled && i >= 0; i--) {
      o = overlays.get(i);
      if (o.isTransparent()) {
        continue;
      }
      if (o == mapController.touchOverlay) {
        continue;
      }
      handled = o.onLongPress(x, y, mapPoint, transform);
    }

    if (!handled && tapListener != null) {
      tapListener.onLongPress(mapPoint);
    }

    // Saved even when a handler claimed the press, so the next call can compare against it.
    lastCenter = projection.center;

    invalidateMap();
  }

  @Override
  public final void onLongPress(float x, float y) {
    if (projection == null) {
      return;
    }

    MapProjection transform = createTransform();

    ArrayList<OverlayBase> overlays = mapController.getOverlays();
    for (int i = overlays.size() - 1; i >= 0; i--) {
      OverlayBase o = overlays.get(i);
      if (o.onDown(x, y, transform)) {
        selectedOverlay = o;
        invalidateMap();
        return;
      }
    }
  }

  @Override
  protected void dispatchDraw(Canvas canvas) {
    super.dispatchDraw(canvas);
  }

  @Override
  public Resources getResources() {
    return resources;
  }

  @Override
  public boolean isOpaque() {
    return true;
  }

  @Override
  public void onFinishInflate() {
    super.onFinishInflate();
  }

  @Override
  public boolean onTouchEvent(MotionEvent evt) {
    // Disabled or non-clickable views return false so the touch passes on. Otherwise every event
    // is consumed, whatever the detector made of it.
    if (!isEnabled() || !isClickable()) {
      return false;
    }

    gestureDetector.onTouchEvent(evt);
    return true;
  }

  @Override
  public void onWindowFocusChanged(boolean hasWindowFocus) {
    super.onWindowFocusChanged(hasWindowFocus);
    // The flag is inverted: losing window focus sets focus-lost to true.
    mapController.setFocusLost(!hasWindowFocus);
  }

  @Override
  public void onResume() {
    super.onResume();
    mapController.onResume();
  }

  @Override
  public void onPause() {
    super.onPause();
    renderer.pause();
  }

  @Override
  public void onStop() {
    // The selection is paused and cleared before rendering stops. The controller's overlays are
    // then registered with the shared cache, if both exist.
    clearSelection();
    renderer.stop();
    super.onStop();
    MapCache cache = MapCache.getInstance();
    if (cache != null && mapController != null) {
      cache.register(mapController.overlays);
    }
  }

  public final Bitmap renderToBitmap(Bitmap sink) {
    // Holding the controller's lock keeps the redraw request and the bitmap render together
    // against other code that locks the controller.
    synchronized (mapController) {
      invalidateMap();
      return mapController.renderToBitmap(sink);
    }
  }

  public final void removeOverlay(OverlayBase overlay) {
    mapController.removeOverlay(overlay);
    // Removing the selected overlay also pauses and clears the selection.
    if (selectedOverlay == overlay) {
      clearSelection();
    }
  }

  public final Viewport getProjection() {
    return mapController.getViewport();
  }

  public final void clearTouchState() {
    hasPendingTouch = false;
    // The touch overlay is used here without a null check, so it must exist.
    mapController.touchOverlay.reset();
  }

  public final MapProjection createTransform() {
    // Builds a new transform on each call from the current center and the view's present size and
    // density. Before layout, the width and height can be 0.
    return new MapProjection(projection.center, getWidth(), getHeight(),
        getDensity());
  }

  @Override
  public final void clearSelection() {
    if (selectedOverlay != null) {
      selectedOverlay.onPause();
      selectedOverlay = null;
      invalidateMap();
    }
  }

  @Override
  public final MapState getProjectionInfo() {
    return projection;
  }

  @Override
  public final void invalidateMap() {
    // Every redraw request tells mapListener first and then asks the render thread for a frame.
    if (mapListener != null) {
      mapListener.onInvalidate();
    }
    requestRender();
  }

  @Override
  public final void notifyUpdate() {
    if (mapListener != null) {
      mapListener.onUpdate();
    }
  }

  /** Whether the view takes touches: a view that is not clickable lets them pass (onTouchEvent). */
  public final void setTouchEnabled(boolean enabled) {
    setClickable(enabled);
  }

  /** The map's my-location marker (RenderHost). */
  public final Viewport createViewport() {
    return mapController.getViewport();
  }

  /** Shows the my-location marker on the map. */
  public final void register(Viewport viewport) {
    addOverlay(viewport);
  }

  public final void releaseViewport(Viewport viewport) {
    // Counterpart of register. Because it goes through removeOverlay, a selected viewport is also
    // deselected.
    removeOverlay(viewport);
  }

  /** Redraws the map (RenderHost.invalidate; the GL renderer draws each frame alike). */
  public final void invalidate(boolean animating, boolean forced) {
    invalidateMap();
  }
}
