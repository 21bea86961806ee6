/*
 * Carries an entry's etag in both directions. getValue reads it from the entry data, and setValue
 * stores it through entry.setEtag. writeToFile copies it onto an outgoing File.
 */
package com.android.cts.gms.drive.metadata.fields;

import com.android.cts.gms.drive.auth.AuthContext;
import com.android.cts.gms.drive.database.model.EntryRecord2;
import com.android.cts.gms.drive.internal.model.File;

import com.android.cts.gms.drive.metadata.FieldType;

final class EtagField extends ValueField {
    EtagField(FieldType type, String jsonKey) {
        super(type, true, jsonKey);
    }

    @Override
    protected final Object getValue(EntryRecord2 entry, AuthContext auth) {
        return entry.data.etag;
    }

    @Override
    protected final void setValue(EntryRecord2 entry, AuthContext auth,
            Object value) {
        entry.setEtag((String) value);
    }

    @Override
    protected final void writeToFile(File file, Object value) {
        file.etag = (String) value;
        // Added on every write, including a null etag, so the file always reports tag 39 after
        // this call.
        file.presentFields.add(39);
    }
}
