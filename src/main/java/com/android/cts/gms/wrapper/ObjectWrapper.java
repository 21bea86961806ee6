package com.android.cts.gms.wrapper;

import android.os.IBinder;

/** Name under which binder stubs turn a received IBinder into an IObjectWrapper. */
public final class ObjectWrapper {
    private ObjectWrapper() {
    }

    /**
     * All four methods make the same call: null gives null and a local stub comes back as itself.
     */
    public static IObjectWrapper asInterface(IBinder binder) {
        return IObjectWrapperStub.asInterface(binder);
    }

    public static IObjectWrapper unwrap(IBinder binder) {
        return IObjectWrapperStub.asInterface(binder);
    }

    public static IObjectWrapper wrap(IBinder binder) {
        return IObjectWrapperStub.asInterface(binder);
    }

    public static IObjectWrapper a(IBinder binder) {
        return IObjectWrapperStub.asInterface(binder);
    }
}
