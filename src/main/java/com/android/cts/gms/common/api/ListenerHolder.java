package com.android.cts.gms.common.api;

import android.os.Handler;
import android.os.Looper;

/**
 * Holds a listener registered on a client, and delivers events to it on the client's looper
 * until it is cleared.
 */
public final class ListenerHolder implements av {
    private final Handler handler;
    /**
     * Volatile, so a clear() from any thread is seen by the next delivery on the looper.
     */
    private volatile Object listener;

    public ListenerHolder(Looper looper, Object listener) {
        this.handler = new Handler(looper);
        this.listener = listener;
    }

    public void notifyListener(final ListenerNotifier notifier) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Read once per event, so a clear() made between posting and running turns the
                // delivery into onDeliveryFailed.
                Object current = listener;
                if (current == null) {
                    notifier.onDeliveryFailed();
                } else {
                    notifier.deliver(current);
                }
            }
        });
    }

    public void clear() {
        listener = null;
    }

    @Override
    public void a(ax event) {
        notifyListener(event);
    }
}
