/*
 * Picks which implementation backs the copresence binder stub. create returns one shared disabled
 * instance unless the ENABLED flag is on and a CopresenceServiceImpl can be built without a
 * static-initializer failure. Subclasses supply intent handling, opt-in, an enabled check and a
 * state dump.
 */
package com.google.android.location.copresence.service;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.android.cts.gms.location.copresence.GcmBroadcastReceiver;
import com.android.cts.gms.location.copresence.internal.ICopresenceServiceStub;
import com.google.android.location.copresence.CopresenceFlags;
import com.google.android.location.copresence.CopresenceLog;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public abstract class AbstractCopresenceService extends ICopresenceServiceStub {
    /**
     * Built once at class load and returned by every create call that falls back.
     */
    private static final AbstractCopresenceService disabledImpl = new DisabledCopresenceService();

    public abstract void handleIntent(Intent intent);

    public abstract boolean isEnabled();

    public abstract void optIn();

    @Override
    public abstract void dump(FileDescriptor fd, PrintWriter writer, String[] args);

    /** Returns the real implementation when copresence is enabled, else the disabled one. */
    public static AbstractCopresenceService create(Context context) {
        AbstractCopresenceService impl = disabledImpl;
        if (((Boolean) CopresenceFlags.ENABLED.d()).booleanValue()) {
            try {
                impl = new CopresenceServiceImpl(context);
            } catch (ExceptionInInitializerError e) {
                if (CopresenceLog.isLoggable(Log.ERROR)) {
                    CopresenceLog.logException("CopresenceServiceImpl: Failed to initialize CopresenceServiceImpl", e);
                }
            }
        }
        return impl;
    }

    public static void dispatchGcmIntent(Intent intent) {
        // Passes the intent straight to GcmBroadcastReceiver.a; no state of this class is
        // involved.
        GcmBroadcastReceiver.a(intent);
    }
}
