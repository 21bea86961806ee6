package com.android.cts.gms.drive.query;

import com.android.cts.gms.drive.metadata.FieldType;
import com.android.cts.gms.drive.metadata.internal.fields.MetadataKeys;

/**
 * The fields a query may filter on.
 */
public final class QueryFields {
    public static final FieldType TRASHED = MetadataKeys.TRASHED;

    private QueryFields() {
    }
}
