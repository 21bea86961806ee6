package com.android.cts.gms.maps.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Server side of IMapFragmentDelegate: unpacks each call by its code.
 */
public abstract class MapFragmentDelegateWrapper extends Binder implements MapFragmentDelegate {
    private static final String DESCRIPTOR = "com.android.cts.gms.maps.internal.IMapFragmentDelegate";

    public MapFragmentDelegateWrapper() {
        // Registers this object so queryLocalInterface finds it in the same process.
        attachInterface(this, DESCRIPTOR);
    }

    public static MapFragmentDelegate asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // In the same process this returns the stub itself and calls skip parcelling; otherwise a
        // proxy wraps the binder.
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof MapFragmentDelegate) {
            return (MapFragmentDelegate) local;
        }
        return new MapFragmentDelegateProxy(binder);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
