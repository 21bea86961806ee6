package com.google.android.location.copresence.util;

import com.google.android.location.copresence.ClientRegistry;

import java.util.ArrayList;
import java.util.List;

/**
 * The listeners of one source; an event reaches each of them on copresence's event loop.
 */
public final class ListenerRegistry {
    private final ClientRegistry loop;
    private final List<Object> listeners = new ArrayList<>();

    public ListenerRegistry(ClientRegistry loop) {
        this.loop = loop;
    }

    public synchronized void register(Object listener) {
        // A listener already held (by equals) is not added again, so it hears each event once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void dispatch(final ListenerCallback callback, final Object event) {
        final List<Object> current;
        synchronized (this) {
            // Copied under the lock, so a register during dispatch neither waits on the loop nor
            // breaks the iteration; a listener added afterwards misses this event.
            current = new ArrayList<>(listeners);
        }
        for (final Object listener : current) {
            // Each listener gets its own task on the loop.
            loop.post(new Runnable() {
                @Override
                public void run() {
                    callback.invoke(listener, event);
                }
            }, null);
        }
    }
}
