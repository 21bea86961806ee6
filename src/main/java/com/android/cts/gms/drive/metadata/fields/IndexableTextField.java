/*
 * Carries an entry's indexable text. getValue reads it from the entry data, and setValue assigns
 * it straight into that data. writeToFile places it inside a nested IndexableText object on an
 * outgoing File.
 */
package com.android.cts.gms.drive.metadata.fields;

import com.android.cts.gms.drive.auth.AuthContext;
import com.android.cts.gms.drive.database.model.EntryRecord2;
import com.android.cts.gms.drive.internal.model.File;

import com.android.cts.gms.drive.metadata.FieldType;

final class IndexableTextField extends ValueField {
    IndexableTextField(FieldType type) {
        super(type, true, null);
    }

    @Override
    protected final Object getValue(EntryRecord2 entry, AuthContext auth) {
        return entry.data.indexableText;
    }

    @Override
    protected final void setValue(EntryRecord2 entry, AuthContext auth,
            Object value) {
        // Assigned directly on the data object, where sibling fields such as TitleField go through
        // an entry setter.
        entry.data.indexableText = (String) value;
    }

    @Override
    protected final void writeToFile(File file, Object value) {
        String text = (String) value;
        // The nested object and file tag 30 are created only once; a later write reuses them and
        // just replaces the text.
        if (file.indexableText == null) {
            file.indexableText = new File.IndexableText();
            file.presentFields.add(30);
        }
        File.IndexableText indexableText = file.indexableText;
        indexableText.text = text;
        indexableText.presentFields.add(2);
    }
}
