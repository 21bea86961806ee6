package com.android.cts.gms.maps.internal;

import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.view.View;

import com.android.cts.gms.maps.model.CameraPosition;
import com.android.cts.gms.maps.model.CircleOptions;
import com.android.cts.gms.maps.model.GroundOverlayOptions;
import com.android.cts.gms.maps.model.LatLng;
import com.android.cts.gms.maps.model.LatLngBounds;
import com.android.cts.gms.maps.model.MarkerOptions;
import com.android.cts.gms.maps.model.PolygonOptions;
import com.android.cts.gms.maps.model.PolylineOptions;
import com.android.cts.gms.maps.model.TileOverlayOptions;
import com.android.cts.gms.maps.model.VisibleRegion;
import com.android.cts.gms.maps.model.internal.CameraUpdateParcelable;
import com.android.cts.gms.maps.model.internal.CircleDelegate;
import com.android.cts.gms.maps.model.internal.CircleDelegateStub;
import com.android.cts.gms.maps.model.internal.GroundOverlayDelegate;
import com.android.cts.gms.maps.model.internal.GroundOverlayDelegateStub;
import com.android.cts.gms.maps.model.internal.GroundOverlayOptionsParcelable;
import com.android.cts.gms.maps.model.internal.IndoorBuildingDelegate;
import com.android.cts.gms.maps.model.internal.MarkerDelegate;
import com.android.cts.gms.maps.model.internal.MarkerOptionsParcelable;
import com.android.cts.gms.maps.model.internal.PolygonDelegate;
import com.android.cts.gms.maps.model.internal.PolygonDelegateStub;
import com.android.cts.gms.maps.model.internal.PolylineDelegate;
import com.android.cts.gms.maps.model.internal.PolylineDelegateStub;
import com.android.cts.gms.maps.model.internal.TileOverlayDelegate;
import com.android.cts.gms.maps.model.internal.TileOverlayDelegateStub;
import com.android.cts.gms.wrapper.IObjectWrapper;
import com.android.cts.gms.wrapper.ObjectWrapper2;
import com.google.maps.api.android.lib6.bitmaps.MarkerModel;
import com.google.maps.api.android.lib6.gmm6.overlay.MarkerController;
import com.google.maps.api.android.lib6.gmm6.overlay.MarkerOverlay;
import com.google.maps.api.android.lib6.bitmaps.CameraController;
import com.google.maps.api.android.lib6.gmm6.overlay.RenderHost;
import com.google.maps.api.android.lib6.gmm6.overlay.CoordinateConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * The map a creator's map view holds: its camera, map type and layers, its markers and shapes,
 * its listeners and UI settings. Drawing is the renderer's, which is absent: the view draws
 * nothing; the projection is the engine's (ProjectionImpl).
 */
public final class GoogleMapImpl extends GoogleMapDelegateStub {
    static final float MIN_ZOOM = 2.0F;
    static final float MAX_ZOOM = 21.0F;
    private static final double TILE_SIZE = 256.0;

    private final View view;
    /** The engine's map view the map shows in (MapViewImpl): its layers and listeners. */
    private final RenderHost host;
    /** The engine's camera controller of that view: the map's camera is its. */
    private final CameraController cameraController;
    private int mapType;
    private boolean indoorEnabled = true;
    private boolean myLocationEnabled;
    private Location myLocation;
    private final int[] padding = new int[4];
    private String mapStyle;
    private ILocationSourceDelegate locationSource;
    private final UiSettingsImpl uiSettings = new UiSettingsImpl();
    final List<MarkerModel> markers = new ArrayList<MarkerModel>();
    /** The engine's markers on this map: each marker's scene node, kept by its MarkerController. */
    final MarkerOverlay markerOverlay;
    final List<Object> shapes = new ArrayList<Object>();
    private int nextId;

