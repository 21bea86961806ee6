package com.google.android.gtalkservice;

import android.os.IBinder;
import android.os.IInterface;

/** Turns a received binder into a GTalkConnection: the local object in this process, else one that holds the binder. */
public final class GTalkConnectionStub {
    private GTalkConnectionStub() {
    }

    public static GTalkConnection asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // The descriptor must match the one the local connection registers, or a local connection
        // is wrapped like a remote one.
        IInterface local = binder.queryLocalInterface("com.google.android.gtalkservice.IGTalkConnection");
        if (local instanceof GTalkConnection) {
            return (GTalkConnection) local;
        }
        // Any other binder is wrapped, and asBinder hands that binder back.
        return () -> binder;
    }
}
