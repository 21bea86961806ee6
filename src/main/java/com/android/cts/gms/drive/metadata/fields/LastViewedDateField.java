/*
 * Exposes the last viewed date from an entry's data as a DateField that is only read. setValue and
 * writeToFile are empty, so the date is never changed through the field nor sent in an outgoing
 * File.
 */
package com.android.cts.gms.drive.metadata.fields;

import com.android.cts.gms.drive.auth.AuthContext;
import com.android.cts.gms.drive.database.model.EntryRecord2;
import com.android.cts.gms.drive.internal.model.File;

import com.android.cts.gms.drive.metadata.FieldType;

final class LastViewedDateField extends DateField {
    LastViewedDateField(FieldType type) {
        super(type, true, null);
    }

    @Override
    protected final Object getValue(EntryRecord2 entry, AuthContext auth) {
        return entry.data.lastViewedDate;
    }

    @Override
    protected final void setValue(EntryRecord2 entry, AuthContext auth,
            Object value) { /* No-op */ }

    @Override
    protected final void writeToFile(File file, Object value) { /* No-op */ }
}
