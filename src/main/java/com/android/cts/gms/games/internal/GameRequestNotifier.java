/*
 * Carries one GameRequest to a listener. deliver casts the listener to GameRequestListener and
 * calls onRequestReceived, so a listener of any other type throws ClassCastException; a failed
 * delivery does nothing.
 */
package com.android.cts.gms.games.internal;

import com.android.cts.gms.common.api.ListenerNotifier;
import com.android.cts.gms.games.request.GameRequest;
import com.android.cts.gms.games.request.GameRequestListener;

final class GameRequestNotifier
    implements ListenerNotifier
{

    private final GameRequest gameRequest;

    @Override
    public final void deliver(Object obj)
    {
        ((GameRequestListener)obj).onRequestReceived(gameRequest);
    }

    @Override
    public final void onDeliveryFailed()
    {
    }

    GameRequestNotifier(GameRequest gamerequest)
    {
        gameRequest = gamerequest;
    }
}
