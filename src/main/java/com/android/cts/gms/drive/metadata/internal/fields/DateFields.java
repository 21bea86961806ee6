package com.android.cts.gms.drive.metadata.internal.fields;

import com.android.cts.gms.drive.metadata.FieldType;

/**
 * The date fields of an entry.
 */
public final class DateFields {
    /**
     * Each name is also a bundle key and a column, so renaming one stops older bundles and rows
     * from reading it.
     */
    public static final FieldType CREATED_DATE = new FieldType("createdDate", FieldType.DATE);
    public static final FieldType MODIFIED_DATE = new FieldType("modified", FieldType.DATE);
    public static final FieldType MODIFIED_BY_ME_DATE = new FieldType("modifiedByMe", FieldType.DATE);
    public static final FieldType LAST_VIEWED_BY_ME_DATE = new FieldType("lastOpenedTime", FieldType.DATE);
    public static final FieldType SHARED_WITH_ME_DATE = new FieldType("sharedWithMeDate", FieldType.DATE);
    /**
     * The same instance as LAST_VIEWED_BY_ME_DATE, so it is registered only once, under
     * lastOpenedTime.
     */
    public static final FieldType OPENED_DATE = LAST_VIEWED_BY_ME_DATE;
    /** The date a list's query sorts by, where a row carries it. */
    public static final FieldType SORT_DATE = new FieldType("sortDate", FieldType.DATE);

    private DateFields() {
    }
}
