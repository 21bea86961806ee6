/*
 * Builds the notifications table base URI either from a ClientContext, which ContextUriResolver
 * turns into the context string, or from that string given directly.
 */
package com.android.cts.gms.games.provider;

import android.net.Uri;
import android.provider.BaseColumns;

import com.android.cts.gms.common.server.ClientContext;
import com.android.cts.gms.games.internal.NotificationsTableColumns;

/** Getters for notification table URIs. */
public final class NotificationsUris implements BaseColumns, NotificationsTableColumns {
    public static Uri getNotificationsUri(ClientContext clientcontext)
    {
        return UriBuilders.buildBaseUri(clientcontext, "notifications").build();
    }

    public static Uri getNotificationsUri(String s)
    {
        // The string must be non-null; UriBuilders checks this.
        return UriBuilders.buildBaseUri(s, "notifications").build();
    }
}
