/*
 * Reads, stores and sends an entry's description. getValue reads it from the entry data, and
 * setValue writes it through the entry's setter. writeToFile copies it onto an outgoing File.
 */
package com.android.cts.gms.drive.metadata.fields;

import com.android.cts.gms.drive.auth.AuthContext;
import com.android.cts.gms.drive.database.model.EntryRecord2;
import com.android.cts.gms.drive.internal.model.File;

import com.android.cts.gms.drive.metadata.FieldType;

final class DescriptionField extends ValueField {
    DescriptionField(FieldType type, String jsonKey) {
        super(type, true, jsonKey);
    }

    @Override
    protected final Object getValue(EntryRecord2 entry, AuthContext auth) {
        return entry.data.description;
    }

    @Override
    protected final void setValue(EntryRecord2 entry, AuthContext auth,
            Object value) {
        entry.setDescription((String) value);
    }

    @Override
    protected final void writeToFile(File file, Object value) {
        file.description = (String) value;
        // Tag 61 is added every time, so the file marks a description as present even when the
        // value is null.
        file.presentFields.add(61);
    }
}
