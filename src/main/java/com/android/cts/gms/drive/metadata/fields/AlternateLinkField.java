/*
 * Exposes the alternate link stored in an entry's data as a read-only field. getValue reads it,
 * but setValue and writeToFile are empty, so any value supplied for this field never reaches the
 * entry or an outgoing File.
 */
package com.android.cts.gms.drive.metadata.fields;

import com.android.cts.gms.drive.auth.AuthContext;
import com.android.cts.gms.drive.database.model.EntryRecord2;
import com.android.cts.gms.drive.internal.model.File;

import com.android.cts.gms.drive.metadata.FieldType;

final class AlternateLinkField extends ValueField {
    AlternateLinkField(FieldType type) {
        super(type, true, null);
    }

    @Override
    protected final Object getValue(EntryRecord2 entry, AuthContext auth) {
        return entry.data.alternateLink;
    }

    @Override
    protected final void setValue(EntryRecord2 entry, AuthContext auth,
            Object value) { /* Nop */ }

    @Override
    protected final void writeToFile(File file, Object value) { /* No-op */ }
}
