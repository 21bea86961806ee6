package com.android.cts.gms.people.sync;

import android.content.Context;

import com.android.cts.gms.people.PeopleServiceLocator;

/** The refresh of an owner's people and circles from the people server. */
public final class ContactSync {
    private ContactSync() {
    }

    /** Asks for a sync of the account's owner (its page's). */
    public static void refresh(Context context, String accountName, String pageId) {
        // Only asks for a sync and returns before any refresh happens; the tag names the caller in
        // the request.
        PeopleServiceLocator.getInstance(context).getSyncScheduler()
                .requestSync(accountName, pageId, "ContactSync.refresh");
    }
}
