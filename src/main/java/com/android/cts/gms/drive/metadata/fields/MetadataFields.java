package com.android.cts.gms.drive.metadata.fields;

import com.android.cts.gms.drive.auth.AuthContext;
import com.android.cts.gms.drive.database.model.EntryRecord2;
import com.android.cts.gms.drive.metadata.internal.MetadataBundle;
import com.android.cts.gms.drive.metadata.internal.fields.DateFields;
import com.android.cts.gms.drive.metadata.internal.fields.MetadataKeys;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The metadata fields that the Drive service reads from its entries and sets on them, each under
 * the key that a client names it with. A field's own rules decide what it reads and whether a
 * client may set it (the dates and the trashed and shared flags are read only).
 */
public final class MetadataFields {
    /**
     * read and write visit the fields in this order, so setValue calls on an entry happen in this
     * order too.
     */
    private static final List FIELDS = new ArrayList();

    static {
        FIELDS.add(new TitleField(MetadataKeys.TITLE));
        FIELDS.add(new DescriptionField(MetadataKeys.DESCRIPTION, "description"));
        FIELDS.add(new StarredField(MetadataKeys.STARRED));
        FIELDS.add(new TrashedField(MetadataKeys.TRASHED));
        FIELDS.add(new SharedField(MetadataKeys.SHARED));
        FIELDS.add(new AppDataContentsField(MetadataKeys.IS_APP_DATA));
        // Its type is MetadataKeys.CUSTOM_PROPERTIES, which CustomPropertiesBaseField sets.
        FIELDS.add(new AppVisiblePropertiesField());
        FIELDS.add(new CreatedDateField(DateFields.CREATED_DATE));
        FIELDS.add(new ModifiedDateField(DateFields.MODIFIED_DATE));
        FIELDS.add(new LastViewedDateField(DateFields.LAST_VIEWED_BY_ME_DATE));
    }

    private MetadataFields() {
    }

    /** Puts each field's value on the entry into the bundle. */
    public static MetadataBundle read(EntryRecord2 entry, AuthContext auth, MetadataBundle metadata) {
        for (Iterator it = FIELDS.iterator(); it.hasNext();) {
            BaseField field = (BaseField) it.next();
            // A null value removes the field's key. So when the entry lacks a value, the key is
            // gone, even if the passed bundle already held it.
            metadata.put(field.type, field.getValue(entry, auth));
        }
        return metadata;
    }

    /** Sets on the entry each field that the bundle holds. */
    public static void write(MetadataBundle metadata, EntryRecord2 entry, AuthContext auth) {
        for (Iterator it = FIELDS.iterator(); it.hasNext();) {
            BaseField field = (BaseField) it.next();
            // Fields the bundle does not name are left as the entry has them.
            if (metadata.fieldNames().contains(field.type.getName())) {
                field.setValue(entry, auth, metadata.get(field.type));
            }
        }
    }
}
