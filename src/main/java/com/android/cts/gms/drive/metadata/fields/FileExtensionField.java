/*
 * Exposes the file extension stored in an entry's data as a read-only field. setValue and
 * writeToFile do nothing, so the extension is never changed through here nor sent in an outgoing
 * File.
 */
package com.android.cts.gms.drive.metadata.fields;

import com.android.cts.gms.drive.auth.AuthContext;
import com.android.cts.gms.drive.database.model.EntryRecord2;
import com.android.cts.gms.drive.internal.model.File;

import com.android.cts.gms.drive.metadata.FieldType;

final class FileExtensionField extends BaseField {
    FileExtensionField(FieldType type) {
        super(type, true, null);
    }

    @Override
    protected final Object getValue(EntryRecord2 entry, AuthContext auth) {
        return entry.data.fileExtension;
    }

    @Override
    protected final void setValue(EntryRecord2 entry, AuthContext auth,
            Object value) { /* Nop */ }

    @Override
    protected final void writeToFile(File file, Object value) { /* No-op */ }
}
