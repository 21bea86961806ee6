package com.android.cts.gms.maps.model.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Server side of IPolylineDelegate: unpacks each call by its code.
 */
public abstract class PolylineDelegateStub extends Binder implements PolylineDelegate {
    private static final String DESCRIPTOR = "com.android.cts.gms.maps.model.internal.IPolylineDelegate";

    public PolylineDelegateStub() {
        attachInterface(this, DESCRIPTOR);
    }

    /**
     * Null stays null. A binder in this process with this descriptor is used directly; any other
     * binder gets a proxy.
     */
    public static PolylineDelegate asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof PolylineDelegate) {
            return (PolylineDelegate) local;
        }
        return new PolylineDelegateProxy(binder);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
