/*
 * Converts Person.Metadata to and from a Parcel as a block of id-tagged fields with ids 1 to 19.
 * createFromParcel dispatches on each field id, delegates nested values to the CREATORs of
 * Affinities, IdentityInfo and ProfileOwnerStats, and records every id it reads in presentFields.
 * writeMetadata writes back exactly the ids in the object's presentFields and forwards the
 * caller's flags to the two nested parcelables. The reader matches fields by id, not by position,
 * so the order in which the writer emits them does not affect what is read back.
 */
package com.android.cts.gms.plus.service.v2whitelisted.models;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class PersonMetadataCreator implements android.os.Parcelable.Creator {

    public PersonMetadataCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // j marks where this object's block ends; nested readers below must stop before it, or the
        // overread check fails.
        int j = SafeParcelReader.readObjectEnd(parcel);
        // Collects the id of every field actually read. An empty block yields an empty set, and
        // every local below then keeps its default.
        Set presentFields = new HashSet();
        int versionCode = 0;
        // Each local stays at its null, false or zero default unless its field id appears. A
        // missing field therefore looks the same as a field holding that default, and only
        // presentFields tells the two apart.
        ArrayList affinities = null;
        ArrayList sourceIds = null;
        ArrayList urls = null;
        boolean isVerified = false;
        ArrayList emails = null;
        ArrayList phones = null;
        String displayName = null;
        boolean isBlocked = false;
        ArrayList addresses = null;
        Person.Metadata.IdentityInfo identityInfo = null;
        boolean isDefault = false;
        ArrayList tags = null;
        long lastUpdated = 0L;
        String sortKey = null;
        String nickname = null;
        ArrayList labels = null;
        String ownerId = null;
        Person.Metadata.ProfileOwnerStats profileOwnerStats = null;
        while (parcel.dataPosition() < j) {
            int k = parcel.readInt();
            // The low 16 bits of the header give the field id. If an id appears twice, the later
            // value replaces the earlier one and the set is unchanged. Ids outside 1 to 19 are
            // handed to skipField so that the loop can carry on.
            switch (0xffff & k) {
            default:
                SafeParcelReader.skipField(parcel, k);
                break;

            case 1:
                versionCode = SafeParcelReader.readInt(parcel, k);
                presentFields.add(Integer.valueOf(1));
                break;

            case 2:
                // Each list element is built by the Affinities CREATOR, which checks its own block
                // end before control returns here.
                affinities = SafeParcelReader.readTypedList(parcel, k, Person.Metadata.Affinities.CREATOR);
                presentFields.add(Integer.valueOf(2));
                break;

            case 3:
                sourceIds = SafeParcelReader.readStringList(parcel, k);
                presentFields.add(Integer.valueOf(3));
                break;

            case 4:
                urls = SafeParcelReader.readStringList(parcel, k);
                presentFields.add(Integer.valueOf(4));
                break;

            case 5:
                isVerified = SafeParcelReader.readBoolean(parcel, k);
                presentFields.add(Integer.valueOf(5));
                break;

            case 6:
                emails = SafeParcelReader.readStringList(parcel, k);
                presentFields.add(Integer.valueOf(6));
                break;

            case 7:
                phones = SafeParcelReader.readStringList(parcel, k);
                presentFields.add(Integer.valueOf(7));
                break;

            case 8:
                displayName = SafeParcelReader.readString(parcel, k);
                presentFields.add(Integer.valueOf(8));
                break;

            case 9:
                isBlocked = SafeParcelReader.readBoolean(parcel, k);
                presentFields.add(Integer.valueOf(9));
                break;

            case 10:
                addresses = SafeParcelReader.readStringList(parcel, k);
                presentFields.add(Integer.valueOf(10));
                break;

            case 11:
                // The nested object is read through its own CREATOR, and the result is cast to the
                // expected type.
                identityInfo = (Person.Metadata.IdentityInfo) SafeParcelReader.readParcelable(parcel, k, Person.Metadata.IdentityInfo.CREATOR);
                presentFields.add(Integer.valueOf(11));
                break;

            case 12:
                isDefault = SafeParcelReader.readBoolean(parcel, k);
                presentFields.add(Integer.valueOf(12));
                break;

            case 13:
                tags = SafeParcelReader.readStringList(parcel, k);
                presentFields.add(Integer.valueOf(13));
                break;

            case 14:
                lastUpdated = SafeParcelReader.readLong(parcel, k);
                presentFields.add(Integer.valueOf(14));
                break;

            case 15:
                sortKey = SafeParcelReader.readString(parcel, k);
                presentFields.add(Integer.valueOf(15));
                break;

            case 16:
                nickname = SafeParcelReader.readString(parcel, k);
                presentFields.add(Integer.valueOf(16));
                break;

            case 17:
                labels = SafeParcelReader.readStringList(parcel, k);
                presentFields.add(Integer.valueOf(17));
                break;

            case 18:
                ownerId = SafeParcelReader.readString(parcel, k);
                presentFields.add(Integer.valueOf(18));
                break;

            case 19:
                profileOwnerStats = (Person.Metadata.ProfileOwnerStats) SafeParcelReader.readParcelable(parcel, k, Person.Metadata.ProfileOwnerStats.CREATOR);
                presentFields.add(Integer.valueOf(19));
                break;
            }
        }
        // The loop exits only when the position is at or past j, so a mismatch here means some
        // field read past the end of the block.
        if (parcel.dataPosition() != j) {
            throw new SafeParcelReadException((new StringBuilder(37)).append("Overread allowed size end=").append(j).toString(), parcel);
        } else {
            // Constructor arguments are passed in field id order, 1 through 19, after the
            // presentFields set.
            return new Person.Metadata(presentFields, versionCode, affinities, sourceIds, urls, isVerified, emails, phones, displayName, isBlocked, addresses, identityInfo, isDefault, tags, lastUpdated, sortKey, nickname, labels, ownerId, profileOwnerStats);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        return new Person.Metadata[i];
    }

    /**
     * Only fields whose id is in presentFields are written, so a field that was absent when read
     * stays absent when written. The flags argument is used only for fields 11 and 19.
     */
    static void writeMetadata(Person.Metadata metadata, Parcel parcel, int flags) {
        int k = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        Set set = metadata.presentFields;
        if (set.contains(Integer.valueOf(1)))
            SafeParcelWriter.writeInt(parcel, 1, metadata.versionCode);
        if (set.contains(Integer.valueOf(2)))
            SafeParcelWriter.writeTypedList(parcel, 2, metadata.affinities, true);
        if (set.contains(Integer.valueOf(3)))
            SafeParcelWriter.writeStringList(parcel, 3, metadata.sourceIds, true);
        if (set.contains(Integer.valueOf(4)))
            SafeParcelWriter.writeStringList(parcel, 4, metadata.urls, true);
        if (set.contains(Integer.valueOf(5)))
            SafeParcelWriter.writeBoolean(parcel, 5, metadata.isVerified);
        if (set.contains(Integer.valueOf(6)))
            SafeParcelWriter.writeStringList(parcel, 6, metadata.emails, true);
        if (set.contains(Integer.valueOf(7)))
            SafeParcelWriter.writeStringList(parcel, 7, metadata.phones, true);
        if (set.contains(Integer.valueOf(8)))
            SafeParcelWriter.writeString(parcel, 8, metadata.displayName, true);
        if (set.contains(Integer.valueOf(9)))
            SafeParcelWriter.writeBoolean(parcel, 9, metadata.isBlocked);
        if (set.contains(Integer.valueOf(10)))
            SafeParcelWriter.writeStringList(parcel, 10, metadata.addresses, true);
        if (set.contains(Integer.valueOf(11)))
            SafeParcelWriter.writeParcelable(parcel, 11, metadata.identityInfo, flags, true);
        if (set.contains(Integer.valueOf(12)))
            SafeParcelWriter.writeBoolean(parcel, 12, metadata.isDefault);
        if (set.contains(Integer.valueOf(13)))
            SafeParcelWriter.writeStringList(parcel, 13, metadata.tags, true);
        if (set.contains(Integer.valueOf(14)))
            SafeParcelWriter.writeLong(parcel, 14, metadata.lastUpdated);
        if (set.contains(Integer.valueOf(15)))
            SafeParcelWriter.writeString(parcel, 15, metadata.sortKey, true);
        // Field 17 is written before 16, and 19 before 18. This is harmless because
        // createFromParcel selects by id.
        if (set.contains(Integer.valueOf(17)))
            SafeParcelWriter.writeStringList(parcel, 17, metadata.labels, true);
        if (set.contains(Integer.valueOf(16)))
            SafeParcelWriter.writeString(parcel, 16, metadata.nickname, true);
        if (set.contains(Integer.valueOf(19)))
            SafeParcelWriter.writeParcelable(parcel, 19, metadata.profileOwnerStats, flags, true);
        if (set.contains(Integer.valueOf(18)))
            SafeParcelWriter.writeString(parcel, 18, metadata.ownerId, true);
        // This closes the block opened with k, so that a reader's end position covers every field
        // written above.
        SafeParcelWriter.finishObjectHeader(parcel, k);
    }
}
