package com.google.android.gtalkservice;

import android.os.IInterface;

/** Listener for a session's contacts' jingle info stanzas (ImSession.addContactListener). */
public interface JingleInfoStanzaListener extends IInterface {
}
