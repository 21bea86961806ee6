package com.google.android.gtalkservice;

import android.os.IInterface;

/** Listener for a session's groups (ImSession.addGroupListener). */
public interface SessionListener extends IInterface {
}
