package com.google.android.gtalkservice;

import android.os.IInterface;

/** One chat or group chat of a session, handed over as its binder. */
public interface ChatSession extends IInterface {
}
