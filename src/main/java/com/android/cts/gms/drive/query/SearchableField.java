package com.android.cts.gms.drive.query;

import com.android.cts.gms.drive.metadata.FieldType;
import com.android.cts.gms.drive.metadata.internal.fields.MetadataKeys;

/**
 * The fields a query may filter on.
 */
public final class SearchableField {
    /**
     * The same FieldType objects as MetadataKeys, not copies.
     */
    public static final FieldType TRASHED = MetadataKeys.TRASHED;
    public static final FieldType MIME_TYPE = MetadataKeys.MIME_TYPE;

    /**
     * A holder of constants only; it is never instantiated.
     */
    private SearchableField() {
    }
}
