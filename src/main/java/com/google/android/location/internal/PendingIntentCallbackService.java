package com.google.android.location.internal;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;

/**
 * The target of the location engine's alarm pending intents: each intent it is started with is
 * handed on, extras and all, as an in-process broadcast under the action's local form
 * (toLocalAction), where the part that set the alarm listens for it.
 */
public class PendingIntentCallbackService extends Service {
    /**
     * The suffix keeps the local action distinct from the alarm's own action, so local receivers
     * never match the system intent.
     */
    private static final String LOCAL_SUFFIX = ".LOCAL";

    /** The in-process form of an alarm action, which only this service broadcasts. */
    public static String toLocalAction(String action) {
        return action + LOCAL_SUFFIX;
    }

    public static String resolveAction(String action) {
        return toLocalAction(action);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A missing intent or action broadcasts nothing, but the start is still stopped.
        if (intent != null && intent.getAction() != null) {
            Intent local = new Intent(intent);
            local.setComponent(null);
            local.setAction(toLocalAction(intent.getAction()));
            LocalBroadcastManager.getInstance(this).sendBroadcast(local);
        }
        // stopSelf(startId) stops the service only if no later start has arrived. START_NOT_STICKY
        // means an alarm lost to process death is not replayed.
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
