/*
 * Builds invitations table URIs for a ClientContext or an existing Uri. Both per-invitation
 * overloads go through appendInvitationId, which adds ext_invitation and then the invitation id.
 */
package com.android.cts.gms.games.provider;

import android.net.Uri;
import android.provider.BaseColumns;

import com.android.cts.gms.common.server.ClientContext;
import com.android.cts.gms.games.internal.InvitationsTableColumns;

public final class InvitationsUris implements BaseColumns, InvitationsTableColumns {
    public static Uri getInvitationsUri(ClientContext clientcontext)
    {
        return UriBuilders.buildBaseUri(clientcontext, "invitations").build();
    }

    public static Uri getInvitationUri(ClientContext clientcontext, String s)
    {
        return appendInvitationId(UriBuilders.buildBaseUri(clientcontext, "invitations"), s);
    }

    public static Uri getInvitationUri(Uri uri, String s)
    {
        return appendInvitationId(UriBuilders.buildBaseUri(uri, "invitations"), s);
    }

    private static Uri appendInvitationId(android.net.Uri.Builder builder, String s)
    {
        // The id is not checked here; it is passed to appendPath as given.
        return builder.appendPath("ext_invitation").appendPath(s).build();
    }
}
