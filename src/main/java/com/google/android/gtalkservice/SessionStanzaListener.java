package com.google.android.gtalkservice;

import android.os.IInterface;

/** Listener for a session's roster stanzas (ImSession.addRosterListener). */
public interface SessionStanzaListener extends IInterface {
}
