/*
 * Query node that places a set operator between two queries, rendering left, the operator's SQL
 * and right separated by spaces. combine nests the current compound as the left side, so chains
 * group to the left with no parentheses.
 */
package com.android.cts.gms.drive.database.sql;

public final class CompoundQuery implements QueryNode {
    private final SetOperator operator;
    private final QueryNode left;
    private final QueryNode right;

    CompoundQuery(SetOperator operator, QueryNode left, QueryNode right) {
        this.operator = operator;
        this.left = left;
        this.right = right;
    }

    public final CompoundQuery combine(SetOperator operator, QueryNode right) {
        return new CompoundQuery(operator, this, right);
    }

    @Override
    public final String toString() {
        return this.left.toString() + " " + this.operator.sql + " " + this.right.toString();
    }
}
