/*
 * Carries an entry's title. getValue reads it from the entry data, and setValue stores it through
 * entry.setTitle. writeToFile copies it onto an outgoing File.
 */
package com.android.cts.gms.drive.metadata.fields;

import com.android.cts.gms.drive.auth.AuthContext;
import com.android.cts.gms.drive.database.model.EntryRecord2;
import com.android.cts.gms.drive.internal.model.File;

import com.android.cts.gms.drive.metadata.FieldType;

final class TitleField extends ValueField {
    TitleField(FieldType type) {
        super(type, true, null);
    }

    @Override
    protected final Object getValue(EntryRecord2 entry, AuthContext auth) {
        return entry.data.title;
    }

    @Override
    protected final void setValue(EntryRecord2 entry, AuthContext auth,
            Object value) {
        entry.setTitle((String) value);
    }

    @Override
    protected final void writeToFile(File file, Object value) {
        file.title = (String) value;
        // Added even for a null title, so the file reports tag 10 after every write.
        file.presentFields.add(10);
    }
}
