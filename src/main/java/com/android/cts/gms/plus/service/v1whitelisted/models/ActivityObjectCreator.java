/*
 * Parcels ActivityEntity.ObjectEntity in the header-and-id format shared by these creators.
 * Reading walks fields up to the object's end, builds nested actor, plusoners and replies values
 * through their CREATORs and attachments as a typed list, and records each id seen. Writing emits
 * only the ids in presentFields, each under the same id the reader expects.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class ActivityObjectCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Unread fields stay null or 0 and their ids stay out of the set passed to the
        // constructor.
        ActivityEntity.ObjectEntity.RepliesEntity replies = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Set hashSet = new HashSet();
        int versionCode = 0;
        ActivityEntity.ObjectEntity.PlusonersEntity plusoners = null;
        String content = null;
        ArrayList attachments = null;
        ActivityEntity.ObjectEntity.ActorEntity actor = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (0xffff & header) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    hashSet.add(1);
                    break;
                case 2:
                    actor = (ActivityEntity.ObjectEntity.ActorEntity) SafeParcelReader.createParcelable(
                            parcel, header, ActivityEntity.ObjectEntity.ActorEntity.CREATOR);
                    hashSet.add(2);
                    break;
                case 3:
                    // Each list element is built through AttachmentsEntity.CREATOR, and the writer
                    // uses writeTypedList under the same id 3.
                    attachments = SafeParcelReader.createTypedList(
                            parcel, header, ActivityEntity.ObjectEntity.AttachmentsEntity.CREATOR);
                    hashSet.add(3);
                    break;
                case 4:
                    content = SafeParcelReader.createString(parcel, header);
                    hashSet.add(4);
                    break;
                case 9:
                    plusoners = (ActivityEntity.ObjectEntity.PlusonersEntity) SafeParcelReader.createParcelable(
                            parcel, header, ActivityEntity.ObjectEntity.PlusonersEntity.CREATOR);
                    hashSet.add(9);
                    break;
                case 10:
                    replies = (ActivityEntity.ObjectEntity.RepliesEntity) SafeParcelReader.createParcelable(
                            parcel, header, ActivityEntity.ObjectEntity.RepliesEntity.CREATOR);
                    hashSet.add(10);
                    break;
                // Ids such as 5 to 8 have no case here and are skipped without being recorded.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // The loop exits only at or past end, so a mismatch means the last field overran the
        // object.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
        }
        return new ActivityEntity.ObjectEntity(hashSet, versionCode, actor, attachments, content, plusoners, replies);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ActivityEntity.ObjectEntity[size];
    }

    /**
     * Present fields are written in ascending id order 1, 2, 3, 4, 9, 10. Ids missing from
     * presentFields are omitted even when their values are set.
     */
    static void writeToParcel(ActivityEntity.ObjectEntity entity, Parcel parcel, int flags) {
        // 20293 is the id of the object header
        int start = SafeParcelWriter.beginVariableData(parcel, 20293);
        Set set = entity.presentFields;
        if (set.contains(1)) {
            SafeParcelWriter.writeInt(parcel, 1, entity.versionCode);
        }
        if (set.contains(2)) {
            SafeParcelWriter.writeParcelable(parcel, 2, entity.actor, flags, true);
        }
        if (set.contains(3)) {
            SafeParcelWriter.writeTypedList(parcel, 3, entity.attachments, true);
        }
        if (set.contains(4)) {
            SafeParcelWriter.writeString(parcel, 4, entity.content, true);
        }
        if (set.contains(9)) {
            SafeParcelWriter.writeParcelable(parcel, 9, entity.plusoners, flags, true);
        }
        if (set.contains(10)) {
            SafeParcelWriter.writeParcelable(parcel, 10, entity.replies, flags, true);
        }
        SafeParcelWriter.finishVariableData(parcel, start);
    }
}
