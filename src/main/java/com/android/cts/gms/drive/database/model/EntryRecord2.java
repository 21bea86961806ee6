package com.android.cts.gms.drive.database.model;

import android.database.Cursor;

import com.android.cts.gms.DrawableResources;
import com.android.cts.gms.StringResources;
import com.android.cts.gms.drive.database.DriveDatabase;
import com.android.cts.gms.drive.auth.AuthContext;
import com.android.cts.gms.drive.database.SqlDatabase;
import com.android.cts.gms.drive.metadata.CustomPropertyKey;
import com.android.cts.gms.drive.metadata.internal.AppVisibleCustomProperties;
import com.android.cts.gms.drive.metadata.internal.CustomProperty;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A Drive entry as the database keeps it: one row of the entries table (its account, resource id,
 * parent, MIME type and its metadata values), and how an entry of a MIME type is shown.
 */
public final class EntryRecord2 {
    public static final String FOLDER_MIME_TYPE = "application/vnd.google-apps.folder";
    /** How the resource id of an app's own folder starts. */
    public static final String APP_FOLDER_PREFIX = "appdata";

    /** The row id; -1 until the entry is stored. */
    public long id = -1;
    public final String accountName;
    public final String resourceId;
    /** The parent folder's resource id; null for an account's root. */
    public String parentId;
    public String mimeType;
    /** The entry's metadata values. */
    public final EntryData data = new EntryData();
    /**
     * The custom properties set on the entry, each with its name, visibility, value and the id of
     * the app that set it, by name, visibility and (for a private one) that app.
     */
    private final Map<String, CustomPropertyRecord> customProperties = new LinkedHashMap<String, CustomPropertyRecord>();

    public EntryRecord2(String accountName, String resourceId) {
        this.accountName = accountName;
        this.resourceId = resourceId;
    }

    /** The entry of the cursor's row (a row of the entries table). */
    public static EntryRecord2 fromCursor(SqlDatabase db, DriveDatabase driveDb, Cursor cursor) {
        // The account and resource id are final, so they are taken from the row when the entry is
        // built.
        EntryRecord2 entry = new EntryRecord2(cursor.getString(cursor.getColumnIndexOrThrow("account")),
                cursor.getString(cursor.getColumnIndexOrThrow("resourceId")));
        // A stored entry's _id replaces the -1 default.
        entry.id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
        entry.parentId = cursor.getString(cursor.getColumnIndexOrThrow("parentId"));
        entry.mimeType = cursor.getString(cursor.getColumnIndexOrThrow("mimeType"));
        entry.data.title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
        // The flags are stored as integers, and any non-zero value reads as true.
        entry.data.trashed = cursor.getInt(cursor.getColumnIndexOrThrow("trashed")) != 0;
        entry.data.starred = cursor.getInt(cursor.getColumnIndexOrThrow("starred")) != 0;
        // Dates are stored as milliseconds. The columns "modified" and "lastOpenedTime" fill
        // modifiedDate and lastViewedDate.
        entry.data.createdDate = date(cursor, "createdDate");
        entry.data.modifiedDate = date(cursor, "modified");
        entry.data.lastViewedDate = date(cursor, "lastOpenedTime");
        entry.data.description = cursor.getString(cursor.getColumnIndexOrThrow("description"));
        entry.data.etag = cursor.getString(cursor.getColumnIndexOrThrow("etag"));
        entry.data.indexableText = cursor.getString(cursor.getColumnIndexOrThrow("indexableText"));
        // Custom properties and the server-only values are not read here. They stay empty or at
        // their defaults.
        return entry;
    }

    /** The date in milliseconds in that column; null for none. */
    private static Date date(Cursor cursor, String column) {
        int index = cursor.getColumnIndexOrThrow(column);
        // isNull is checked first so that a missing date reads as null, not as a date at 0
        // milliseconds.
        return cursor.isNull(index) ? null : new Date(cursor.getLong(index));
    }

    public final void setTitle(String title) {
        data.title = title;
    }

    public final void setStarred(boolean starred) {
        data.starred = starred;
    }

    public final void setDescription(String description) {
        data.description = description;
    }

    public final void setEtag(String etag) {
        data.etag = etag;
    }

    /** The custom properties the app sees: the public ones and its own private ones. */
    public final AppVisibleCustomProperties getCustomProperties(AuthContext auth) {
        List<CustomProperty> visible = new ArrayList<CustomProperty>();
        // Properties come out in the map's insertion order. Replacing a key keeps its first
        // position.
        for (CustomPropertyRecord record : customProperties.values()) {
            // A public property is visible to every app. A private one is visible only to the app
            // whose id set it.
            if (record.property.key.visibility == CustomPropertyKey.PUBLIC || record.appId == auth.appId) {
                visible.add(record.property);
            }
        }
        return new AppVisibleCustomProperties(visible);
    }

    /**
     * Sets a custom property for the app: a public one is shared by every app, a private one is the
     * app's own; a null value removes it.
     */
    public final void setCustomProperty(CustomProperty property, Long appId) {
        boolean isPublic = property.key.visibility == CustomPropertyKey.PUBLIC;
        // The key joins visibility, app id (empty for a public property) and name with colons. A
        // private "color" from app 7 keys as "<visibility>:7:color", and a public one as
        // "<visibility>::color". So each app keeps its own private property of a name, one public
        // property is shared by all apps, and setting the same key again replaces the old one.
        String key = property.key.visibility + ":" + (isPublic ? "" : appId) + ":" + property.key.name;
        // Removing a key that is not set does nothing.
        if (property.value == null) {
            customProperties.remove(key);
        } else {
            // appId is unboxed here, so it must be non-null whenever a value is set. It is stored
            // for a public property too. The record takes EntrySpec.of(id) with the current id,
            // which is -1 before the entry is stored.
            customProperties.put(key, new CustomPropertyRecord(null, EntrySpec.of(id), property, appId.longValue(), null));
        }
    }

    /** The custom properties set on the entry, each with the app that set it. */
    public final Collection<CustomPropertyRecord> getCustomPropertyRecords() {
        // This is the map's live view. It reflects later changes, and removing through it removes
        // the property.
        return customProperties.values();
    }

    public final boolean isFolder() {
        // A null mimeType is not a folder.
        return FOLDER_MIME_TYPE.equals(mimeType);
    }

    /**
     * Whether the entry is an app's own folder or lies in one: an app folder's resource id starts
     * with "appdata" (the form the service gives it).
     */
    public final Boolean getAppDataContents() {
        // resourceId must be non-null. Only the entry's own id and its direct parent's id are
        // checked, and a null parent (an account's root) checks only the entry.
        return Boolean.valueOf(resourceId.startsWith(APP_FOLDER_PREFIX)
                || (parentId != null && parentId.startsWith(APP_FOLDER_PREFIX)));
    }

    /**
     * The icon of an entry: a folder, a shared folder, or a file.
     */
    public static int getIconResource(String mimeType, boolean shared) {
        if (FOLDER_MIME_TYPE.equals(mimeType)) {
            // shared only matters for a folder. Any other MIME type, null included, gets the file
            // icon.
            return shared ? DrawableResources.drive_ic_shared_folder : DrawableResources.drive_ic_folder;
        }
        return DrawableResources.drive_ic_file;
    }

    /**
     * The spoken name of an entry's type.
     */
    public static int getDescriptionResource(String mimeType) {
        // Only the folder MIME type is named a folder. Every other type, null included, is named a
        // file.
        return FOLDER_MIME_TYPE.equals(mimeType) ? StringResources.drive_type_folder : StringResources.drive_type_file;
    }
}
