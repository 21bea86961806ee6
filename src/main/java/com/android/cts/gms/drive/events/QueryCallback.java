package com.android.cts.gms.drive.events;

import android.os.RemoteException;

import com.android.cts.gms.drive.database.SqlWhereClause;
import com.android.cts.gms.drive.internal.EventCallback;
import com.android.cts.gms.drive.internal.OnEventResponse;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A client's listener on a query: the query's where clause on its account, the entries it listed,
 * and the callback that is sent a QueryEvent, under its tag, when a change touches the query's
 * results.
 */
public final class QueryCallback {
    public final String tag;
    public final String accountName;
    final SqlWhereClause clause;
    final EntryMatcher matcher;
    final EventCallback callback;
    /** The resource ids that the query lists now. */
    final Set listed;

    public QueryCallback(String tag, String accountName, SqlWhereClause clause, EntryMatcher matcher,
            EventCallback callback, Set listed) {
        this.tag = tag;
        this.accountName = accountName;
        this.clause = clause;
        this.matcher = matcher;
        this.callback = callback;
        // Copied, so later changes to the caller's set do not alter what this listener tracks.
        this.listed = new HashSet(listed);
    }

    /**
     * Whether the change of that entry of the account changes the query's results: it was listed,
     * or it matches now. The listed ids follow the change.
     */
    synchronized boolean isTouchedBy(String accountName, String resourceId) {
        // Changes on other accounts never touch this query.
        if (!this.accountName.equals(accountName)) {
            return false;
        }
        if (matcher.matches(clause, Collections.singleton(resourceId))) {
            // A matching entry joins the listed set, so a later change that stops it matching
            // still counts.
            listed.add(resourceId);
            return true;
        }
        // When it does not match, it counts only if it was listed, and it leaves the list here.
        return listed.remove(resourceId);
    }

    public void onQueryEvent(QueryEvent event) throws RemoteException {
        callback.onEvent(new OnEventResponse(event));
    }
}
