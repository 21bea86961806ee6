package com.android.cts.gms.drive;

import com.android.cts.gms.common.data.Freezable;
import com.android.cts.gms.drive.metadata.FieldType;
import com.android.cts.gms.drive.database.model.EntryRecord2;
import com.android.cts.gms.drive.metadata.internal.fields.DateFields;
import com.android.cts.gms.drive.metadata.internal.fields.MetadataKeys;

import java.util.Date;

/**
 * The metadata of one Drive resource; freeze() gives a copy that outlives the buffer it was read
 * from.
 */
public abstract class ScopeSpec implements Freezable {
    public abstract Object get(FieldType field);

    public abstract boolean isValid();

    public abstract Object copy();

    @Override
    public final Object freeze() {
        // Freezing is the subclass's copy. For buffer rows, that copy is a MetadataImpl built from
        // a bundle.
        return copy();
    }

    @Override
    public final boolean isDataValid() {
        return isValid();
    }

    /**
     * The field's value; reading metadata whose buffer was closed throws.
     */
    public final Object getValue(FieldType field) {
        // The check runs on every read, so metadata from a released buffer fails at once.
        if (!isValid()) {
            throw new IllegalStateException("Metadata is no longer valid");
        }
        return get(field);
    }

    public final DriveId getDriveId() {
        return (DriveId) getValue(MetadataKeys.DRIVE_ID);
    }

    public final String getMimeType() {
        return (String) getValue(MetadataKeys.MIME_TYPE);
    }

    public final String getTitle() {
        return (String) getValue(MetadataKeys.TITLE);
    }

    public final boolean isFolder() {
        // A null mime type gives false.
        return EntryRecord2.FOLDER_MIME_TYPE.equals(getMimeType());
    }

    public final Date getCreatedDate() {
        return (Date) getValue(DateFields.CREATED_DATE);
    }

    public final boolean isPinned() {
        // A missing or null value counts as false, and so do the shared and starred checks below.
        return Boolean.TRUE.equals(getValue(MetadataKeys.PINNED));
    }

    public final boolean isShared() {
        return Boolean.TRUE.equals(getValue(MetadataKeys.SHARED));
    }

    public final boolean isStarred() {
        return Boolean.TRUE.equals(getValue(MetadataKeys.STARRED));
    }
}
