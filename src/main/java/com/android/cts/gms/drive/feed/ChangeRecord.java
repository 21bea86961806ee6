package com.android.cts.gms.drive.feed;

import java.util.Set;

/**
 * The change a feed item carries: whether the resource was deleted, and the date of the change as
 * the server writes it (RFC 3339), or null; and the resource as the server gives it (its members
 * named as FileDocumentEntry, the server's file as a change record, names them).
 */
public interface ChangeRecord {
    boolean isDeleted();

    /**
     * Raw text, not parsed here, and may be null.
     */
    String getDateString();

    /** The resource id of the changed resource. */
    String getRemoteId();

    String getTitle();

    /** The resource ids of its parent folders ("root" for an account's root). */
    Set getParentIds();

    boolean isFolder();

    boolean isStarred();
}
