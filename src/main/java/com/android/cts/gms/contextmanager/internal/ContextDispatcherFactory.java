/*
 * ListenerFactory that wraps the given object in a ContextEventDispatcher bound to the given
 * looper; an object that is not a ContextDataListener makes the cast throw ClassCastException.
 */
package com.android.cts.gms.contextmanager.internal;

import android.os.IInterface;
import android.os.Looper;

import com.android.cts.gms.contextmanager.ContextDataListener;

final class ContextDispatcherFactory
    implements com.google.android.contextmanager.cache.ContextManagerCache.ListenerFactory
{

    ContextDispatcherFactory()
    {
    }

    @Override
    public final IInterface create(Object object, Looper looper)
    {
        ContextDataListener contextDataListener = (ContextDataListener)object;
        return new ContextEventDispatcher(contextDataListener, looper, (byte) 0);
    }
}
