package com.google.android.gtalkservice;

import android.os.IBinder;
import android.os.IInterface;

/** Turns a received binder into a SessionListener: the local object in this process, else one that holds the binder. */
public final class RosterListenerStub {
    private RosterListenerStub() {
    }

    public static SessionListener asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gtalkservice.IRosterListener");
        // Only a local object that implements SessionListener is returned as it is.
        if (local instanceof SessionListener) {
            return (SessionListener) local;
        }
        // Any other binder is wrapped, and asBinder hands that binder back.
        return () -> binder;
    }
}
