package com.google.android.gtalkservice;

import android.os.IInterface;

/** Listener for a session's chat messages (ImSession.addMessageListener). */
public interface ChatListener extends IInterface {
}
