/*
 * Rebuilds a SqlWhereClause from a Parcel by reading the SQL string and then the list of string
 * arguments.
 */
package com.android.cts.gms.drive.database;

import android.os.Parcel;
import android.os.Parcelable;

final class SqlWhereClauseCreator implements Parcelable.Creator {
    SqlWhereClauseCreator() {
    }

    public final Object createFromParcel(Parcel parcel) {
        return new SqlWhereClause(parcel.readString(), parcel.createStringArrayList(), (byte) 0);
    }

    public final Object[] newArray(int size) {
        return new SqlWhereClause[size];
    }
}
