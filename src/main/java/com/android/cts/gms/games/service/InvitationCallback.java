/*
 * Receives loaded invitations for the owning games service client. When at least one exists, it
 * shows a notification for the first one. The listener is looked up by the client's package name
 * and the owner's account name.
 */
package com.android.cts.gms.games.service;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.games.broker.ListenerRegistry;
import com.android.cts.gms.games.internal.AbstractGamesCallbacks;
import com.android.cts.gms.games.internal.ListenerCallback;
import com.android.cts.gms.games.multiplayer.Invitation;
import com.android.cts.gms.games.multiplayer.InvitationBuffer;
import com.android.cts.gms.games.ui.notification.InvitationNotifier;

final class InvitationCallback extends AbstractGamesCallbacks {
    final GamesServiceImpl owner;

    InvitationCallback(GamesServiceImpl extra) {
        this.owner = extra;
    }

    @Override
    public final void onInvitationsLoaded(DataHolder dataHolder) {
        Invitation invitation;
        ListenerRegistry registry = ListenerRegistry.getInstance();
        InvitationBuffer buffer = new InvitationBuffer(dataHolder);
        try {
            ListenerCallback listener = registry.getListener(this.owner.clientContext.getPackageName(), this.owner.accountName);
            if (buffer.getCount() > 0) {
                // Frozen before use because the buffer is released in the finally block straight
                // after.
                invitation = (Invitation) ((Invitation) buffer.get(0)).freeze();
                InvitationNotifier.show(this.owner.getClient(false), listener, invitation);
            }
        } finally {
            buffer.release();
        }
    }
}
