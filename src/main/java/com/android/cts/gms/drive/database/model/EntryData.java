package com.android.cts.gms.drive.database.model;

import java.util.Date;

/**
 * The metadata values of a Drive entry, as the metadata fields read and set them: those the
 * entries table keeps (title, flags, dates, description, etag, indexable text) and those that come
 * only from the server (links, hashes, sharing flags, version), which stay at their defaults until
 * a sync brings them.
 */
public final class EntryData {
    public String title;
    public boolean starred;
    public boolean trashed;
    /**
     * The dates are null when the entries row has no value (see EntryRecord2.fromCursor).
     */
    public Date createdDate;
    public Date modifiedDate;
    public Date lastViewedDate;
    public String description;
    public String etag;
    public String indexableText;
    public String alternateLink;
    public String thumbnailLink;
    public String contentHash;
    public String fileExtension;
    public boolean explicitlyTrashed;
    public boolean restricted;
    public boolean shared;
    public boolean viewed;
    public boolean writersCanShare;
    /**
     * version defaults to 0 and the booleans to false until a sync sets them. The object fields
     * start null.
     */
    public long version;
    /** The resource ids of a folder's children, as the server lists them; null until a sync brings them. */
    public java.util.List childIds;

    public java.util.List getChildIds() {
        return childIds;
    }
}
