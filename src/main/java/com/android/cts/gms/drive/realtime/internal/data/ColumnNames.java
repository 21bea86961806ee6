/*
 * Column-name sets for data holders: key rows carry the three value columns plus a trailing key
 * column.
 */
package com.android.cts.gms.drive.realtime.internal.data;

public final class ColumnNames {
    public static final String[] keyColumns = {
        "valueType", "value", "refType", "key"
    };
    public static final String[] valueColumns = {
        "valueType", "value", "refType"
    };
}
