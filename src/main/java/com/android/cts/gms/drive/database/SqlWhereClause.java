package com.android.cts.gms.drive.database;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * A SQL where clause with its bind arguments, in the order of its placeholders. It is parceled as
 * the SQL string, then the argument list.
 */
public final class SqlWhereClause implements Parcelable {
    public static final Parcelable.Creator CREATOR = new SqlWhereClauseCreator();
    /** Matches every row. */
    public static final SqlWhereClause EMPTY = new SqlWhereClause("1=1", Collections.emptyList());

    public final String sql;
    public final List args;

    SqlWhereClause(String sql, List args, byte ignored) {
        this(sql, args);
    }

    private SqlWhereClause(String sql, List args) {
        this.sql = sql;
        this.args = args;
    }

    public static SqlWhereClause create(String sql, Collection args) {
        // Copies the arguments into a new list, so a later change to the caller's collection
        // leaves this clause as it is. The arguments must be in placeholder order.
        return new SqlWhereClause(sql, new ArrayList(args));
    }

    /**
     * A builder that starts from this clause.
     */
    public final SqlWhereClauseBuilder toBuilder() {
        return new SqlWhereClauseBuilder(sql, args, (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sql);
        // The argument list comes after the SQL string, and a reader must take them in that same
        // order.
        dest.writeStringList(args);
    }
}