    private OnMarkerClickListener markerClickListener;
    private OnMarkerDragListener markerDragListener;
    private IOnInfoWindowClickListener infoWindowClickListener;
    private InfoWindowAdapter infoWindowAdapter;
    private InfoWindowRenderer infoWindowRenderer;
    private OnMyLocationChangeListener myLocationChangeListener;
    private OnMyLocationButtonClickListener myLocationButtonClickListener;
    private IOnIndoorStateChangeListener indoorStateChangeListener;

    /**
     * @param view the view the map shows in
     * @param host the engine's map view (its camera controller moves the map's camera)
     * @param invalidator asks the engine's map view for a redraw
     */
    GoogleMapImpl(View view, RenderHost host, Runnable invalidator,
            com.android.cts.gms.maps.GoogleMapOptions options) {
        this.view = view;
        this.host = host;
        this.cameraController = host.getCameraController();
        this.markerOverlay = new MarkerOverlay(null, invalidator);
        // The markers are one of the engine view's overlays: a tap on one is the marker click
        // listener's first (it answers whether it took it).
        host.addOverlay(markerOverlay);
        markerOverlay.setTapListener(node -> {
            try {
                return markerClickListener != null
                        && markerClickListener.onMarkerClick((MarkerDelegate) node.owner);
            } catch (RemoteException e) {
                throw new com.android.cts.gms.maps.model.RemoteRuntimeException(e);
            }
        });
        putCamera(new CameraPosition(new LatLng(0.0, 0.0), MIN_ZOOM, 0.0F, 0.0F));
        this.mapType = 1;
        if (options != null) {
            mapType = options.mapType;
            if (options.camera != null) {
                putCamera(options.camera);
            }
            if (options.trafficEnabled != null) {
                host.setTrafficEnabled(options.trafficEnabled);
            }
            uiSettings.apply(options);
        }
        host.setMapType(mapType);
    }

    // The camera.

    @Override
    public CameraPosition getCameraPosition() {
        return camera();
    }

    /** The camera, as the engine keeps it (a world point, zoom, tilt and bearing). */
    private CameraPosition camera() {
        return cameraController.getCameraPosition();
    }

    /** Moves the camera through the engine's camera controller, which tells the listener. */
    private void putCamera(CameraPosition position) {
        cameraController.moveCamera(position, 0);
    }

    @Override
    public float getMaxZoomLevel() {
        return MAX_ZOOM;
    }

    @Override
    public float getMinZoomLevel() {
        return MIN_ZOOM;
    }

    @Override
    public void moveCamera(CameraUpdateParcelable update) throws RemoteException {
        putCamera(apply(update));
    }

    @Override
    public void moveCameraWrapped(IObjectWrapper update) throws RemoteException {
        moveCamera((CameraUpdateParcelable) ObjectWrapper2.unwrap(update));
    }

    @Override
    public void animateCamera(CameraUpdateParcelable update) throws RemoteException {
        animateCamera(update, null);
    }

    @Override
    public void animateCameraWrapped(IObjectWrapper update) throws RemoteException {
        animateCamera((CameraUpdateParcelable) ObjectWrapper2.unwrap(update), null);
    }

    @Override
    public void animateCameraWithCallback(IObjectWrapper update, CancelableCallback callback)
            throws RemoteException {
        animateCamera((CameraUpdateParcelable) ObjectWrapper2.unwrap(update), callback);
    }

    @Override
    public void animateCameraWithDurationAndCallback(IObjectWrapper update, int durationMs,
            CancelableCallback callback) throws RemoteException {
        animate((CameraUpdateParcelable) ObjectWrapper2.unwrap(update), durationMs, callback);
    }

    @Override
    public void animateCameraWithDuration(CameraUpdateParcelable update, int durationMs,
            CancelableCallback callback) throws RemoteException {
        animate(update, durationMs, callback);
    }

    /** With no duration given, an animation ends at once where it goes. */
    @Override
    public void animateCamera(CameraUpdateParcelable update, CancelableCallback callback)
            throws RemoteException {
        animate(update, 0, callback);
    }

