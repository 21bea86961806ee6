/*
 * Passes a removed request's id string to a GameRequestListener through onRequestRemoved. A
 * listener of another type throws ClassCastException, and a failed delivery does nothing.
 */
package com.android.cts.gms.games.internal;

import com.android.cts.gms.common.api.ListenerNotifier;
import com.android.cts.gms.games.request.GameRequestListener;

final class RequestIdNotifier
    implements ListenerNotifier
{

    private final String requestId;

    @Override
    public final void deliver(Object obj)
    {
        ((GameRequestListener)obj).onRequestRemoved(requestId);
    }

    @Override
    public final void onDeliveryFailed()
    {
    }

    RequestIdNotifier(String s)
    {
        requestId = s;
    }
}
