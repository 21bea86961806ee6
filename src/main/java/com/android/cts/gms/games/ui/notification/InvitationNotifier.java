package com.android.cts.gms.games.ui.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import com.android.cts.gms.R;
import com.android.cts.gms.games.internal.ListenerCallback;
import com.android.cts.gms.games.multiplayer.Invitation;
import com.android.cts.gms.games.provider.GameRequest2;

/**
 * Tells the player of a game invitation: a notification for the game, one per invitation. A game
 * that keeps its own invitation listener takes the invitation itself, and a signed-out client (no
 * request) is told nothing.
 */
public final class InvitationNotifier {
    private static final String CHANNEL = "games_invitations";

    private InvitationNotifier() {
    }

    public static void show(GameRequest2 request, ListenerCallback listener, Invitation invitation) {
        // No request means a signed-out client; a listener means the game takes the invitation
        // itself.
        if (request == null || listener != null) {
            return;
        }
        Context context = request.context;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Without the notification service nothing is shown.
        if (manager == null) {
            return;
        }
        // Runs on every call; creating a channel whose id already exists does not reset its
        // importance.
        manager.createNotificationChannel(new NotificationChannel(CHANNEL,
                context.getString(R.string.games_invitation_title), NotificationManager.IMPORTANCE_DEFAULT));
        Notification notification = new Notification.Builder(context, CHANNEL)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(context.getString(R.string.games_invitation_title))
                .setContentText(context.getString(R.string.games_invitation_text, request.clientContext.packageName))
                .setAutoCancel(true)
                .build();
        // Tagged with the invitation id under id 0: one notification per invitation, and a repeat
        // replaces it.
        manager.notify(invitation.getInvitationId(), 0, notification);
    }
}
