package com.android.cts.gms.maps.model.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Server side of IPolygonDelegate: unpacks each call by its code.
 */
public abstract class PolygonDelegateStub extends Binder implements PolygonDelegate {
    private static final String DESCRIPTOR = "com.android.cts.gms.maps.model.internal.IPolygonDelegate";

    public PolygonDelegateStub() {
        attachInterface(this, DESCRIPTOR);
    }

    /**
     * Null stays null. A binder in this process with this descriptor is used directly; any other
     * binder gets a proxy.
     */
    public static PolygonDelegate asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof PolygonDelegate) {
            return (PolygonDelegate) local;
        }
        return new PolygonDelegateProxy(binder);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
