package com.android.cts.gms.maps.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.cts.gms.maps.GoogleMapOptions;
import com.android.cts.gms.wrapper.IObjectWrapper;
import com.android.cts.gms.wrapper.ObjectWrapper2;
import com.google.maps.api.android.lib6.bitmaps.ConfigStore;
import com.google.maps.api.android.lib6.bitmaps.MapControls;
import com.google.maps.api.android.lib6.bitmaps.MapControlsLayout;
import com.google.maps.api.android.lib6.bitmaps.CameraUpdateCallback;
import com.google.maps.api.android.lib6.bitmaps.RenderConfig;
import com.google.maps.api.android.lib6.gmm6.camera.MapView;
import com.google.maps.api.android.lib6.gmm6.overlay.MapViewImpl;
import com.google.maps.api.android.lib6.gmm6.overlay.RenderHost;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The map view a creator makes: the view the app shows and the map it holds. The view holds the
 * engine's full map view (overlay.MapViewImpl: its overlays, layers, touches and GL surface, whose
 * renderer is absent, so it draws nothing) and the map moves its camera through that view's
 * camera controller, on the engine's map state. The map's layer session hands its change events
 * on with this view (the CameraUpdateCallback). Created, it initializes the
 * maps engine for map views once per process (MapInitializer: the engine's environment, its
 * worker pool and the map configuration's fetch).
 */
final class MapViewDelegateImpl extends MapViewDelegateWrapper implements CameraUpdateCallback {
    /** The map views' background executor (their tile overlays'); its thread starts on first use. */
    private static final ScheduledExecutorService TILE_EXECUTOR =
            Executors.newSingleThreadScheduledExecutor(runnable -> {
                Thread thread = new Thread(runnable, "maps-tiles");
                thread.setDaemon(true);
                return thread;
            });
    private final FrameLayout view;
    private final MapView mapView;
    private final GoogleMapImpl map;

    MapViewDelegateImpl(Context context, GoogleMapOptions options, ConfigStore configStore) {
        this.view = new FrameLayout(context);
        // The map's controls (their toolbar a bar of its own) lie over the engine's map view.
        MapControlsLayout controls = new MapControlsLayout(context, context.getResources(),
                new MapControls(new LinearLayout(context)));
        RenderHost host = MapViewImpl.create(context, context.getResources(), configStore,
                TILE_EXECUTOR, view, controls, this, null, false, new TextView(context),
                new RenderConfig());
        this.mapView = (MapView) host.asView();
        view.addView(mapView);
        view.addView(controls.container);
        this.map = new GoogleMapImpl(view, host, mapView::invalidateMap, options);
    }

    @Override
    public GoogleMapDelegate getGoogleMapDelegate() {
        return map;
    }

    @Override
    public void getMapAsync(OnMapReadyCallback callback) throws RemoteException {
        map.setOnMapReadyCallback(callback);
    }

    @Override
    public IObjectWrapper getView() {
        return ObjectWrapper2.wrap(view);
    }

    @Override
    public void onCreate(Bundle savedState) {
        map.onCreate(savedState);
    }

    @Override
    public void onStart() {
        map.onStart();
    }

    @Override
    public void onResume() {
        mapView.onResume();
        map.onResume();
    }

    @Override
    public void onPause() {
        map.onPause();
        mapView.onPause();
    }

    @Override
    public void onDestroy() throws RemoteException {
        map.onDestroy();
    }

    @Override
    public void onLowMemory() {
        map.onLowMemory();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        map.onSaveInstanceState(outState);
    }
}
