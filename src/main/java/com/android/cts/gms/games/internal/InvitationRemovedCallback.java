package com.android.cts.gms.games.internal;

import com.android.cts.gms.common.api.ListenerNotifier;
import com.android.cts.gms.games.multiplayer.InvitationListener;

/** Tells the game's invitation listener that the invitation of the given id was removed. */
final class InvitationRemovedCallback implements ListenerNotifier {
    private final String invitationId;

    InvitationRemovedCallback(String invitationId) {
        this.invitationId = invitationId;
    }

    /**
     * The listener must be an InvitationListener; any other type makes the cast throw.
     */
    @Override
    public final void deliver(Object listener) {
        ((InvitationListener) listener).onInvitationRemoved(invitationId);
    }

    /**
     * Only an id is held, so a failed delivery leaves nothing to release.
     */
    @Override
    public final void onDeliveryFailed() {
    }
}
