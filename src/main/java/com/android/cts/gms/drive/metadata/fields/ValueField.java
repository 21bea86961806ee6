package com.android.cts.gms.drive.metadata.fields;

import com.android.cts.gms.drive.metadata.FieldType;

/**
 * A field whose value is one value of the entry's own (text, flag, number or date).
 */
abstract class ValueField extends BaseField {
    ValueField(FieldType type, boolean stored, String jsonKey) {
        // Unlike CollectionBaseField, this class declares no JSON or query form.
        super(type, stored, jsonKey);
    }
}
