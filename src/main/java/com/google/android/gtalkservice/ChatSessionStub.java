package com.google.android.gtalkservice;

import android.os.IBinder;
import android.os.IInterface;

/** Turns a received binder into a ChatSession: the local object in this process, else one that holds the binder. */
public final class ChatSessionStub {
    private ChatSessionStub() {
    }

    public static ChatSession asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // The descriptor must match the one the local session registers, or a local session is
        // wrapped like a remote one.
        IInterface local = binder.queryLocalInterface("com.google.android.gtalkservice.IChatSession");
        if (local instanceof ChatSession) {
            return (ChatSession) local;
        }
        // Any other binder is wrapped, and asBinder hands that binder back.
        return () -> binder;
    }
}
