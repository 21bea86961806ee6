/*
 * Answers whether a where clause matches by asking the owner's database for matches, scoped to the
 * owner's authorized app and the given set.
 */
package com.android.cts.gms.drive.api;

import com.android.cts.gms.drive.database.SqlWhereClause;
import com.android.cts.gms.drive.events.EntryMatcher;

import java.util.Set;

final class WhereClauseMatcher implements EntryMatcher {
    final Info owner;

    @Override
    public final boolean matches(SqlWhereClause clause, Set set) {
        return this.owner.database.hasMatches(this.owner.authorizedApp, set, clause);
    }

    WhereClauseMatcher(Info owner) {
        this.owner = owner;
    }
}
