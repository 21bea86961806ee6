package com.google.android.gtalkservice;

import android.os.IInterface;

/** Listener for a session's connection state and presence (ImSession.addPresenceListener). */
public interface ConnectionStateListener extends IInterface {
}
