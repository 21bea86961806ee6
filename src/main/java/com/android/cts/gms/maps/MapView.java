/*
 * FrameLayout that hosts a map and hands its creation to a MapLifecycleDelegate, with this view as
 * the container. Options come from the caller or from XML attributes through
 * GoogleMapOptions.createFromAttributes, and are null for the plain constructor. getMap creates
 * the map on demand and caches the resulting GoogleMap.
 */
package com.android.cts.gms.maps;

import android.content.Context;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.android.cts.gms.maps.model.RemoteRuntimeException;

public class MapView extends FrameLayout {
    private GoogleMap map;
    public final MapLifecycleDelegate lifecycleDelegate;

    public MapView(Context context) {
        super(context);
        // No options are given here, so null options reach the module's newMap.
        lifecycleDelegate = new MapLifecycleDelegate(this, context, null);
    }

    public MapView(Context context, AttributeSet attributeset) {
        super(context, attributeset);
        lifecycleDelegate = new MapLifecycleDelegate(this, context, GoogleMapOptions
                .createFromAttributes(context, attributeset));
    }

    public MapView(Context context, AttributeSet attributeset, int i) {
        super(context, attributeset, i);
        lifecycleDelegate = new MapLifecycleDelegate(this, context, GoogleMapOptions
                .createFromAttributes(context, attributeset));
    }

    public MapView(Context context, GoogleMapOptions googlemapoptions) {
        super(context);
        lifecycleDelegate = new MapLifecycleDelegate(this, context, googlemapoptions);
    }

    @Deprecated
    public final GoogleMap getMap() {

        // Once the map is built, the cached map is returned without touching the lifecycle
        // delegate.
        if (map != null) {
            return map;
        } else {
            lifecycleDelegate.createMap();
            // createMap can leave the fragment unset, for example before any callback has been
            // registered. In that case null is returned and a later call tries again.
            if (lifecycleDelegate.fragment == null) {
                return null;
            } else {
                try {
                    map = new GoogleMap(((MapViewDelegate) lifecycleDelegate.fragment)
                            .delegate.getGoogleMapDelegate());

                } catch (RemoteException e) {
                    throw new RemoteRuntimeException(e);
                }

            }
            return map;
        }
    }
}
