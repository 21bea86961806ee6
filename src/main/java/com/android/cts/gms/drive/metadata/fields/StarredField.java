/*
 * Carries an entry's starred flag. getValue reads it from the entry data, and setValue stores it
 * through entry.setStarred. writeToFile records it in the Labels of an outgoing File.
 */
package com.android.cts.gms.drive.metadata.fields;

import com.android.cts.gms.drive.auth.AuthContext;
import com.android.cts.gms.drive.database.model.EntryRecord2;
import com.android.cts.gms.drive.internal.model.File;

import com.android.cts.gms.drive.metadata.FieldType;

final class StarredField extends BaseField {
    StarredField(FieldType type) {
        super(type, true, null);
    }

    @Override
    protected final Object getValue(EntryRecord2 entry, AuthContext auth) {
        return entry.data.starred;
    }

    @Override
    protected final void setValue(EntryRecord2 entry, AuthContext auth,
            Object value) {
        // Unboxing means a null value throws NullPointerException here.
        entry.setStarred(((Boolean) value).booleanValue());
    }

    @Override
    protected final void writeToFile(File file, Object value) {
        Boolean starred = (Boolean) value;
        // Labels are created only when absent, so labels already on the file survive; only starred
        // is overwritten and tag 6 added.
        if (file.labels == null) {
            file.setLabels(new File.Labels());
        }
        File.Labels labels = file.labels;
        labels.starred = starred;
        labels.presentFields.add(6);
    }
}
