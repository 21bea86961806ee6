package com.google.android.gtalkservice;

import android.os.IBinder;
import android.os.IInterface;

/** Turns a received binder into a SessionStanzaListener: the local object in this process, else one that holds the binder. */
public final class SessionStanzaListenerStub {
    private SessionStanzaListenerStub() {
    }

    public static SessionStanzaListener asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // The descriptor must match the one the local listener registers, or a local listener is
        // wrapped like a remote one.
        IInterface local = binder.queryLocalInterface("com.google.android.gtalkservice.ISessionStanzaListener");
        if (local instanceof SessionStanzaListener) {
            return (SessionStanzaListener) local;
        }
        // Any other binder is wrapped, and asBinder hands that binder back.
        return () -> binder;
    }
}
