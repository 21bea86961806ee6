package com.android.cts.gms.games.multiplayer;

/** A game's listener of its invitations: told of each invitation received and of each one removed. */
public interface InvitationListener {
    void onInvitationReceived(Invitation invitation);

    /**
     * Given only the id, so nothing else of the removed invitation can be read here.
     */
    void onInvitationRemoved(String invitationId);
}
