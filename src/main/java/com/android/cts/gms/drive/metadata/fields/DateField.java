package com.android.cts.gms.drive.metadata.fields;

import com.android.cts.gms.drive.metadata.FieldType;

/**
 * A field whose value is one of the entry's dates.
 */
abstract class DateField extends ValueField {
    DateField(FieldType type, boolean stored, String jsonKey) {
        // Adds nothing to ValueField; it groups the date fields.
        super(type, stored, jsonKey);
    }
}
