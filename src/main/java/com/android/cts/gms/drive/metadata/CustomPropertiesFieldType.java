package com.android.cts.gms.drive.metadata;

import android.os.Bundle;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.drive.metadata.internal.AppVisibleCustomProperties;
import com.android.cts.gms.drive.metadata.internal.CustomProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * The field of an entry's custom properties (an AppVisibleCustomProperties): in a bundle, a list of
 * one bundle per property (its name, visibility and value; a null value removes the property when
 * it is set); it has no column in a DataHolder of entries.
 */
public final class CustomPropertiesFieldType extends FieldType {
    public CustomPropertiesFieldType(String name) {
        super(name, STRING);
    }

    @Override
    public void writeToBundle(Bundle bundle, Object value) {
        // Null removes the key. An empty AppVisibleCustomProperties instead writes an empty list,
        // which reads back as empty, not null.
        if (value == null) {
            bundle.remove(getName());
            return;
        }
        ArrayList<Bundle> properties = new ArrayList<Bundle>();
        for (CustomProperty property : (AppVisibleCustomProperties) value) {
            Bundle one = new Bundle();
            one.putString("name", property.key.name);
            one.putInt("visibility", property.key.visibility);
            one.putString("value", property.value);
            properties.add(one);
        }
        bundle.putParcelableArrayList(getName(), properties);
    }

    @Override
    public Object readFromBundle(Bundle bundle) {
        // The items are Bundles, so Bundle's class loader is enough to unparcel them.
        bundle.setClassLoader(Bundle.class.getClassLoader());
        ArrayList<Bundle> properties = bundle.getParcelableArrayList(getName());
        if (properties == null) {
            return null;
        }
        List<CustomProperty> read = new ArrayList<CustomProperty>();
        for (Bundle one : properties) {
            // A missing visibility reads as 0, which is PUBLIC. A missing name or value reads as
            // null.
            read.add(new CustomProperty(new CustomPropertyKey(one.getString("name"), one.getInt("visibility")),
                    one.getString("value")));
        }
        return new AppVisibleCustomProperties(read);
    }

    @Override
    public Object readFromDataHolder(DataHolder holder, int row, int window) {
        throw new UnsupportedOperationException("No column holds the custom properties");
    }
}
