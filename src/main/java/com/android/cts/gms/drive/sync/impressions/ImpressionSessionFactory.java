package com.android.cts.gms.drive.sync.impressions;

import android.content.Context;

import com.android.cts.gms.drive.auth.CallingAppInfo;
import com.android.cts.gms.drive.sync.SessionHandle;

/**
 * The Drive service's usage trackers on the impressions library: the process's tracker (one
 * session per tag) and a session tied to one calling app and tag.
 */
public final class ImpressionSessionFactory {
    private final Context context;
    private final ImpressionFactory factory;
    private final ImpressionLogger logger;

    public ImpressionSessionFactory(Context context) {
        this.context = context;
        // One factory serves the process tracker and every app session made here.
        this.factory = new ContextImpressionFactory(context);
        this.logger = new ImpressionLogger(factory, context);
    }

    public SessionHandle getSession() {
        // Always the same tracker instance.
        return logger;
    }

    public SessionHandle createSession(CallingAppInfo appInfo, String tag) {
        // A new session on each call; nothing is cached per app or tag.
        return new AppSessionLogger(appInfo, tag, factory, context);
    }
}
