/*
 * Implements the map view on top of MapViewCompat. The static create() builds the render model,
 * map model, MapSession and style factory. The private constructor wires the renderer, scene,
 * touch, camera, accessibility and overlay collaborators, which the RenderHost getters then
 * expose. Each optional layer (traffic, transit, map type, indoor) is kept in a field that is set
 * when the layer is added and cleared when it is removed, and the setters build these layers
 * through the style factory. Camera invalidation is deferred: invalidateCamera schedules
 * deferredRunner, which later calls updateViewFromBase.
 */
package com.google.maps.api.android.lib6.gmm6.overlay;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewCompat;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.android.cts.gms.maps.internal.OnMapClickListener;
import com.android.cts.gms.maps.internal.OnMapLongClickListener;
import com.google.common.base.Strings;
import com.google.maps.api.android.lib6.bitmaps.CameraController;
import com.google.maps.api.android.lib6.bitmaps.CameraManager;
import com.google.maps.api.android.lib6.bitmaps.CameraOptions;
import com.google.maps.api.android.lib6.bitmaps.CameraUpdateCallback;
import com.google.maps.api.android.lib6.bitmaps.CompassDelegate;
import com.google.maps.api.android.lib6.bitmaps.ConfigStore;
import com.google.maps.api.android.lib6.bitmaps.DeferredRunner;
import com.google.maps.api.android.lib6.bitmaps.ExecutorProvider;
import com.google.maps.api.android.lib6.bitmaps.LocationHandler;
import com.google.maps.api.android.lib6.bitmaps.MapAccessibilityHelper;
import com.google.maps.api.android.lib6.bitmaps.MapControlsLayout;
import com.google.maps.api.android.lib6.bitmaps.MapSessionDelegate;
import com.google.maps.api.android.lib6.bitmaps.OverlayViewDelegate;
import com.google.maps.api.android.lib6.bitmaps.ProjectionBridge;
import com.google.maps.api.android.lib6.bitmaps.RenderableFactory;
import com.google.maps.api.android.lib6.common.EventContext;
import com.google.maps.api.android.lib6.common.MapConfig;
import com.google.maps.api.android.lib6.gmm6.LifecycleEvent;
import com.google.maps.api.android.lib6.gmm6.LifecycleTracker;
import com.google.maps.api.android.lib6.gmm6.TextScale;
import com.google.maps.api.android.lib6.gmm6.camera.IndoorOverlay;
import com.google.maps.api.android.lib6.gmm6.camera.MapMode;
import com.google.maps.api.android.lib6.gmm6.camera.MapModel;
import com.google.maps.api.android.lib6.gmm6.camera.MapViewCompat;
import com.google.maps.api.android.lib6.gmm6.camera.OverlayBase;
import com.google.maps.api.android.lib6.gmm6.camera.ProjectionFactory;
import com.google.maps.api.android.lib6.gmm6.camera.RenderModel;
import com.google.maps.api.android.lib6.gmm6.camera.RenderState;
import com.google.maps.api.android.lib6.gmm6.camera.TapListenerCompat;
import com.google.maps.api.android.lib6.gmm6.camera.TilePrefetcher;
import com.google.maps.api.android.lib6.gmm6.o.label.LabelStyle;
import com.google.maps.api.android.lib6.gmm6.geometry.TileType;
import com.google.maps.api.android.lib6.gmm6.tilecache3.TileStore;
import com.google.s.a.d.g_2;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public class MapViewImpl2 extends MapViewCompat implements RenderHost {

    /**
     * The MapSession built in create(). Indoor mode counts as on only while this session reports
     * isOwner(), and ZoomLogger2 reads the same session.
     */
    private final MapSession locationSource;
    private final DeferredCallback compassController;
    private OverlayBase trafficOverlay;
    private OverlayBase transitOverlay;
    private OverlayBase mapTypeOverlay;
    private IndoorOverlay indoorOverlay;
    private final MapStyleFactory styleFactory;
    private final TouchHandler touchHandler;
    private final RenderModel renderModel;
    private final ViewState uiState;

    private CameraOptions cameraOptions;
    private final BitmapOverlayView zoomGestures;
    private final CipherState uiController;
    private final MapModel mapModel;
    private final RenderableManager scrollController;
    private final Metadata cameraController;
    private MapAccessibilityHelper gestureDetector;
    private final LocationUpdater overlayController;
    private final TapListenerCompat touchListener;
    private final DeferredRunner deferredRunner;

    /**
     * These fields are package-visible so RemoteEventForwarder can read them. updateListeners must
     * run after either one changes.
     */
    OnMapClickListener mapCallback;
    OnMapLongClickListener streetViewCallback;

    /**
     * The padding is used only when getProjection builds a projection. setPadding invalidates the
     * camera after storing it.
     */
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;

    private MapViewImpl2(
            Context paramContext, Resources paramResources, RenderModel paramRenderModel,
            MapModel paramMapModel, MapStyleFactory paramMapStyleFactory, MapSession paramMapSession,
            ViewState paramViewState, ScheduledExecutorService paramScheduledExecutorService,
            View paramView, MapControlsLayout paramMapControlsLayout, String paramString,
            boolean paramBoolean1, TextView paramTextView, CameraOptions paramCameraOptions) {
        // The base view receives the text view and the watermark view from the controls layout.
        super(paramContext, paramResources, paramTextView, paramMapControlsLayout.watermarkView);
        this.cameraOptions = paramCameraOptions;

        renderModel = paramRenderModel;
        // The render model is initialized before TouchHandler and the base renderer take it.
        // renderer, renderTarget and scene are base-class fields.
        renderModel.initialize();
        touchHandler = new TouchHandler(renderModel, this);
        renderer = renderModel;
        renderer.attach(renderTarget);
        renderer.attach(scene);
        scene.setRenderer(renderer);

        // initialized is set before setActive. Passing true as paramBoolean1 starts the view
        // inactive.
        initialized = true;
        setActive(!paramBoolean1);

        mapModel = paramMapModel;
        // The MapModel gets a NullListener as its change listener, and renderModel keeps a
        // reference to the same MapModel.
        mapModel.changeListener = new NullListener();

        renderModel.mapModel = paramMapModel;

        this.scrollController = new RenderableManager(this, paramScheduledExecutorService);

        // The Metadata camera manager is built from the touch handler and the camera options. The
        // accessibility helper wraps it and is registered as this view's accessibility delegate.
        cameraController = Metadata.create(this, touchHandler, paramCameraOptions);
        gestureDetector = new MapAccessibilityHelper(this, cameraController);

        ViewCompat.setAccessibilityDelegate(this, gestureDetector);

        // CipherState and the compass callback both post to a Handler on the main looper.
        Handler localHandler = new Handler(Looper.getMainLooper());
        this.uiController = new CipherState(this, touchHandler, localHandler);
        this.overlayController = new LocationUpdater(this);

        compassController = DeferredCallback.create(this, localHandler);
        locationSource = paramMapSession;
        styleFactory = paramMapStyleFactory;

        // A non-empty style name adds a NORMAL typed layer, styled by the factory, directly to the
        // scene.
        if (!Strings.isNullOrEmpty(paramString)) {
            ProjectionFactory localProjectionFactory2 = styleFactory.createTypedLayer(TileType.NORMAL, getResources());
            scene.addLayer(localProjectionFactory2);
        }

        uiState = paramViewState;

        Executor localExecutor = ExecutorProvider.get();
        zoomGestures = new BitmapOverlayView(this, paramView, paramMapControlsLayout.zoomControls, false, localExecutor);
        touchListener = new RemoteEventForwarder(this);
        // invalidateCamera schedules this runner, which calls updateViewFromBase(true, false).
        deferredRunner = new DeferredRunner(new SuperCallRunnable(this));
        // Overlays are added in this order: the DEFAULT_OVERLAY typed layer, the camera manager's
        // overlay, and then the renderable manager.
        addOverlay(styleFactory.createTypedLayer(TileType.DEFAULT_OVERLAY, getResources()));
        TextScale.initialize();
        // Pick the label size from the system text scale.
        LabelStyle localObject2 = TextScale.isLarge(paramResources)
                ? LabelStyle.MEDIUM_LABEL : LabelStyle.SMALL_LABEL;

        scene.setLabelStyle(localObject2);
        addOverlay(cameraController.overlay);
        addOverlay((OverlayBase) this.scrollController);

    }

    /**
     * tapListener is the base view's tap hook. It points at the forwarder only while at least one
     * click callback is set, and it becomes null once both are cleared.
     */
    private void updateListeners() {
        if ((mapCallback == null) && (streetViewCallback == null)) {
            tapListener = null;
        } else {
            tapListener = touchListener;
        }
    }

    public static RenderHost create(Context paramContext, Resources paramResources, ConfigStore paramConfigStore,
                               ScheduledExecutorService paramScheduledExecutorService, View paramView,
                               MapControlsLayout paramMapControlsLayout,
                               CameraUpdateCallback paramLocationSource, String paramString,
                               boolean paramBoolean, TextView paramTextView, CameraOptions paramCameraOptions) {
        MapConfig localMetadata;

        // MapInitializer.initialize runs before getConfig reads the config. That config feeds both
        // the MapModel and the raster prefetches.
        MapInitializer.initialize(paramContext, paramConfigStore);

        localMetadata = paramConfigStore.getConfig();

        RenderModel localRenderModel = new RenderModel(paramResources);
        MapModel localMapModel = new MapModel(localMetadata);

        Handler localHandler = new Handler(Looper.getMainLooper());

        // The session gets the shared TileStore instance, a main-looper Handler and the camera
        // update callback. The same session object goes to both the style factory and the view.
        MapSession mapViewState = MapSession.create(TileStore.getInstance(), localHandler, paramLocationSource);

        MapStyleFactory localMapStyleFactory = new MapStyleFactoryImpl(paramString, mapViewState);
        // With a non-empty style name, raster base and raster overlay tiles are prefetched before
        // the view is constructed.
        if (!Strings.isNullOrEmpty(paramString)) {
            TilePrefetcher.prefetch(TileType.RASTER_BASE, paramContext, paramResources, localMetadata);
            TilePrefetcher.prefetch(TileType.RASTER_OVERLAY, paramContext, paramResources, localMetadata);
        }

        ViewState viewState = new ViewState();

        MapViewImpl2 mapView = new MapViewImpl2(
                paramContext, paramResources, localRenderModel, localMapModel,
                localMapStyleFactory, mapViewState,
                viewState, paramScheduledExecutorService, paramView, paramMapControlsLayout, paramString, paramBoolean, paramTextView, paramCameraOptions);

        return mapView;
    }

    /**
     * Runs the base view update directly, without cancelling the accessibility hover first.
     */
    void updateViewFromBase(boolean animate, boolean reset) {
        // SuperCallRunnable calls this method from deferredRunner. Updates scheduled by
        // invalidateCamera therefore reach the base view without the hover cancel that updateView
        // performs.
        super.updateView(animate, reset);
    }

    @Override
    public final void resume() {
        // The current event context is captured and tracked as ON_RESUME before the base resume
        // runs. By contrast, pause stops the tracker before the base pause runs.
        g_2 token = EventContext.current();
        LifecycleTracker.init();
        LifecycleTracker.track(LifecycleEvent.ON_RESUME, token);
        super.resume();
    }

    @Override
    public final void panBy(float paramFloat1, float paramFloat2) {
        gestureDetector.cancelHover();
        super.panBy(paramFloat1, paramFloat2);
    }

    @Override
    public final void setMapType(int paramInt) {
        TileType tileType;
        MapMode mapMode;
        // The int is mapped to a tile type and a mode: 2 gives SATELLITE with RASTER_ONLY, 4 gives
        // SATELLITE with HYBRID, 3 gives TERRAIN, and 0 gives no tile type with RASTER_ONLY. Any
        // other value, such as 1 or -1, gives NORMAL.
        switch (paramInt) {
            case 2:
                tileType = TileType.SATELLITE;
                mapMode = MapMode.RASTER_ONLY;
                break;
            case 4:
                tileType = TileType.SATELLITE;
                mapMode = MapMode.HYBRID;
                break;
            case 3:
                tileType = TileType.TERRAIN;
                mapMode = MapMode.TERRAIN;
                break;
            case 0:
                tileType = null;
                mapMode = MapMode.RASTER_ONLY;
                break;
            default:
                tileType = TileType.NORMAL;
                mapMode = MapMode.NORMAL;
                break;
        }

        // The previous map type overlay is always removed first. A new one is created only for a
        // non-null type other than NORMAL. So setMapType(0) and setMapType(1) leave no overlay,
        // while setMapType(4) adds a SATELLITE layer from createLayerForType and then sets HYBRID
        // mode.
        if (mapTypeOverlay != null) {
            removeOverlay(mapTypeOverlay);
            mapTypeOverlay = null;
        }
        if ((tileType != null) && (tileType != TileType.NORMAL)) {
            mapTypeOverlay = styleFactory.createLayerForType(tileType, getResources());
            addOverlay(mapTypeOverlay);
        }

        scene.setMapMode(mapMode);
    }

    @Override
    public final void setOnMapClickListener(OnMapClickListener paramOnMapClickListener) {
        mapCallback = paramOnMapClickListener;
        updateListeners();
    }

    @Override
    public final void setOnMapLongClickListener(OnMapLongClickListener paramOnMapLongClickListener) {
        streetViewCallback = paramOnMapLongClickListener;
        updateListeners();
    }

    @Override
    public final void setRenderableListener(RenderableListener paramListener) {
        // A null listener clears the base view's listener. Any other listener gets a new
        // ListenerWrapper on each call.
        if (paramListener == null) {
            viewListener = null;
        } else {
            viewListener = new ListenerWrapper(paramListener);
        }
    }

    @Override
    public final void setTrafficEnabled(boolean render) {
        // Enabling twice adds only one overlay, and disabling while already off does nothing. The
        // assert checks that the flag matches whether trafficOverlay is set, and it runs only when
        // Java assertions are enabled.
        if (render) {
            if (this.trafficOverlay == null) {
                this.trafficOverlay = styleFactory.createStyledLayer(getResources());
                addOverlay(trafficOverlay);
            }
        } else if (this.trafficOverlay != null) {
            removeOverlay(trafficOverlay);
            this.trafficOverlay = null;
        }
        assert (render == (this.trafficOverlay != null));
    }

    @Override
    public final void updateView(boolean animate, boolean reset) {
        gestureDetector.cancelHover();
        super.updateView(animate, reset);
    }

    @Override
    public final void pause() {
        LifecycleTracker.stop();
        super.pause();
    }

    @Override
    public final boolean setIndoorEnabled(boolean paramBoolean) {
        // This acts only when a session exists and the requested state differs from
        // isIndoorEnabled(). That value comes from session ownership, not from indoorOverlay.
        if (this.locationSource != null && isIndoorEnabled() != paramBoolean) {
            if (paramBoolean) {
                // If acquire() fails, no overlay or zoom listener is installed, and the return
                // value reports the session's ownership.
                if (this.locationSource.acquire()) {
                    indoorOverlay = styleFactory.createIndoorLayer(getContext(), getResources());
                    addOverlay(indoorOverlay);
                    mapModel.zoomListener = new ZoomLogger2(this.locationSource);
                }
            } else {
                // Teardown runs in this order: stop zoom logging, remove and destroy the overlay,
                // then release the session. This relies on indoorOverlay having been set when this
                // view acquired the session.
                mapModel.zoomListener = null;
                removeOverlay(indoorOverlay);
                indoorOverlay.destroy();
                indoorOverlay = null;
                this.locationSource.release();
            }
        }
        return isIndoorEnabled();
    }

    @Override
    public final void destroy() {
        // Indoor mode is switched off first, which destroys the indoor overlay and releases the
        // session. The view is then deactivated before the base destroy runs.
        setIndoorEnabled(false);
        setActive(false);
        super.destroy();
    }

    @Override
    public final void setTransitEnabled(boolean paramBoolean) {
        if (paramBoolean) {
            if (this.transitOverlay == null) {
                // The transit layer uses the scene's base tile type at the moment it is enabled,
                // and setMapType does not rebuild it. The assert below checks the same invariant
                // as the one in setTrafficEnabled.
                transitOverlay = styleFactory.createLayerForType(scene.baseTileType, getResources());
                addOverlay(transitOverlay);
            }
        } else if (this.transitOverlay != null) {
            removeOverlay(transitOverlay);
            this.transitOverlay = null;
        }
        assert (paramBoolean == (this.transitOverlay != null));
    }

    @Override
    public boolean canScrollHorizontally(int paramInt) {
        // Both directions return the scroll-enabled setting; the direction argument is not read.
        return gestures.settings.scrollEnabled;
    }

    @Override
    public boolean canScrollVertically(int paramInt) {
        return gestures.settings.scrollEnabled;
    }

    @Override
    public final void invalidateCamera() {
        // Marks the compass callback as started, then schedules deferredRunner, which runs
        // SuperCallRunnable.
        compassController.setStarted();
        deferredRunner.schedule();
    }

    @Override
    public boolean dispatchHoverEvent(MotionEvent paramMotionEvent) {
        // The accessibility helper sees hover events first, and only events it does not consume
        // reach the base view.
        if (gestureDetector.dispatchHover(paramMotionEvent)) {
            return true;
        }
        return super.dispatchHoverEvent(paramMotionEvent);
    }

    @Override
    public final RenderState getRenderState() {
        return this.scene.renderState;
    }

    @Override
    public final View getView() {
        return this;
    }

    @Override
    public final CameraController getCameraController() {
        // getCameraController returns uiController, the CipherState, while getCameraManager
        // returns the Metadata kept in the cameraController field. Note that these field names
        // differ from the getter names.
        return this.uiController;
    }

    @Override
    public final CameraManager getCameraManager() {
        return this.cameraController;
    }

    @Override
    public final RenderableFactory getRenderableFactory() {
        return this.scrollController;
    }

    @Override
    public final LocationHandler getLocationHandler() {
        return this.overlayController;
    }

    @Override
    public final MapSessionDelegate getSessionDelegate() {
        return this.locationSource;
    }

    @Override
    public final OverlayViewDelegate getOverlayViewDelegate() {
        // Returns the BitmapOverlayView kept in zoomGestures.
        return this.zoomGestures;
    }

    @Override
    public final CompassDelegate getCompassDelegate() {
        return this.compassController;
    }

    @Override
    public final boolean isTrafficEnabled() {
        return this.trafficOverlay != null;
    }

    @Override
    public final boolean isIndoorEnabled() {
        return (this.locationSource != null) && (this.locationSource.isOwner());
    }

    @Override
    protected void onSizeChanged(int paramInt1, int paramInt2, int paramInt3, int paramInt4) {
        super.onSizeChanged(paramInt1, paramInt2, paramInt3, paramInt4);
    }

    @Override
    public final boolean isTransitEnabled() {
        return this.transitOverlay != null;
    }

    @Override
    public final String getRendererType() {
        return "G";
    }

    @Override
    public final ProjectionBridge getProjection() {
        // Each call builds a new CameraProjection from the current camera and the padding stored
        // by setPadding.
        return new CameraProjection(getCamera(), paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    @Override
    public void setPadding(int paramInt1, int paramInt2, int paramInt3, int paramInt4) {
        // The arguments are left, top, right and bottom. Once they are stored, invalidateCamera
        // schedules a deferred view update.
        paddingLeft = paramInt1;
        paddingTop = paramInt2;
        paddingRight = paramInt3;
        paddingBottom = paramInt4;
        invalidateCamera();
    }
}
