/*
 * Adapts a remote map view delegate to the view lifecycle callbacks and places its view in a
 * container. Each lifecycle method forwards to the delegate method of the same name and turns a
 * RemoteException into the unchecked RemoteRuntimeException. onCreate is the step that fetches the
 * map's View and attaches it, so the container shows nothing from this class until onCreate has
 * run. getMapAsync wraps the caller's callback in a MapReadyAdapter before passing it to the
 * delegate.
 */
package com.android.cts.gms.maps;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.maps.internal.IMapViewDelegate;
import com.android.cts.gms.maps.internal.ViewLifecycleCallbacks;
import com.android.cts.gms.maps.model.RemoteRuntimeException;
import com.android.cts.gms.wrapper.ObjectWrapper2;

public final class MapViewDelegate implements ViewLifecycleCallbacks {
    final IMapViewDelegate delegate;
    private final ViewGroup container;
    private View view;

    public MapViewDelegate(ViewGroup viewgroup,
                           IMapViewDelegate mapviewdelegate) {

        // Both arguments are checked for null here, so a bad value fails at construction rather
        // than in a later lifecycle call.
        this.delegate = Preconditions.checkNotNull(mapviewdelegate);
        this.container = Preconditions.checkNotNull(viewgroup);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        try {
            delegate.onCreate(bundle);
            // The view is fetched only after the delegate's onCreate has run, and is unwrapped
            // through ObjectWrapper2.
            view = (View) ObjectWrapper2.unwrap(delegate.getView());
            // Clearing the container first leaves the map view as its only child, even if onCreate
            // is called again.
            container.removeAllViews();
            container.addView(view);
            return;
        } catch (RemoteException e) {
            throw new RemoteRuntimeException(e);
        }
    }

    @Override
    public final void onStart() {
        try {
            delegate.onStart();
            return;
        } catch (RemoteException e) {
            throw new RemoteRuntimeException(e);
        }
    }

    @Override
    public final void onResume() {
        try {
            delegate.onResume();
            return;
        } catch (RemoteException e) {
            throw new RemoteRuntimeException(e);
        }
    }

    @Override
    public final void onPause() {
        try {
            delegate.onPause();
            return;
        } catch (RemoteException e) {
            throw new RemoteRuntimeException(e);
        }
    }

    @Override
    public final void onDestroy() {
        try {
            delegate.onDestroy();
            return;
        } catch (RemoteException e) {
            throw new RemoteRuntimeException(e);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        try {
            delegate.onSaveInstanceState(bundle);
            return;
        } catch (RemoteException e) {
            throw new RemoteRuntimeException(e);
        }
    }

    public final void getMapAsync(OnMapReadyCallback callback) {
        try {
            delegate.getMapAsync(new MapReadyAdapter(this, callback));
            return;
        } catch (RemoteException e) {
            throw new RemoteRuntimeException(e);
        }
    }

}
