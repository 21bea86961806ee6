/*
 * Turns auto-backup events into log records tied to an account index. a, b and c each wrap a mode
 * number in a ProtoNestedWrapper and pass it, with the index, to the PhotosClearcutLogger obtained
 * in the constructor.
 */
package com.android.cts.gms.photos;

import android.content.Context;

import com.android.cts.gms.photos.proto.nested.ProtoNestedMode;
import com.android.cts.gms.photos.proto.nested.ProtoNestedWrapper;

public final class AutoBackupEventLogger implements com.google.android.libraries.social.autobackup.a_2 {
    private final PhotosClearcutLogger logger;

    public AutoBackupEventLogger(Context context) {
        this.logger = (PhotosClearcutLogger) com.google.android.libraries.social.a.a_2.a(context, PhotosClearcutLogger.class);
    }

    @Override
    public final void a(int accountIndex) {
        // a logs mode 1, b logs mode 0 and c logs mode 2.
        this.logger.logEventForAccountIndex(accountIndex, buildEvent(1));
    }

    @Override
    public final void b(int accountIndex) {
        this.logger.logEventForAccountIndex(accountIndex, buildEvent(0));
    }

    @Override
    public final void c(int accountIndex) {
        this.logger.logEventForAccountIndex(accountIndex, buildEvent(2));
    }

    private static ProtoNestedWrapper buildEvent(int mode) {
        ProtoNestedWrapper protoNestedWrapper = new ProtoNestedWrapper();
        // A fresh inner message is built for each event, so no wrapper is shared between log
        // calls.
        protoNestedWrapper.inner = new ProtoNestedMode();
        protoNestedWrapper.inner.mode = mode;
        return protoNestedWrapper;
    }
}
