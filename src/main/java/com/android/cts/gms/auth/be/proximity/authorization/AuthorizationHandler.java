package com.android.cts.gms.auth.be.proximity.authorization;

import com.android.cts.gms.auth.firstparty.proximity.AuthorizationException;

import java.io.IOException;
import java.util.Set;

/** Answers one remote device's authorization messages in one protocol version. */
public interface AuthorizationHandler {
    /** The device's presence or lock status changed. */
    void onStatusUpdate(int status) throws IOException;

    /** Stored data that the authorization rests on changed. */
    void onDataChanged(String name, Set values) throws AuthorizationException;

    /**
     * The message's version field tells which protocol it follows, and a handler answers only its
     * own version.
     */
    void onIncomingMessage(AuthorizationMessage message) throws IOException;
}