    /**
     * The camera controller makes the move; it ends after the duration (the frames between are the
     * renderer's), and then the callback hears of it, or of its cancelling.
     */
    private void animate(CameraUpdateParcelable update, int durationMs, CancelableCallback callback) {
        final CameraPosition position = apply(update);
        cameraController.requestCameraUpdate(
                (controller, duration, updateCallback) -> controller.moveCamera(position, duration),
                durationMs, callback, null);
    }

    private static float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    /** The camera an update leads to from the current one. */
    CameraPosition apply(CameraUpdateParcelable update) {
        Bundle params = update.params;
        if (params != null) {
            params.setClassLoader(CameraPosition.class.getClassLoader());
        }
        CameraPosition camera = camera();
        LatLng target = camera.target;
        float zoom = camera.zoom;
        switch (update.type) {
            case CameraUpdateFactoryImpl.ZOOM_IN:
                zoom += 1.0F;
                break;
            case CameraUpdateFactoryImpl.ZOOM_OUT:
                zoom -= 1.0F;
                break;
            case CameraUpdateFactoryImpl.ZOOM_TO:
                zoom = params.getFloat("zoom");
                break;
            case CameraUpdateFactoryImpl.ZOOM_BY:
                zoom += params.getFloat("amount");
                if (params.containsKey("x")) {
                    // The place at the focus point stays under it.
                    double[] world = toWorld(target);
                    double[] offset = turn(camera.bearing, params.getInt("x") - view.getWidth() / 2.0,
                            params.getInt("y") - view.getHeight() / 2.0);
                    double shift = 1.0 / (TILE_SIZE * Math.pow(2.0, camera.zoom))
                            - 1.0 / (TILE_SIZE * Math.pow(2.0, clampZoom(zoom)));
                    target = fromWorld(world[0] + offset[0] * shift, world[1] + offset[1] * shift);
                }
                break;
            case CameraUpdateFactoryImpl.SCROLL_BY: {
                double scale = TILE_SIZE * Math.pow(2.0, zoom);
                double[] world = toWorld(target);
                double[] offset = turn(camera.bearing, params.getFloat("x"), params.getFloat("y"));
                target = fromWorld(world[0] + offset[0] / scale, world[1] + offset[1] / scale);
                break;
            }
            case CameraUpdateFactoryImpl.NEW_CAMERA_POSITION: {
                CameraPosition position = params.getParcelable("position");
                return new CameraPosition(position.target, clampZoom(position.zoom),
                        position.tilt, position.bearing);
            }
            case CameraUpdateFactoryImpl.NEW_LATLNG:
                target = params.getParcelable("target");
                break;
            case CameraUpdateFactoryImpl.NEW_LATLNG_ZOOM:
                target = params.getParcelable("target");
                zoom = params.getFloat("zoom");
                break;
            case CameraUpdateFactoryImpl.NEW_LATLNG_BOUNDS: {
                LatLngBounds bounds = params.getParcelable("bounds");
                int width = params.getInt("width") > 0 ? params.getInt("width") : view.getWidth();
                int height = params.getInt("height") > 0 ? params.getInt("height") : view.getHeight();
                int inset = 2 * params.getInt("padding");
                if (width - inset <= 0 || height - inset <= 0) {
                    throw new IllegalStateException(
                            "Map size can't be 0. Most likely, layout has not yet occured for the map view.");
                }
                double[] sw = toWorld(bounds.southwest);
                double[] ne = toWorld(bounds.northeast);
                double dx = ne[0] - sw[0];
                if (dx < 0) {
                    dx += 1.0;
                }
                double dy = sw[1] - ne[1];
                double fit = Math.min((width - inset) / (dx * TILE_SIZE),
                        (height - inset) / (dy * TILE_SIZE));
                zoom = (float) (Math.log(fit) / Math.log(2.0));
                target = fromWorld(sw[0] + dx / 2, ne[1] + dy / 2);
                break;
            }
            default:
                throw new IllegalArgumentException("Unknown camera update: " + update.type);
        }
        return new CameraPosition(target, clampZoom(zoom), camera.tilt, camera.bearing);
    }

