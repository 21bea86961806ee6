package com.android.cts.gms.drive.metadata;

import android.os.Bundle;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.drive.DriveId;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A field whose value is a collection of DriveIds, such as an entry's parents; it has no column of
 * its own in a DataHolder of entries.
 */
public class CollectionFieldType extends FieldType {
    public CollectionFieldType(String name) {
        super(name, DRIVE_ID);
    }

    @Override
    public void writeToBundle(Bundle bundle, Object value) {
        if (value == null) {
            bundle.remove(getName());
            return;
        }
        // Any Collection is copied into an ArrayList, so a Set reads back as a list in the set's
        // iteration order.
        bundle.putParcelableArrayList(getName(), new ArrayList<DriveId>((Collection<DriveId>) value));
    }

    @Override
    public Object readFromBundle(Bundle bundle) {
        // Without DriveId's class loader the bundle could not unparcel the ids. An absent key
        // reads as null.
        bundle.setClassLoader(DriveId.class.getClassLoader());
        return bundle.getParcelableArrayList(getName());
    }

    @Override
    public Object readFromDataHolder(DataHolder holder, int row, int window) {
        throw new UnsupportedOperationException("No column holds the collection " + getName());
    }
}
