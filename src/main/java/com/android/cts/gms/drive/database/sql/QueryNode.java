/*
 * Marker type for anything that renders as a query through toString.
 */
package com.android.cts.gms.drive.database.sql;

public interface QueryNode {
}
