/*
 * Exposes the explicitly trashed flag from an entry's data as a read-only field. setValue and
 * writeToFile are empty, so a value given for it never changes the entry and never reaches an
 * outgoing File.
 */
package com.android.cts.gms.drive.metadata.fields;

import com.android.cts.gms.drive.auth.AuthContext;
import com.android.cts.gms.drive.database.model.EntryRecord2;
import com.android.cts.gms.drive.internal.model.File;

import com.android.cts.gms.drive.metadata.FieldType;

final class ExplicitlyTrashedField extends BaseField {
    ExplicitlyTrashedField(FieldType type) {
        super(type, true, null);
    }

    @Override
    protected final Object getValue(EntryRecord2 entry, AuthContext auth) {
        return entry.data.explicitlyTrashed;
    }

    @Override
    protected final void setValue(EntryRecord2 entry, AuthContext auth,
            Object value) { /* No-op */ }

    @Override
    protected final void writeToFile(File file, Object value) { /* No-op */ }
}
