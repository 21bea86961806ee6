/*
 * Runnable built by ContextEventDispatcher for each onRelation call and posted to its Handler; it
 * holds the dispatcher and the relation until run executes on the looper thread.
 */
package com.android.cts.gms.contextmanager.internal;

import com.android.cts.gms.contextmanager.ContextDataListener;
import com.android.cts.gms.contextmanager.Relation;

final class RelationDispatch
    implements Runnable
{

    final ContextEventDispatcher dispatcher;
    final Relation relation;

    RelationDispatch(ContextEventDispatcher contextEventDispatcher1, Relation relation1)
    {
        dispatcher = contextEventDispatcher1;
        relation = relation1;
    }

    @Override
    public final void run()
    {
        // The relation is not forwarded to the listener.
        ContextDataListener contextDataListener = dispatcher.listener;
    }
}
