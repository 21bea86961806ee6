/*
 * Builds and drives the map view. The static create() prepares shared initialization, a tile
 * session and a style loader, and the private constructor wires the map state, controllers,
 * gesture handling and default overlays in a fixed order. The public setters toggle feature layers
 * (map type, traffic, buildings, transit) by creating overlays through the style loader and adding
 * or removing them. Traffic and buildings report their state by whether their layer field is
 * non-null, and transit by session ownership. Click listeners reach the API through a
 * MapCallbackForwarder that is installed only while a listener is set.
 */
package com.google.maps.api.android.lib6.gmm6.overlay;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewCompat;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import com.android.cts.gms.maps.internal.OnMapClickListener;
import com.android.cts.gms.maps.internal.OnMapLongClickListener;
import android.text.TextUtils;
import com.google.gmm.common.time.Clock;
import com.google.maps.api.android.lib6.base.TimeSource;
import com.google.maps.api.android.lib6.bitmaps.CameraController;
import com.google.maps.api.android.lib6.bitmaps.CameraUpdateCallback;
import com.google.maps.api.android.lib6.bitmaps.ConfigStore;
import com.google.maps.api.android.lib6.bitmaps.DeferredAction;
import com.google.maps.api.android.lib6.bitmaps.ExecutorProvider;
import com.google.maps.api.android.lib6.bitmaps.GestureController;
import com.google.maps.api.android.lib6.bitmaps.SessionApi;
import com.google.maps.api.android.lib6.bitmaps.LocationCallbacks;
import com.google.maps.api.android.lib6.bitmaps.MapControlsLayout;
import com.google.maps.api.android.lib6.bitmaps.BitmapOverlayBase;
import com.google.maps.api.android.lib6.bitmaps.ProjectionBridge;
import com.google.maps.api.android.lib6.bitmaps.RenderConfig;
import com.google.maps.api.android.lib6.bitmaps.RenderableFactory;
import com.google.maps.api.android.lib6.bitmaps.DeferredListener;
import com.google.maps.api.android.lib6.bitmaps.TileSource;
import com.google.maps.api.android.lib6.gmm6.DensityHelper;
import com.google.maps.api.android.lib6.gmm6.LifecycleEvent;
import com.google.maps.api.android.lib6.gmm6.Telemetry;
import com.google.maps.api.android.lib6.gmm6.camera.CameraState;
import com.google.maps.api.android.lib6.gmm6.camera.MapLayers;
import com.google.maps.api.android.lib6.gmm6.camera.MapMode;
import com.google.maps.api.android.lib6.gmm6.camera.MapState;
import com.google.maps.api.android.lib6.gmm6.camera.MapView;
import com.google.maps.api.android.lib6.gmm6.camera.OverlayBase;
import com.google.maps.api.android.lib6.gmm6.camera.ProjectionFactory;
import com.google.maps.api.android.lib6.gmm6.camera.StyleWarmup;
import com.google.maps.api.android.lib6.gmm6.camera.TapListener;
import com.google.maps.api.android.lib6.gmm6.camera.IndoorOverlay;
import com.google.maps.api.android.lib6.gmm6.o.label.LabelStyle;
import com.google.maps.api.android.lib6.gmm6.geometry.TileType;
import com.google.maps.api.android.lib6.gmm6.tilecache3.TileStore;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public class MapViewImpl extends MapView implements RenderHost {
  private final MapState mapModel;
  private final MapController mapController2;
  private final CipherState uiDispatcher;
  private final RenderableManager cameraController;
  private final Metadata tileController;
  private final MapLayers layers;
  private final DeferredAction viewHelper;
  private GestureController touchHandler2;
  private final DeferredCallback scaleController;
  private final TapListener gestureCallback;
  private final StyleLoader styleLoader;
  private final DefaultOptions overlayStyle;
  private final MapSession layerSource;
  private final LocationUpdater zoomController;
  private final BitmapOverlayView gestureHandler;
  /**
   * Assigned in the constructor before Metadata.create reads it.
   */
  private RenderConfig config;
  /**
   * Package-private so MapCallbackForwarder can read them; if either is non-null, updateOverlay
   * installs the forwarder.
   */
  OnMapClickListener apiListener;
  OnMapLongClickListener apiCallback;
  /**
   * Stored by setPadding and consumed only by getProjectionBridge.
   */
  private int paddingLeft, paddingTop, paddingRight, paddingBottom;

  /**
   * Each field is null while its feature is off. terrainLayer holds whatever extra base layer
   * setMapType chose, including satellite.
   */
  private OverlayBase trafficLayer, buildingLayer, terrainLayer;
  private IndoorOverlay transitLayer;

  private MapViewImpl(Context context, Resources resources, MapState mapState, MapLayers mapLayers,
      StyleLoader styleLoader, MapSession mapSession, DefaultOptions overlayStyle,
      ScheduledExecutorService service, View squareView, MapControlsLayout controls,
      String styleBaseName, boolean disabled, TextView textView, RenderConfig defaultConfig) {
    super(context, resources, textView, controls.controls);
    // The field must hold the config before Metadata.create below receives it, otherwise null
    // would be passed.
    this.config = defaultConfig;
    mapModel = mapState;
    mapModel.initialize();
    mapController2 = new MapController(mapModel, this);

    // projection and mapController are inherited from MapView. The renderer and the map controller
    // are registered on the model before the controller attaches to it.
    projection = mapModel;
    projection.addListener(renderer);
    projection.addListener(mapController);
    mapController.attach(projection);
    initialized = true;
    // When disableTouches is true, touch handling is turned off for the whole view.
    setTouchEnabled(!disabled);
    layers = mapLayers;
    // A no-op layer listener is installed, and the same MapLayers instance is shared with the
    // model.
    layers.listener = new NoOpListener();
    mapModel.layers = layers;
    cameraController = new RenderableManager(this, service);
    // The tile controller needs mapController2 and config, and the gesture controller needs the
    // tile controller, so these lines must keep this order.
    tileController = Metadata.create(this, mapController2, config);
    touchHandler2 = new GestureController(this, tileController);
    // The gesture controller also acts as the accessibility delegate, and hover events are routed
    // to it in dispatchHoverEvent.
    ViewCompat.setAccessibilityDelegate(this, touchHandler2);

    // CipherState and DeferredCallback both receive this handler bound to the main looper.
    Handler handler = new Handler(Looper.getMainLooper());
    uiDispatcher = new CipherState(this, mapController2, handler);
    zoomController = new LocationUpdater(this);
    scaleController = DeferredCallback.create(this, handler);
    layerSource = mapSession;

    // A named style adds its own overlay style to the map controller.
    this.styleLoader = styleLoader;
    if (!TextUtils.isEmpty(styleBaseName)) {
      ProjectionFactory styleOverlay = this.styleLoader.createOverlayStyle(TileType.NORMAL, getResources());
      mapController.addStyle(styleOverlay);
    }
    this.overlayStyle = overlayStyle;

    // The flag is true when this view is not a SurfaceView, and BitmapOverlayView receives it.
    boolean useTextureView = !((Object) this instanceof SurfaceView);
    Executor executor = ExecutorProvider.get();
    gestureHandler = new BitmapOverlayView(this, squareView, controls.container,
        useTextureView, executor);
    gestureCallback = new MapCallbackForwarder(this);
    // viewHelper wraps a StateRestorer for this view, and resetScheduling flushes it.
    viewHelper = new DeferredAction(new StateRestorer(this));
    // Overlays are added in this order: the default overlay style, then the tile controller's
    // overlay, then the renderable manager.
    addOverlay(this.styleLoader.createOverlayStyle(TileType.DEFAULT_OVERLAY, getResources()));
    DensityHelper.init();
    // High-density screens get medium labels and all others get small labels.
    LabelStyle labelStyle = DensityHelper.isHighDensity(resources)
        ? LabelStyle.MEDIUM_LABEL : LabelStyle.SMALL_LABEL;
    mapController.setLabelStyle(labelStyle);
    addOverlay(tileController.overlay);
    addOverlay((OverlayBase) cameraController);
  }

  private void updateOverlay() {
    // Taps are routed only while at least one click listener is set. Clearing both leaves
    // tapListener null, so taps are not forwarded.
    tapListener = (apiListener != null || apiCallback != null) ? gestureCallback : null;
  }

  public static RenderHost create(Context context, Resources resources, ConfigStore configStore,
      ScheduledExecutorService service, View squareView, MapControlsLayout controlsLayout,
      CameraUpdateCallback callback, String styleBaseName, boolean disableTouches,
      TextView textView, RenderConfig defaultConfig) {
    // Initialization runs before the config store's metadata is read and before any map object is
    // built.
    MapInitializer.initialize(context, configStore);
    com.google.maps.api.android.lib6.net.Metadata mapData = configStore.getMetadata();
    MapState mapState = new MapState(resources);
    MapLayers mapLayers = new MapLayers(mapData);
    Handler handler = new Handler(Looper.getMainLooper());
    MapSession mapSession = MapSession.create(TileStore.getInstance(), handler, callback);
    // The same styleBaseName becomes the loader's label, so the styles it labels carry that name
    // when it is non-empty.
    DefaultStyleLoader styleLoader = new DefaultStyleLoader(styleBaseName, mapSession);

    // Raster base and raster overlay styles are preloaded only when a style name is given.
    if (!TextUtils.isEmpty(styleBaseName)) {
      StyleWarmup.preload(TileType.RASTER_BASE, context, resources, mapData);
      StyleWarmup.preload(TileType.RASTER_OVERLAY, context, resources, mapData);
    }

    DefaultOptions args = new DefaultOptions();
    return new MapViewImpl(context, resources, mapState, mapLayers, styleLoader,
        mapSession, args, service, squareView, controlsLayout, styleBaseName,
        disableTouches, textView, defaultConfig);
  }

  @Override public final void onPause() {
    Clock clock = TimeSource.now();
    Telemetry.init();
    Telemetry.record(LifecycleEvent.ON_RESUME, clock);
    super.onPause();
  }

  @Override public final void onScroll(float dx, float dy) {
    touchHandler2.cancelGestures();
    super.onScroll(dx, dy);
  }

  @Override public final void setMapType(int mapType) {
    TileType tileType;
    MapMode mode;
    // Codes map as follows: 0 gives no extra layer in raster-only mode, 2 gives satellite in
    // raster-only mode, 3 gives terrain, 4 gives satellite in hybrid mode, and 1 or any unknown
    // code gives the normal map.
    switch (mapType) {
      case 0:
        tileType = null;
        mode = MapMode.RASTER_ONLY;
        break;
      case 2:
        tileType = TileType.SATELLITE;
        mode = MapMode.RASTER_ONLY;
        break;
      case 3:
        tileType = TileType.TERRAIN;
        mode = MapMode.TERRAIN;
        break;
      case 4:
        tileType = TileType.SATELLITE;
        mode = MapMode.HYBRID;
        break;
      case 1:
      default:
        tileType = TileType.NORMAL;
        mode = MapMode.NORMAL;
        break;
    }
    // The previous extra layer is always removed first. Switching from 3 to 1 leaves no extra
    // layer, and switching from 2 to 4 replaces the satellite layer with a newly created one.
    if (terrainLayer != null) {
      removeOverlay(terrainLayer);
      terrainLayer = null;
    }
    // Code 0 and the normal map add no overlay; for them only the mode changes.
    if (tileType != null && tileType != TileType.NORMAL) {
      terrainLayer = styleLoader.createStyleForType(tileType, getResources());
      addOverlay(terrainLayer);
    }
    mapController.setMode(mode);
  }

  @Override public final void setOnMapClickListener(OnMapClickListener listener) {
    apiListener = listener;
    updateOverlay();
  }

  @Override public final void setOnMapLongClickListener(OnMapLongClickListener listener) {
    apiCallback = listener;
    updateOverlay();
  }

  @Override public final void setRenderableListener(RenderableListener listener) {
    // A null listener clears the interceptor; otherwise each call wraps the listener in a new
    // OverlayWrapper.
    interceptor = (listener != null) ? new OverlayWrapper(listener) : null;
  }

  @Override public final void setTrafficEnabled(boolean traffic) {
    if (traffic) {
      // Enabling twice keeps the first layer, and disabling when already off does nothing.
      if (trafficLayer == null) {
        trafficLayer = styleLoader.createLabelStyle(getResources());
        addOverlay(trafficLayer);
      }
    } else if (trafficLayer != null) {
      removeOverlay(trafficLayer);
      trafficLayer = null;
    }
    // Invariant: traffic is on exactly when trafficLayer is non-null.
    assert traffic == (trafficLayer != null);
  }

  @Override public final void setOverlayFocus(boolean makeOpaque, boolean force) {
    touchHandler2.cancelGestures();
    super.setOverlayFocus(makeOpaque, force);
  }

  @Override public final void onStop() {
    Telemetry.finish();
    super.onStop();
  }

  @Override public final boolean setTransitEnabled(boolean enableTransit) {
    // Nothing happens without a session or when the requested state already holds.
    if (layerSource != null && isTransitEnabled() != enableTransit) {
      if (enableTransit) {
        // If acquire() fails, no layer is added, and the method then reports false.
        if (layerSource.acquire()) {
          transitLayer = styleLoader.loadStyle(getContext(), getResources());
          addOverlay(transitLayer);
          layers.zoomListener = new ZoomLogger(layerSource);
        }
      } else {
        // Teardown undoes enabling in reverse order: stop zoom logging, remove and dispose the
        // overlay, then release the session.
        layers.zoomListener = null;
        removeOverlay(transitLayer);
        transitLayer.dispose();
        transitLayer = null;
        layerSource.release();
      }
    }
    // The actual state comes from session ownership, so a failed acquire returns false even when
    // true was requested.
    return isTransitEnabled();
  }

  @Override protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
  }

  @Override public void setPadding(int left, int top, int right, int bottom) {
    paddingLeft = left;
    paddingTop = top;
    paddingRight = right;
    paddingBottom = bottom;
    // The stored values affect only later projection bridges; resetScheduling runs after they are
    // updated.
    resetScheduling();
  }
  
  @Override public final void onResume() {
    super.onResume();
  }

  @Override public final void setBuildingsEnabled(boolean enableBuildings) {
    if (enableBuildings) {
      if (buildingLayer == null) {
        // The building layer's type is read from the map controller at the moment the layer is
        // enabled, and the same on/off invariant as traffic holds.
        buildingLayer = styleLoader.createStyleForType(mapController.buildingType, getResources());
        addOverlay(buildingLayer);
      }
    } else if (buildingLayer != null) {
      removeOverlay(buildingLayer);
      buildingLayer = null;
    }
    assert enableBuildings == (buildingLayer != null);
  }

  // From View
  @Override public boolean canScrollHorizontally(int dir) {
    // Horizontal and vertical checks both answer from the same canPan flag, whatever the
    // direction.
    return touchHandler.attributes.canPan;
  }

  // From View
  @Override public boolean canScrollVertically(int dir) {
    return touchHandler.attributes.canPan;
  }

  @Override public final void resetScheduling() {
    scaleController.setStarted();
    viewHelper.flush();
  }

  // From View
  @Override public boolean dispatchHoverEvent(MotionEvent event) {
    // The gesture controller sees the hover event first, and the superclass gets it only when the
    // controller reports it unhandled.
    return touchHandler2.handleHover(event) || super.dispatchHoverEvent(event);
  }

  @Override public final boolean isTrafficEnabled() {
    return trafficLayer != null;
  }

  @Override public final boolean isTransitEnabled() {
    // Transit state follows session ownership, not whether transitLayer is set.
    return layerSource != null && layerSource.isOwner();
  }

  @Override public final CameraState getCameraState() {
    return mapController.cameraState;
  }

  @Override public final boolean isBuildingsEnabled() {
    return buildingLayer != null;
  }

  @Override public final String getMapId() {
    return "G";
  }

  @Override public final View asView() {
    return this;
  }

  @Override public final CameraController getCameraController() {
    return uiDispatcher;
  }

  @Override public final TileSource getTileSource() {
    return tileController;
  }

  @Override public final RenderableFactory getRenderableFactory() {
    return cameraController;
  }

  @Override public final LocationCallbacks getLocationSource() {
    return zoomController;
  }

  @Override public final SessionApi getLayerSource() {
    return layerSource;
  }

  @Override public final BitmapOverlayBase getOverlaySurface() {
    return gestureHandler;
  }

  @Override public final DeferredListener getScaleSource() {
    return scaleController;
  }

  @Override public final ProjectionBridge getProjectionBridge() {
    // A new bridge is built on each call from the current transform and the last padding given to
    // setPadding. All four padding values are zero until setPadding is first called.
    return new CameraProjection(createTransform(), paddingLeft, paddingTop, paddingRight, paddingBottom);
  }

  // Applies the superclass focus change without cancelling gestures.
  void restoreOverlayFocus() {
    // StateRestorer calls this through viewHelper, and the gesture cancel in this class's own
    // setOverlayFocus is not run.
    super.setOverlayFocus(true, false);
  }
}
