package com.android.cts.gms.games.internal;

import com.android.cts.gms.common.api.ListenerNotifier;
import com.android.cts.gms.games.multiplayer.Invitation;
import com.android.cts.gms.games.multiplayer.InvitationListener;

/** Tells the game's invitation listener of an invitation received. */
final class InvitationCallback implements ListenerNotifier {
    private final Invitation invitation;

    InvitationCallback(Invitation invitation) {
        this.invitation = invitation;
    }

    /**
     * The listener must be an InvitationListener; any other type makes the cast throw.
     */
    @Override
    public final void deliver(Object listener) {
        ((InvitationListener) listener).onInvitationReceived(invitation);
    }

    /**
     * Nothing is held for delivery, so a failed delivery has nothing to release.
     */
    @Override
    public final void onDeliveryFailed() {
    }
}
