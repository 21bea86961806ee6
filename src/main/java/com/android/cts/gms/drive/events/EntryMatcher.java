package com.android.cts.gms.drive.events;

import com.android.cts.gms.drive.database.SqlWhereClause;

import java.util.Set;

/**
 * Tells whether any of a set of entries (resource ids) is matched by a query's where clause.
 */
public interface EntryMatcher {
    /**
     * QueryCallback passes one id at a time, in a singleton set.
     */
    boolean matches(SqlWhereClause clause, Set resourceIds);
}