    /** A screen offset in pixels on a map turned to {@code bearing}: its east and south pixels. */
    private static double[] turn(float bearing, double x, double y) {
        double angle = Math.toRadians(bearing);
        return new double[] {x * Math.cos(angle) - y * Math.sin(angle),
                x * Math.sin(angle) + y * Math.cos(angle)};
    }

    /** Web Mercator, in world units of 0 to 1 across. */
    static double[] toWorld(LatLng latLng) {
        double sin = Math.sin(Math.toRadians(latLng.latitude));
        double x = (latLng.longitude + 180.0) / 360.0;
        double y = 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
        return new double[] {x, y};
    }

    static LatLng fromWorld(double x, double y) {
        double lng = x * 360.0 - 180.0;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
        return new LatLng(lat, ((lng + 540.0) % 360.0) - 180.0);
    }

    // Map settings.

    @Override
    public int getMapType() {
        return mapType;
    }

    @Override
    public void setMapType(int type) {
        mapType = type;
        host.setMapType(type);
    }

    @Override
    public void setTrafficEnabled(boolean enabled) {
        host.setTrafficEnabled(enabled);
    }

    @Override
    public boolean setIndoorEnabled(boolean enabled) {
        indoorEnabled = enabled;
        return true;
    }

    @Override
    public boolean isIndoorEnabled() {
        return indoorEnabled;
    }

    @Override
    public void setMyLocationEnabled(boolean enabled) throws RemoteException {
        if (enabled == myLocationEnabled) {
            return;
        }
        myLocationEnabled = enabled;
        // The engine's map view shows the my-location marker while the layer is on.
        if (enabled) {
            host.getLocationSource().onCreate();
        } else {
            host.getLocationSource().onDestroy();
        }
        if (locationSource != null) {
            if (enabled) {
                locationSource.activate(new LocationSink());
            } else {
                locationSource.deactivate();
            }
        }
    }

    @Override
    public boolean isLocationEnabled() {
        return myLocationEnabled;
    }

    @Override
    public Location getMyLocation() {
        return myLocationEnabled ? myLocation : null;
    }

    @Override
    public void setLocationSource(ILocationSourceDelegate source) throws RemoteException {
        if (locationSource != null && myLocationEnabled) {
            locationSource.deactivate();
        }
        locationSource = source;
        if (source != null && myLocationEnabled) {
            source.activate(new LocationSink());
        }
    }

    @Override
    public boolean isCompassEnabled() {
        return uiSettings.isCompassEnabled();
    }

    @Override
    public void setCompassEnabled(boolean enabled) {
        uiSettings.setCompassEnabled(enabled);
    }

    @Override
    public boolean isMyLocationButtonEnabled() {
        return uiSettings.isMyLocationButtonEnabled();
    }

    @Override
    public boolean isRotateGesturesEnabled() {
        return uiSettings.isRotateGesturesEnabled();
    }

    @Override
    public UiSettingsDelegate getUiSettings() {
        return uiSettings;
    }

    @Override
    public IProjectionDelegate getProjection() {
        return new ProjectionImpl(camera(), view.getWidth(), view.getHeight(), padding.clone());
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
    }

    @Override
    public void setMapStyle(String style) {
        mapStyle = style;
    }

    @Override
    public IndoorBuildingDelegate getIndoorBuilding() {
        // Indoor buildings come with the map's tiles, and the tile server answers none.
        return null;
    }

