package com.google.android.gtalkservice;

import android.os.IBinder;
import android.os.IInterface;

/** Turns a received binder into a JingleInfoStanzaListener: the local object in this process, else one that holds the binder. */
public final class JingleInfoStanzaListenerStub {
    private JingleInfoStanzaListenerStub() {
    }

    public static JingleInfoStanzaListener asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // The descriptor must match the one the local listener registers, or a local listener is
        // wrapped like a remote one.
        IInterface local = binder.queryLocalInterface("com.google.android.gtalkservice.IJingleInfoStanzaListener");
        if (local instanceof JingleInfoStanzaListener) {
            return (JingleInfoStanzaListener) local;
        }
        // Any other binder is wrapped, and asBinder hands that binder back.
        return () -> binder;
    }
}
