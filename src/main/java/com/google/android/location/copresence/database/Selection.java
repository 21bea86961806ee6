package com.google.android.location.copresence.database;

/**
 * Starts a WHERE clause for the copresence state database (see SqlClause).
 */
public final class Selection {
    private Selection() {
    }

    /**
     * Each call returns a new, empty clause, so clauses are never shared between callers.
     */
    public static SqlClause builder() {
        return new SqlClause();
    }
}