    @Override
    public void snapshot(ISnapshotReadyCallback callback, IObjectWrapper bitmap)
            throws RemoteException {
        // The engine's map view takes it (drawn by the GL renderer, which is absent: a blank
        // bitmap of the view's size, or the one handed in) and delivers it on the main thread.
        host.getOverlaySurface().snapshot(callback,
                (android.graphics.Bitmap) ObjectWrapper2.unwrap(bitmap));
    }

    // Markers and shapes.

    private String nextId(String prefix) {
        return prefix + nextId++;
    }

    @Override
    public MarkerDelegate addMarker(MarkerOptions options) {
        MarkerModel marker = new MarkerModel(nextId("m"), options, view.getContext());
        marker.attach(new MarkerController(marker, markerOverlay));
        markers.add(marker);
        return marker;
    }

    @Override
    public MarkerDelegate addMarkerParcel(MarkerOptions options, MarkerOptionsParcelable icon) {
        return addMarker(options);
    }

    @Override
    public CircleDelegate addCircle(CircleOptions options) {
        CircleImpl circle = new CircleImpl(options);
        shapes.add(circle);
        return circle;
    }

    @Override
    public PolylineDelegate addPolyline(PolylineOptions options) {
        PolylineImpl polyline = new PolylineImpl(options);
        shapes.add(polyline);
        return polyline;
    }

    @Override
    public PolygonDelegate addPolygon(PolygonOptions options) {
        PolygonImpl polygon = new PolygonImpl(options);
        shapes.add(polygon);
        return polygon;
    }

    @Override
    public GroundOverlayDelegate addGroundOverlay(GroundOverlayOptions options) {
        GroundOverlayImpl overlay = new GroundOverlayImpl(nextId("go"), options);
        shapes.add(overlay);
        return overlay;
    }

    @Override
    public GroundOverlayDelegate addGroundOverlayParcel(GroundOverlayOptions options,
            GroundOverlayOptionsParcelable image) {
        return addGroundOverlay(options);
    }

    @Override
    public TileOverlayDelegate addTileOverlay(TileOverlayOptions options) {
        TileOverlayImpl overlay = new TileOverlayImpl(nextId("to"), options);
        shapes.add(overlay);
        return overlay;
    }

    // Listeners.

    @Override
    public void setOnCameraChangeListener(IOnCameraChangeListener listener) {
        cameraController.setCameraListener(listener);
    }

    @Override
    public void setOnMapClickListener(OnMapClickListener listener) {
        host.setOnMapClickListener(listener);
    }

    @Override
    public void setOnMapLongClickListener(OnMapLongClickListener listener) {
        host.setOnMapLongClickListener(listener);
    }

    @Override
    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    @Override
    public void setOnMarkerDragListener(OnMarkerDragListener listener) {
        markerDragListener = listener;
    }

    @Override
    public void setOnInfoWindowClickListener(IOnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    @Override
    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    @Override
    public void setInfoWindowRenderer(InfoWindowRenderer renderer) {
        infoWindowRenderer = renderer;
    }

    @Override
    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationChangeListener = listener;
    }

    @Override
    public void setOnMyLocationButtonClickListener(OnMyLocationButtonClickListener listener) {
        myLocationButtonClickListener = listener;
    }

