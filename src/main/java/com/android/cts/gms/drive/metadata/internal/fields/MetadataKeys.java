package com.android.cts.gms.drive.metadata.internal.fields;

import com.android.cts.gms.drive.metadata.CollectionFieldType;
import com.android.cts.gms.drive.metadata.CustomPropertiesFieldType;
import com.android.cts.gms.drive.metadata.FieldType;

/**
 * The metadata fields of an entry, named by the column that carries each. The IS_ names are the
 * same fields as the short ones.
 */
public final class MetadataKeys {
    /**
     * These run as the class loads; FieldType.forName loads this class so that every name here can
     * be found.
     */
    public static final FieldType DRIVE_ID = new FieldType("driveId", FieldType.DRIVE_ID);
    public static final FieldType TITLE = new FieldType("title", FieldType.STRING);
    public static final FieldType MIME_TYPE = new FieldType("mimeType", FieldType.STRING);
    public static final FieldType DESCRIPTION = new FieldType("description", FieldType.STRING);
    public static final FieldType PINNED = new FieldType("isPinned", FieldType.BOOLEAN);
    public static final FieldType SHARED = new FieldType("isShared", FieldType.BOOLEAN);
    public static final FieldType STARRED = new FieldType("starred", FieldType.BOOLEAN);
    public static final FieldType TRASHED = new FieldType("trashed", FieldType.BOOLEAN);
    public static final FieldType IS_APP_DATA = new FieldType("isAppData", FieldType.BOOLEAN);
    /** An entry's custom properties that the app sees (an AppVisibleCustomProperties). */
    public static final FieldType CUSTOM_PROPERTIES = new CustomPropertiesFieldType("customProperties");
    /**
     * Typed as CollectionFieldType so it can be passed where a CollectionBaseField needs one.
     */
    public static final CollectionFieldType PARENTS = new CollectionFieldType("parents");
    /**
     * Aliases share the instance, so each name is registered once and either constant reads the
     * same value.
     */
    public static final FieldType IS_PINNED = PINNED;
    public static final FieldType IS_SHARED = SHARED;
    public static final FieldType IS_STARRED = STARRED;

    private MetadataKeys() {
    }
}
