package com.android.cts.gms.maps.internal;

import android.content.Context;

import com.android.cts.gms.maps.GoogleMapOptions;
import com.android.cts.gms.maps.StreetViewPanoramaOptions;
import com.android.cts.gms.maps.model.internal.BitmapDescriptorFactoryDelegate;
import com.android.cts.gms.wrapper.IObjectWrapper;
import com.android.cts.gms.wrapper.ObjectWrapper2;
import com.google.maps.api.android.lib6.bitmaps.ApiConfigStore;
import com.google.maps.api.android.lib6.bitmaps.ClientAppContext;
import com.google.maps.api.android.lib6.bitmaps.ConfigStore;
import com.google.maps.api.android.lib6.net.OfflineDispatcher;

/**
 * The maps creator: makes map views, the camera update factory and the bitmap descriptor factory
 * in this process. MapsModuleLoader hands it to the maps client and MapsService to apps.
 */
public final class CreatorImpl extends CreatorStub {
    /**
     * One factory of each kind per creator, handed out unchanged on every call.
     */
    private final CameraUpdateFactoryImpl cameraUpdateFactory = new CameraUpdateFactoryImpl();
    private final com.google.maps.api.android.lib6.bitmaps.BitmapDescriptorFactoryImpl
            bitmapDescriptorFactory =
            new com.google.maps.api.android.lib6.bitmaps.BitmapDescriptorFactoryImpl();
    /**
     * Set only by initialize; it stays null until then and is the fallback when a wrapper holds no
     * Context.
     */
    private Context context;
    /** The map configuration the engine reads, one for the creator's map views. */
    private ConfigStore configStore;

    @Override
    public void initialize(IObjectWrapper ctx) {
        Object object = ObjectWrapper2.unwrap(ctx);
        // A wrapper holding anything else is ignored, and the earlier context stays in place.
        if (object instanceof Context) {
            context = (Context) object;
            ClientAppContext.init(context);
        }
    }

    @Override
    public void initializeWithLevel(IObjectWrapper ctx, int level) {
        // The level is ignored; this behaves exactly like initialize.
        initialize(ctx);
    }

    /** The program has no map fragment of its own: maps are shown through map views. */
    @Override
    public MapFragmentDelegate newFragmentDelegate(IObjectWrapper activity) {
        return null;
    }

    @Override
    public MapViewDelegate newMap(IObjectWrapper ctx, GoogleMapOptions options) {
        Object object = ObjectWrapper2.unwrap(ctx);
        Context mapContext = object instanceof Context ? (Context) object : context;
        // The lock keeps concurrent calls from building two stores. The first caller's context
        // decides the store for every later map.
        synchronized (this) {
            if (configStore == null) {
                // The store keeps the application context rather than the map's own context
                // whenever there is one.
                configStore = new ApiConfigStore(mapContext.getApplicationContext() != null
                        ? mapContext.getApplicationContext() : mapContext,
                        new OfflineDispatcher());
            }
        }
        // Read after this thread's own synchronized block has set or seen the store, so it is
        // never null here.
        return new MapViewDelegateImpl(mapContext, options, configStore);
    }

    @Override
    public CameraUpdateFactoryDelegate getFactory() {
        return cameraUpdateFactory;
    }

    @Override
    public BitmapDescriptorFactoryDelegate getRendererDelegate() {
        return bitmapDescriptorFactory;
    }

    @Override
    public StreetViewPanoramaViewDelegate newStreetViewPanorama(IObjectWrapper ctx,
            StreetViewPanoramaOptions options) {
        Object object = ObjectWrapper2.unwrap(ctx);
        // Same context fallback as newMap, but panoramas get no ConfigStore.
        return new StreetViewPanoramaViewDelegateImpl(
                object instanceof Context ? (Context) object : context, options);
    }

    /** The program has no street view fragment of its own: panoramas show in street views. */
    @Override
    public StreetViewPanoramaFragmentDelegate newView(IObjectWrapper ctx) {
        return null;
    }
}
