package com.android.cts.gms.games.internal;

import com.android.cts.gms.common.api.ListenerHolder;
import com.android.cts.gms.common.api.ListenerNotifier;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.games.multiplayer.turnbased.MatchUpdateListener;
import com.android.cts.gms.games.multiplayer.turnbased.TurnBasedMatch;
import com.android.cts.gms.games.multiplayer.turnbased.TurnBasedMatchBuffer;

/** Hands each match the service sends (matches loaded, code 5010) to the registered match listener. */
public final class TurnBasedCallbacks extends AbstractGamesCallbacks {
    private final ListenerHolder listener;

    public TurnBasedCallbacks(ListenerHolder listener) {
        this.listener = listener;
    }

    @Override
    public void onMatchesLoaded(DataHolder holder) {
        TurnBasedMatchBuffer buffer = new TurnBasedMatchBuffer(holder);
        try {
            for (int i = 0; i < buffer.getCount(); i++) {
                // Frozen so the match stays readable after the buffer is released below, since
                // delivery may come later.
                final TurnBasedMatch match = (TurnBasedMatch) ((TurnBasedMatch) buffer.get(i)).freeze();
                // One notification per match, in buffer order; an empty holder notifies no one.
                listener.notifyListener(new ListenerNotifier() {
                    @Override
                    public void deliver(Object target) {
                        ((MatchUpdateListener) target).onTurnBasedMatchReceived(match);
                    }

                    @Override
                    public void onDeliveryFailed() {
                    }
                });
            }
        } finally {
            // Released even if a notification throws; matches frozen before that stay usable.
            buffer.release();
        }
    }
}
