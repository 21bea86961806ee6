package com.android.cts.gms.wrapper;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** Local side of IObjectWrapper; asInterface gives the local wrapper or a proxy for a remote one. */
public abstract class IObjectWrapperStub extends Binder implements IObjectWrapper {
    public IObjectWrapperStub() {
        // Registering this object under DESCRIPTOR lets queryLocalInterface in this process return
        // it, so no proxy is built.
        attachInterface(this, DESCRIPTOR);
    }

    /**
     * Null gives null. A local stub is returned itself; any other binder gets a Proxy.
     */
    public static IObjectWrapper asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof IObjectWrapper) {
            return (IObjectWrapper) local;
        }
        return new Proxy(binder);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** A wrapper that lives in another process; it carries only its binder. */
    static final class Proxy implements IObjectWrapper {
        private final IBinder remote;

        Proxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }
    }
}
