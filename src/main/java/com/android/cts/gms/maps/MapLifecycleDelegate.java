/*
 * Creates the map view delegate on request and hands it to the waiting FragmentReadyCallback.
 * requestFragment stores the callback and calls createMap. createMap loads the maps module and
 * asks it for a new map using the stored context and options. It wraps the result together with
 * the container and then forwards any queued OnMapReadyCallbacks.
 */
package com.android.cts.gms.maps;

import android.content.Context;
import android.os.RemoteException;
import android.view.ViewGroup;

import com.android.cts.gms.common.AvailabilityException;
import com.android.cts.gms.maps.internal.IMapViewDelegate;
import com.android.cts.gms.maps.internal.MapsModuleLoader;
import com.android.cts.gms.maps.model.RemoteRuntimeException;
import com.android.cts.gms.wrapper.FragmentQueue;
import com.android.cts.gms.wrapper.FragmentReadyCallback;
import com.android.cts.gms.wrapper.ObjectWrapper2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MapLifecycleDelegate extends FragmentQueue {
    private final ViewGroup container;
    protected FragmentReadyCallback delegate;
    private final Context context;
    /**
     * Holds OnMapReadyCallbacks that are waiting for the delegate, and is emptied once they have
     * been forwarded.
     */
    public final List readyCallbacks = new ArrayList();
    private final GoogleMapOptions options;

    MapLifecycleDelegate(ViewGroup viewgroup, Context context1, GoogleMapOptions googlemapoptions) {
        container = viewgroup;
        context = context1;
        options = googlemapoptions;
    }

    @Override
    public final void requestFragment(FragmentReadyCallback fragmentreadycallback) {
        delegate = fragmentreadycallback;
        createMap();
    }

    public final void createMap() {
        // Does nothing until a callback has been registered, and nothing while the inherited
        // fragment is already set, so calling it again once a map exists has no effect.
        if (delegate != null && fragment == null) {
            try {
                IMapViewDelegate mapviewdelegate = MapsModuleLoader.load(context).newMap(ObjectWrapper2.wrap(context), options);
                delegate.onDelegateCreated(new MapViewDelegate(container, mapviewdelegate));
                for (Iterator iterator = readyCallbacks.iterator(); iterator.hasNext();) {
                    OnMapReadyCallback onmapreadycallback = (OnMapReadyCallback) iterator.next();
                    ((MapViewDelegate) fragment).getMapAsync(onmapreadycallback);
                }

                // Clearing after the loop stops a callback from being forwarded a second time on a
                // later call.
                readyCallbacks.clear();
            } catch (RemoteException e) {
                throw new RemoteRuntimeException(e);
            } catch (AvailabilityException e) {

            }
        }
    }

}
