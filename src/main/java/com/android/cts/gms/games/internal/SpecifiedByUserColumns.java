/*
 * Holds two column names, "specified_by_user" and "pacl".
 */
package com.android.cts.gms.games.internal;

public interface SpecifiedByUserColumns
{
    String ACL_COLUMNS[] = {
        "specified_by_user", "pacl"
    };
}
