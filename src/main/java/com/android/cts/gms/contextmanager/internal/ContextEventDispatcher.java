/*
 * Listener stub that moves incoming callbacks onto a Handler for a given Looper, so the wrapped
 * ContextDataListener is reached on that looper's thread instead of the calling thread. Each
 * callback is wrapped in a Runnable, ContextDataDispatch or RelationDispatch, and posted, so
 * callbacks run in the order they were posted.
 */
package com.android.cts.gms.contextmanager.internal;

import android.os.Handler;
import android.os.Looper;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.contextmanager.ContextData;
import com.android.cts.gms.contextmanager.ContextDataListener;
import com.android.cts.gms.contextmanager.Relation;

public final class ContextEventDispatcher extends ContextListenerStub
{

    public static final com.google.android.contextmanager.cache.ContextManagerCache.ListenerFactory FACTORY = new ContextDispatcherFactory();
    final ContextDataListener listener;
    private final Handler handler;

    /**
     * The unused byte only gives the package-visible factory a constructor distinct from the
     * private one.
     */
    ContextEventDispatcher(ContextDataListener listener, Looper looper, byte unused)
    {
        this(listener, looper);
    }

    private ContextEventDispatcher(ContextDataListener listener, Looper looper)
    {
        this.listener = Preconditions.checkNotNull(listener);
        handler = new Handler(Preconditions.checkNotNull(looper));
    }

    @Override
    public final void onContextData(ContextData data)
    {
        handler.post(new ContextDataDispatch(this, data));
    }

    @Override
    public final void onRelation(Relation relation)
    {
        handler.post(new RelationDispatch(this, relation));
    }
}
