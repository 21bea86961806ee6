package com.google.android.gtalkservice;

import android.os.IBinder;
import android.os.IInterface;

/** Turns a received binder into a ChatListener: the local object in this process, else one that holds the binder. */
public final class ChatListenerStub {
    private ChatListenerStub() {
    }

    public static ChatListener asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // The descriptor must match the one the local listener registers, or a local listener is
        // wrapped like a remote one.
        IInterface local = binder.queryLocalInterface("com.google.android.gtalkservice.IChatListener");
        if (local instanceof ChatListener) {
            return (ChatListener) local;
        }
        // Any other binder is wrapped, and asBinder hands that binder back.
        return () -> binder;
    }
}
