package com.android.cts.gms.maps.model.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Server side of ICircleDelegate: unpacks each call by its code.
 */
public abstract class CircleDelegateStub extends Binder implements CircleDelegate {
    private static final String DESCRIPTOR = "com.android.cts.gms.maps.model.internal.ICircleDelegate";

    public CircleDelegateStub() {
        attachInterface(this, DESCRIPTOR);
    }

    /**
     * Null stays null. A binder in this process with the same descriptor is used directly, with no
     * parcel round trip. Any other binder gets a proxy.
     */
    public static CircleDelegate asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof CircleDelegate) {
            return (CircleDelegate) local;
        }
        return new CircleDelegateProxy(binder);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
