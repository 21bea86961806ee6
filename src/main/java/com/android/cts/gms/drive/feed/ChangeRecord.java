package com.android.cts.gms.drive.feed;

/**
 * The change a feed item carries: whether the resource was deleted, and the date of the change as
 * the server writes it (RFC 3339), or null.
 */
public interface ChangeRecord {
    boolean isDeleted();

    String getDateString();
}
