/*
 * Exposes the modified date from an entry's data as a DateField that is only read. setValue and
 * writeToFile do nothing, so the date never changes through here and is not sent in a File.
 */
package com.android.cts.gms.drive.metadata.fields;

import com.android.cts.gms.drive.auth.AuthContext;
import com.android.cts.gms.drive.database.model.EntryRecord2;
import com.android.cts.gms.drive.internal.model.File;

import com.android.cts.gms.drive.metadata.FieldType;

final class ModifiedDateField extends DateField {
    ModifiedDateField(FieldType type) {
        super(type, true, null);
    }

    @Override
    protected final Object getValue(EntryRecord2 entry, AuthContext auth) {
        return entry.data.modifiedDate;
    }

    @Override
    protected final void setValue(EntryRecord2 entry, AuthContext auth,
            Object value) { /* nop */}

    @Override
    protected final void writeToFile(File file, Object value) { /* No-op */ }
}
