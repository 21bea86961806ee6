package com.android.cts.gms.maps.model.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Server side of IIndoorBuildingDelegate: unpacks each call by its code.
 */
public abstract class IndoorBuildingDelegateStub extends Binder implements IndoorBuildingDelegate {
    private static final String DESCRIPTOR = "com.android.cts.gms.maps.model.internal.IIndoorBuildingDelegate";

    public IndoorBuildingDelegateStub() {
        attachInterface(this, DESCRIPTOR);
    }

    /**
     * Null stays null. A binder in this process with this descriptor is used directly; any other
     * binder is wrapped in a proxy.
     */
    public static IndoorBuildingDelegate asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof IndoorBuildingDelegate) {
            return (IndoorBuildingDelegate) local;
        }
        return new IndoorBuildingDelegateProxy(binder);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
