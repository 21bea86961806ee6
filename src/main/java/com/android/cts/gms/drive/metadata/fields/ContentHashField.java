/*
 * Exposes the content hash stored in an entry's data as a read-only field with its own JSON key.
 * setValue and writeToFile are empty, so a value given for it never reaches the entry or an
 * outgoing File.
 */
package com.android.cts.gms.drive.metadata.fields;

import com.android.cts.gms.drive.auth.AuthContext;
import com.android.cts.gms.drive.database.model.EntryRecord2;
import com.android.cts.gms.drive.internal.model.File;

import com.android.cts.gms.drive.metadata.FieldType;

final class ContentHashField extends BaseField {
    ContentHashField(FieldType type, String jsonKey) {
        super(type, true, jsonKey);
    }

    @Override
    protected final Object getValue(EntryRecord2 entry, AuthContext auth) {
        return entry.data.contentHash;
    }

    @Override
    protected final void setValue(EntryRecord2 entry, AuthContext auth,
            Object value) { /* No-op */ }

    @Override
    protected final void writeToFile(File file, Object value) { /* No-op */ }
}
