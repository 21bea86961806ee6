/*
 * Builds milestones URIs: the whole table, one row by numeric id, or one milestone by external id
 * under ext_milestone.
 */
package com.android.cts.gms.games.provider;

import android.net.Uri;
import android.provider.BaseColumns;

import com.android.cts.gms.common.server.ClientContext;
import com.android.cts.gms.games.internal.MilestonesTableColumns;

public final class MilestonesUris implements BaseColumns, MilestonesTableColumns {
    public static Uri getMilestonesUri(ClientContext clientcontext)
    {
        return UriBuilders.buildBaseUri(clientcontext, "milestones").build();
    }

    public static Uri getMilestoneUri(ClientContext clientcontext, String s)
    {
        // Builds the table URI first and passes it to the Uri overload, so the context string
        // comes from ContextUriResolver reading that URI rather than from the ClientContext
        // directly.
        return getMilestoneUri(getMilestonesUri(clientcontext), s);
    }

    public static Uri getMilestoneForIdUri(ClientContext clientcontext, long l)
    {
        return UriBuilders.buildBaseUri(clientcontext, "milestones").appendPath(String.valueOf(l)).build();
    }

    public static Uri getMilestoneUri(Uri uri, String s)
    {
        return UriBuilders.buildBaseUri(uri, "milestones").appendPath("ext_milestone").appendPath(s).build();
    }
}
