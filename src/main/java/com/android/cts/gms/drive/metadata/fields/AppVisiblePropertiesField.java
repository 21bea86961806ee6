/*
 * Moves app-scoped custom properties between an entry, an AppVisibleCustomProperties value and the
 * Property list on an outgoing File. Reading and storing both depend on the caller's AuthContext,
 * and every stored property is tagged with the caller's app id. writeToFile rebuilds the File's
 * property list from the value alone.
 */
package com.android.cts.gms.drive.metadata.fields;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.drive.auth.AuthContext;
import com.android.cts.gms.drive.database.model.EntryRecord2;
import com.android.cts.gms.drive.internal.model.File;
import com.android.cts.gms.drive.internal.model.Property;
import com.android.cts.gms.drive.metadata.CustomPropertyKey;
import com.android.cts.gms.drive.metadata.internal.AppVisibleCustomProperties;
import com.android.cts.gms.drive.metadata.internal.CustomProperty;
import com.android.cts.gms.drive.metadata.internal.CustomPropertiesFactory;

import java.util.ArrayList;
import java.util.List;

final class AppVisiblePropertiesField extends CustomPropertiesBaseField {
    @Override
    protected final Object getValue(EntryRecord2 entry, AuthContext auth) {
        // With no AuthContext there is no app to scope by, so an empty set from the factory is
        // returned instead of reading the entry.
        return auth == null ? new CustomPropertiesFactory().create() :
                entry.getCustomProperties(auth);
    }

    @Override
    protected final void setValue(EntryRecord2 entry, AuthContext auth, Object value) {
        AppVisibleCustomProperties props = (AppVisibleCustomProperties) value;
        // Checked before the loop, so a missing app fails before any property is stored.
        Preconditions.checkNotNull(auth, "app");
        for (CustomProperty property : props) {
            entry.setCustomProperty(property, Long.valueOf(auth.appId));
        }
    }

    @Override
    protected final void writeToFile(File file, Object value) {
        AppVisibleCustomProperties props = (AppVisibleCustomProperties) value;
        // Visibility becomes the text PUBLIC only for the PUBLIC key visibility and PRIVATE
        // otherwise; key, visibility and value each get their own presence tag.
        List<Property> apiProperties = new ArrayList<Property>(props.entries.size());
        for (CustomProperty property : props) {
            Property apiProperty = new Property();
            apiProperty.key = property.key.name;
            apiProperty.presentFields.add(4);
            apiProperty.visibility = property.key.visibility == CustomPropertyKey.PUBLIC ? "PUBLIC" : "PRIVATE";
            apiProperty.presentFields.add(8);
            apiProperty.value = property.value;
            apiProperty.presentFields.add(7);
            apiProperties.add(apiProperty);
        }
        // Replaces any list already on the file rather than merging, so an empty value leaves an
        // empty list.
        file.properties = apiProperties;
        file.presentFields.add(49);
    }
}
