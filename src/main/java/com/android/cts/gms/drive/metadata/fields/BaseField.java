package com.android.cts.gms.drive.metadata.fields;

import com.android.cts.gms.drive.auth.AuthContext;
import com.android.cts.gms.drive.database.model.EntryRecord2;
import com.android.cts.gms.drive.internal.model.File;
import com.android.cts.gms.drive.metadata.FieldType;

/**
 * One metadata field's rules: how its value is read from a stored entry, set on one, and written
 * into the file sent to the Drive server. stored tells whether the entry keeps the value; jsonKey
 * is its key in a JSON form (null for none).
 */
abstract class BaseField {
    protected final FieldType type;
    final boolean stored;
    final String jsonKey;

    BaseField(FieldType type, boolean stored, String jsonKey) {
        this.type = type;
        this.stored = stored;
        this.jsonKey = jsonKey;
    }

    /**
     * MetadataFields.read puts whatever this returns into the bundle; returning null removes the
     * field's key.
     */
    protected abstract Object getValue(EntryRecord2 entry, AuthContext auth);

    /**
     * MetadataFields.write calls this only when the bundle names this field.
     */
    protected abstract void setValue(EntryRecord2 entry, AuthContext auth, Object value);

    protected abstract void writeToFile(File file, Object value);
}
