package com.android.cts.gms.car;

import android.os.Binder;
import android.os.IBinder;

/** Binder base of the car service's interface; callers in this process get the object itself. */
public abstract class CarProjectionListenerStub extends Binder implements CarServiceInterface {
    public static final String DESCRIPTOR = "com.android.cts.gms.car.ICar";

    protected CarProjectionListenerStub() {
        attachInterface(this, DESCRIPTOR);
    }

    /** The car service of a binder from this process, null for any other. */
    public static CarServiceInterface asInterface(IBinder binder) {
        return binder == null ? null : (CarServiceInterface) binder.queryLocalInterface(DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
