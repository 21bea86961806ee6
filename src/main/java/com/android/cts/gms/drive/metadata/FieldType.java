package com.android.cts.gms.drive.metadata;

import android.os.Bundle;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.drive.DriveId;
import com.android.cts.gms.drive.metadata.internal.fields.DateFields;
import com.android.cts.gms.drive.metadata.internal.fields.MetadataKeys;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * One metadata field: its name, which is also its key in a MetadataBundle and its column in a
 * DataHolder of entries, and the kind of its value (text, flag, date or DriveId).
 */
public class FieldType {
    public static final int STRING = 0;
    public static final int BOOLEAN = 1;
    public static final int DATE = 2;
    public static final int DRIVE_ID = 3;

    /**
     * Keyed by name: a later field with the same name replaces the earlier one, so names must be
     * unique.
     */
    private static final Map BY_NAME = new HashMap();

    private final String name;
    final int kind;

    public FieldType(String name, int kind) {
        this.name = name;
        this.kind = kind;
        // Fields are made in the static initializers of several classes, and those may run on
        // different threads.
        synchronized (BY_NAME) {
            BY_NAME.put(name, this);
        }
    }

    /**
     * The field of that name, or null when no field has it.
     */
    public static FieldType forName(String name) {
        // Fields register as their classes load: load both classes of fields first.
        FieldType[] loaded = {MetadataKeys.TITLE, DateFields.CREATED_DATE};
        synchronized (BY_NAME) {
            return (FieldType) BY_NAME.get(name);
        }
    }

    public final String getName() {
        return name;
    }

    /**
     * Puts the value under this field's name; a null value removes it.
     */
    public void writeToBundle(Bundle bundle, Object value) {
        if (value == null) {
            bundle.remove(name);
            return;
        }
        // A value of the wrong class for its kind throws ClassCastException. Any kind other than
        // the three listed is stored as text.
        switch (kind) {
            case BOOLEAN:
                bundle.putBoolean(name, (Boolean) value);
                break;
            case DATE:
                // Kept as milliseconds since the epoch.
                bundle.putLong(name, ((Date) value).getTime());
                break;
            case DRIVE_ID:
                bundle.putParcelable(name, (DriveId) value);
                break;
            default:
                bundle.putString(name, (String) value);
                break;
        }
    }

    /**
     * The value under this field's name, or null when the bundle has none.
     */
    public Object readFromBundle(Bundle bundle) {
        // This check is needed because getBoolean and getLong return false and 0 for a missing
        // key. Without it, an absent flag or date would read as false or the epoch.
        if (!bundle.containsKey(name)) {
            return null;
        }
        switch (kind) {
            case BOOLEAN:
                return Boolean.valueOf(bundle.getBoolean(name));
            case DATE:
                return new Date(bundle.getLong(name));
            case DRIVE_ID:
                bundle.setClassLoader(DriveId.class.getClassLoader());
                return bundle.getParcelable(name);
            default:
                return bundle.getString(name);
        }
    }

    /**
     * The value of this field's column in one row; null when the holder lacks the column or the
     * cell is null. A DriveId column holds the encoded form.
     */
    public Object readFromDataHolder(DataHolder holder, int row, int window) {
        // Checking for a null cell first means a null cell is never turned into a flag, a date or
        // a DriveId.
        if (!holder.hasColumn(name) || holder.hasNull(name, row, window)) {
            return null;
        }
        switch (kind) {
            case BOOLEAN:
                return Boolean.valueOf(holder.getBoolean(name, row, window));
            case DATE:
                return new Date(holder.getLong(name, row, window));
            case DRIVE_ID:
                return DriveId.decode(holder.getString(name, row, window));
            default:
                return holder.getString(name, row, window);
        }
    }

    @Override
    public String toString() {
        return name;
    }
}
