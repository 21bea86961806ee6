package com.google.android.contextmanager.cache;

import android.os.IInterface;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * A client's registered listeners, each with the binder wrapper that delivers to it on the
 * client's looper; the wrapper is kept so that unsubscribing can find it again.
 */
public final class ContextManagerCache {
    /** Makes the binder wrapper for a listener, delivering on the given looper. */
    public interface ListenerFactory {
        IInterface create(Object listener, Looper looper);
    }

    /**
     * Maps each listener to its binder wrapper. It is a plain HashMap with no locking here, so
     * concurrent callers need their own guard.
     */
    public final Map listeners = new HashMap();
    public final ListenerFactory listenerFactory;
    public final Looper looper;

    public ContextManagerCache(Looper looper, ListenerFactory listenerFactory) {
        this.looper = looper;
        this.listenerFactory = listenerFactory;
    }
}
