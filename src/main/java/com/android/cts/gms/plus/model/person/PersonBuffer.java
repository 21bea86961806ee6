/*
 * Wraps a DataHolder as a buffer of person rows and decides once, at construction, how each row is
 * read. When the holder's metadata carries the flag, rows are decoded as parceled PersonEntity
 * objects through a SafeParcelableDataBuffer. Otherwise each get returns a new PersonRef view over
 * the holder.
 */
package com.android.cts.gms.plus.model.person;

import com.android.cts.gms.common.data.AbstractDataBuffer;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.data.SafeParcelableDataBuffer;
import com.android.cts.gms.plus.internal.model.people.PersonEntity;
import com.android.cts.gms.plus.internal.model.people.PersonRef;

public final class PersonBuffer extends AbstractDataBuffer {

    /**
     * Null when rows are read as PersonRef views; the constructor sets it once and never changes
     * it.
     */
    private final SafeParcelableDataBuffer parcelBuffer;

    public final PersonData getPerson(int i) {
        if (parcelBuffer != null) {
            return (PersonData) parcelBuffer.get(i);
        }
        return new PersonRef(dataHolder, i);
    }

    public PersonBuffer(DataHolder dataHolder) {
        super(dataHolder);
        // rows are read as parcelled entities only when the holder's metadata says so
        if (dataHolder.metadata == null ||
            !dataHolder.metadata.getBoolean("com.android.cts.gms.plus.IsSafeParcelable", false)) {
            parcelBuffer = null;
        } else {
            parcelBuffer = new SafeParcelableDataBuffer(dataHolder, PersonEntity.CREATOR);
        }
    }

    @Override
    public final Object get(int i) {
        return getPerson(i);
    }
}
