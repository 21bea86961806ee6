/*
 * Runnable that carries one ContextData to the listener of the dispatcher that built it;
 * ContextEventDispatcher posts it to its Handler so the callback runs on that looper's thread.
 */
package com.android.cts.gms.contextmanager.internal;

import com.android.cts.gms.contextmanager.ContextData;

final class ContextDataDispatch
    implements Runnable
{

    final ContextEventDispatcher dispatcher;
    final ContextData data;

    ContextDataDispatch(ContextEventDispatcher contextEventDispatcher1, ContextData contextData1)
    {
        dispatcher = contextEventDispatcher1;
        data = contextData1;
    }

    @Override
    public final void run()
    {
        dispatcher.listener.onContextData(data);
    }
}
