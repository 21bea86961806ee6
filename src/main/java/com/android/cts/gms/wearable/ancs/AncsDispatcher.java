/*
 * Hands each received ANCS notification to whichever listener is registered at that moment,
 * logging it first when debug logging is on for the "AncsService" tag; with no listener the
 * notification is dropped.
 */
package com.android.cts.gms.wearable.ancs;

import android.util.Log;

import com.android.cts.gms.wearable.internal.AncsNotificationParcelable;

/**
 * Receives ANCS notifications and dispatches them to the registered listener.
 */
public final class AncsDispatcher {

    public static AncsDispatcher instance = null;
    /**
     * Volatile so a listener set on one thread is seen by the thread that dispatches.
     */
    public volatile AncsListener listener = null;

    public final void dispatchNotification(AncsNotificationParcelable ancsNotification) {
        if (Log.isLoggable("AncsService", Log.DEBUG)) {
            Log.d("AncsService", "onNotificationReceived " + ancsNotification);
        }
        // The field is read once into a local so that clearing the listener between the null check
        // and the call cannot cause a null dereference.
        AncsListener currentListener = this.listener;
        if (currentListener != null) {
            currentListener.onNotification(ancsNotification);
        }
    }
}
