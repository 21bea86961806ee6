package com.android.cts.gms.drive.action;

/**
 * Which parts of an entry an action covers: its operation type, named in an action's JSON
 * ("operationType") by its serialized name. The database's action lookups take one.
 */
public final class FilterSpec {
    /** An upload of an entry's content together with its metadata. */
    public static final FilterSpec CONTENT_AND_METADATA = new FilterSpec("contentAndMetadata");
    /** A deletion of an entry (with its pending upload). */
    public static final FilterSpec DELETE = new FilterSpec("delete");

    /**
     * The name matched against an action's "operationType". The constructor is private, so the
     * constants above are the only instances.
     */
    public final String serializedName;

    private FilterSpec(String serializedName) {
        this.serializedName = serializedName;
    }
}