    @Override
    public void setOnMapLoadedCallback(final OnMapLoadedCallback callback) {
        if (callback == null) {
            return;
        }
        // The view draws nothing (the renderer, whose frames the engine's DeferredCallback waits
        // for, is absent), so the map is loaded now: the callback hears so on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                callback.onMapLoaded();
            } catch (RemoteException e) {
                // The client is gone: nobody is left to tell.
            }
        });
    }

    @Override
    public void setOnLoadedCallback(ViewCallback callback) throws RemoteException {
        callback.onComplete();
    }

    @Override
    public void setOnIndoorStateChangeListener(IOnIndoorStateChangeListener listener) {
        indoorStateChangeListener = listener;
    }

    @Override
    public void setOnMapReadyCallback(OnMapReadyCallback callback) throws RemoteException {
        callback.onMapReady(this);
    }

    // Lifecycle: the map keeps its state in the instance; a saved state carries the camera.

    @Override
    public void onCreate(Bundle savedState) {
        if (savedState != null) {
            savedState.setClassLoader(CameraPosition.class.getClassLoader());
            CameraPosition saved = savedState.getParcelable("camera");
            if (saved != null) {
                putCamera(saved);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("camera", camera());
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onLowMemory() {
    }

    @Override
    public void onDestroy() throws RemoteException {
        // A timed camera move under way is cancelled (its callback hears of it), not ended later.
        cameraController.stopAnimation();
        if (myLocationEnabled) {
            host.getLocationSource().onDestroy();
        }
        if (locationSource != null && myLocationEnabled) {
            locationSource.deactivate();
        }
        for (MarkerModel marker : markers) {
            marker.remove();
        }
        markers.clear();
        shapes.clear();
    }

    /** Where a location source reports: the my-location layer's position. */
    private final class LocationSink extends OnLocationChangeListenerStub {
        @Override
        public void onLocationChanged(IObjectWrapper wrapper) throws RemoteException {
            onLocationChanged((Location) ObjectWrapper2.unwrap(wrapper));
        }

        @Override
        public void onLocationChanged(Location location) throws RemoteException {
            myLocation = location;
            if (myLocationEnabled) {
                // The marker moves to the device's place.
                host.getLocationSource().onLocationChanged(location);
            }
            if (myLocationChangeListener != null) {
                myLocationChangeListener.onMyLocationChanged(location);
            }
        }
    }

    /** A marker: its id and options. */
    static final class CircleImpl extends CircleDelegateStub {
        final CircleOptions options;

        CircleImpl(CircleOptions options) {
            this.options = options;
        }
    }

    static final class PolylineImpl extends PolylineDelegateStub {
        final PolylineOptions options;

        PolylineImpl(PolylineOptions options) {
            this.options = options;
        }
    }

    static final class PolygonImpl extends PolygonDelegateStub {
        final PolygonOptions options;

        PolygonImpl(PolygonOptions options) {
            this.options = options;
        }
    }

    static final class GroundOverlayImpl extends GroundOverlayDelegateStub {
        final String id;
        final GroundOverlayOptions options;

        GroundOverlayImpl(String id, GroundOverlayOptions options) {
            this.id = id;
            this.options = options;
        }

        @Override
        public boolean equalsOverlay(GroundOverlayDelegate other) {
            return other == this;
        }

        @Override
        public int getHashCode() {
            return id.hashCode();
        }
    }

    /** A tile overlay; its tiles come from the app's provider when a renderer asks for them. */
    final class TileOverlayImpl extends TileOverlayDelegateStub {
        final String id;
        final TileOverlayOptions options;
        private float zIndex;
        private boolean visible;
        private boolean fadeIn;

        TileOverlayImpl(String id, TileOverlayOptions options) {
            this.id = id;
            this.options = options;
            this.zIndex = options.zIndex;
            this.visible = options.visible;
            this.fadeIn = options.fadeIn;
        }

        @Override
        public void remove() {
            shapes.remove(this);
        }

        @Override
        public void clearTileCache() {
            // No tiles are kept: nothing draws them.
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public void setZIndex(float zIndex) {
            this.zIndex = zIndex;
        }

        @Override
        public float getZIndex() {
            return zIndex;
        }

        @Override
        public void setVisible(boolean visible) {
            this.visible = visible;
        }

        @Override
        public boolean isVisible() {
            return visible;
        }

        @Override
        public boolean equalsRemote(TileOverlayDelegate other) {
            return other == this;
        }

        @Override
        public int hashCodeRemote() {
            return id.hashCode();
        }

        @Override
        public void setFadeIn(boolean fadeIn) {
            this.fadeIn = fadeIn;
        }

        @Override
        public boolean getFadeIn() {
            return fadeIn;
        }
    }
}
