package com.android.cts.gms.googlehelp.common;

import android.content.Context;

import com.android.cts.gms.common.util.CryptoUtil;
import com.android.cts.gms.googlehelp.tasks.CancellableTask;
import com.android.cts.gms.googlehelp.tasks.TaskRegistry;

/**
 * The help preferences that hold the state of a config's chat and video call requests; load reads
 * them off the main thread and hands them to the listener.
 */
public final class RequestStatusStore extends HelpPrefs {

    public RequestStatusStore(Context context, HelpConfig helpConfig) {
        super(context, helpConfig);
    }

    /**
     * The store is built on a background task registered with registry. It reaches the listener
     * through deliverResult, never directly from this call.
     */
    public static void load(final Context context, final StatusListener listener,
            TaskRegistry registry, final HelpConfig helpConfig) {
        CryptoUtil.execute(new CancellableTask(registry) {
            @Override
            protected Object doInBackground(Object[] params) {
                RequestStatusStore store = new RequestStatusStore(context, helpConfig);
                // The first read waits for the preferences file to be loaded.
                store.hasPref("");
                return store;
            }

            @Override
            public void deliverResult(Object result) {
                // The result is always the RequestStatusStore built in doInBackground, so the cast
                // holds.
                listener.onStoreReady((RequestStatusStore) result);
            }
        });
    }
}
