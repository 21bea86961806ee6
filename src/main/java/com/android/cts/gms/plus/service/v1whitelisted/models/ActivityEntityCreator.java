/*
 * Reads and writes ActivityEntity in the tagged-field parcel format: header ints whose low 16 bits
 * carry a field id, each followed by that field's data. createFromParcel collects up to ten
 * fields, records each id it reads, and hands the id set and values to the ActivityEntity
 * constructor. writeToParcel writes only ids found in presentFields. The nested acl and object
 * values are read through their own CREATOR and written with writeParcelable.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class ActivityEntityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Every value starts as null or 0, so a field missing from the parcel reaches the
        // constructor that way and its id is absent from the set.
        String annotation = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Set hashSet = new HashSet();
        int versionCode = 0;
        String verb = null;
        String updated = null;
        String published = null;
        String url = null;
        ActivityEntity.ObjectEntity objectEntity = null;
        String content = null;
        String title = null;
        AclEntity aclEntity = null;
        // Fields may come in any order. A repeated id overwrites the earlier value, and the set
        // still holds that id once.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (0xffff & header) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    hashSet.add(1);
                    break;
                case 2:
                    aclEntity = (AclEntity) SafeParcelReader.createParcelable(parcel, header,
                            AclEntity.CREATOR);
                    hashSet.add(2);
                    break;
                case 5:
                    title = SafeParcelReader.createString(parcel, header);
                    hashSet.add(5);
                    break;
                case 10:
                    content = SafeParcelReader.createString(parcel, header);
                    hashSet.add(10);
                    break;
                case 15:
                    // Id 15 is the id ActivityBuilder.setObject marks, so an object set through
                    // the builder is read back here as an ObjectEntity.
                    objectEntity = (ActivityEntity.ObjectEntity) SafeParcelReader.createParcelable(
                            parcel, header, ActivityEntity.ObjectEntity.CREATOR);
                    hashSet.add(15);
                    break;
                case 17:
                    url = SafeParcelReader.createString(parcel, header);
                    hashSet.add(17);
                    break;
                case 19:
                    published = SafeParcelReader.createString(parcel, header);
                    hashSet.add(19);
                    break;
                case 23:
                    updated = SafeParcelReader.createString(parcel, header);
                    hashSet.add(23);
                    break;
                case 24:
                    verb = SafeParcelReader.createString(parcel, header);
                    hashSet.add(24);
                    break;
                case 25:
                    annotation = SafeParcelReader.createString(parcel, header);
                    hashSet.add(25);
                    break;
                // Unknown ids, for example 3 or 11, go to skipUnknownField and leave no entry in
                // the set.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Reaching a position beyond end means a field overran the object's bounds, so the parcel
        // is rejected.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
        }
        return new ActivityEntity(hashSet, versionCode, aclEntity, title, content, objectEntity, url, published, updated,
                verb, annotation);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ActivityEntity[size];
    }

    /**
     * Fields are written in an order unrelated to their ids, for example url (17) before
     * versionCode (1). Because the reader accepts any order, moving these blocks does not change
     * what is read back. Each id used here must match the case with the same id in
     * createFromParcel, or the value is skipped on read.
     */
    static void writeToParcel(ActivityEntity entity, Parcel parcel, int flags) {
        // 20293 is the id of the object header
        int start = SafeParcelWriter.beginVariableData(parcel, 20293);
        Set set = entity.presentFields;
        if (set.contains(17)) {
            SafeParcelWriter.writeString(parcel, 17, entity.url, true);
        }
        if (set.contains(1)) {
            SafeParcelWriter.writeInt(parcel, 1, entity.versionCode);
        }
        if (set.contains(19)) {
            SafeParcelWriter.writeString(parcel, 19, entity.published, true);
        }
        if (set.contains(2)) {
            SafeParcelWriter.writeParcelable(parcel, 2, entity.acl, flags, true);
        }
        if (set.contains(5)) {
            SafeParcelWriter.writeString(parcel, 5, entity.title, true);
        }
        if (set.contains(23)) {
            SafeParcelWriter.writeString(parcel, 23, entity.updated, true);
        }
        if (set.contains(25)) {
            SafeParcelWriter.writeString(parcel, 25, entity.annotation, true);
        }
        if (set.contains(24)) {
            SafeParcelWriter.writeString(parcel, 24, entity.verb, true);
        }
        if (set.contains(10)) {
            SafeParcelWriter.writeString(parcel, 10, entity.content, true);
        }
        if (set.contains(15)) {
            SafeParcelWriter.writeParcelable(parcel, 15, entity.object, flags, true);
        }
        // Closes the object using the start position saved above.
        SafeParcelWriter.finishVariableData(parcel, start);
    }
}
