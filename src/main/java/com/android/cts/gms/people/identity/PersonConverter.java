package com.android.cts.gms.people.identity;

import android.content.Context;

/**
 * Turns one person row of an identity load (the person's columns as a ContentValues) into the
 * person object the load's buffer holds.
 */
public interface PersonConverter {
    /**
     * The row is a ContentValues of the person's columns. cursors may be null.
     */
    Object convert(Context context, Object row, DbProperties dbProps, PersonCursors cursors,
            LoadOptions options);
}
