/*
 * Converts an organization record to and from a sequence of tagged fields. createFromParcel loops
 * until the parcel position reaches the end given by the object header, dispatching on field ids 1
 * to 14. These are a version int, a nested metadata object, a primary flag, and eleven strings
 * such as name, title, dates and phonetic name. Every field it stores also adds its id to a set
 * that is passed to the constructor. writeToParcel writes fields in id order, but only those whose
 * ids are in the record's indicators set, and then closes the header.
 */
package com.android.cts.gms.people.identity.internal.models;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class OrganizationsImplCreator implements android.os.Parcelable.Creator {

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Tracks which ids were read; a field missing from the parcel keeps its default below, and
        // its id stays out of the set.
        Set arraySet = new HashSet();
        // Defaults for absent fields are 0 for the version, false for primary, and null for
        // metadata and every string.
        int n = 0;
        PersonImpl.MetadataImpl metadataImpl = null;
        boolean primary = false;
        String name = null;
        String title = null;
        String department = null;
        String description = null;
        String domain = null;
        String location = null;
        String symbol = null;
        String type = null;
        String phoneticName = null;
        String startDate = null;
        String endDate = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The field id is the header's low 16 bits, so 0x0005000B masks to 11 and is read as
            // the type string. A duplicate id overwrites the earlier value, and the set records it
            // only once.
            switch (65535 & readInt) {
                case 1:
                    n = SafeParcelReader.readInt(parcel, readInt);
                    arraySet.add(1);
                    break;
                case 2:
                    metadataImpl =
                            (PersonImpl.MetadataImpl) SafeParcelReader.createParcelable(parcel, readInt,
                                    PersonImpl.MetadataImpl.CREATOR);
                    arraySet.add(2);
                    break;
                case 3:
                    primary = SafeParcelReader.readBoolean(parcel, readInt);
                    arraySet.add(3);
                    break;
                case 4:
                    name = SafeParcelReader.createString(parcel, readInt);
                    arraySet.add(4);
                    break;
                case 5:
                    title = SafeParcelReader.createString(parcel, readInt);
                    arraySet.add(5);
                    break;
                case 6:
                    department = SafeParcelReader.createString(parcel, readInt);
                    arraySet.add(6);
                    break;
                case 7:
                    description = SafeParcelReader.createString(parcel, readInt);
                    arraySet.add(7);
                    break;
                case 8:
                    domain = SafeParcelReader.createString(parcel, readInt);
                    arraySet.add(8);
                    break;
                case 9:
                    location = SafeParcelReader.createString(parcel, readInt);
                    arraySet.add(9);
                    break;
                case 10:
                    symbol = SafeParcelReader.createString(parcel, readInt);
                    arraySet.add(10);
                    break;
                case 11:
                    type = SafeParcelReader.createString(parcel, readInt);
                    arraySet.add(11);
                    break;
                case 12:
                    phoneticName = SafeParcelReader.createString(parcel, readInt);
                    arraySet.add(12);
                    break;
                case 13:
                    startDate = SafeParcelReader.createString(parcel, readInt);
                    arraySet.add(13);
                    break;
                case 14:
                    endDate = SafeParcelReader.createString(parcel, readInt);
                    arraySet.add(14);
                    break;
                default:
                    // Ids outside 1 to 14 are stepped over using their header, so extra fields
                    // from another writer do not stop the read.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Only an exact stop at end proves that no field overran the object; an overrun falls
        // through to the exception.
        if (parcel.dataPosition() == end) {
            // The argument order must match the constructor's parameter order; with many adjacent
            // String parameters, a swap here would still compile but would mix up fields.
            return new PersonImpl.OrganizationsImpl(arraySet, n, metadataImpl, primary, name, title,
                    department, description, domain, location, symbol, type, phoneticName, startDate,
                    endDate);
        }
        StringBuilder sb = new StringBuilder("Overread allowed size end=");
        sb.append(end);
        throw new SafeParcelReadException(sb.toString(), parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new PersonImpl.OrganizationsImpl[size];
    }

    static void writeToParcel(PersonImpl.OrganizationsImpl organizationsImpl, Parcel parcel,
            int flag) {
        // The saved position is needed by finishObjectHeader at the end to complete the header
        // once all fields are written.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // Each field below is written only if its id is present, mirroring the set that
        // createFromParcel builds on read.
        Set set = organizationsImpl.indicators;
        if (set.contains(1)) {
            SafeParcelWriter.writeInt(parcel, 1, organizationsImpl.version);
        }
        if (set.contains(2)) {
            // The trailing true argument is also given to every writeString call below, but not to
            // writeInt or writeBoolean.
            SafeParcelWriter.writeParcelable(parcel, 2, organizationsImpl.metadata, flag, true);
        }
        if (set.contains(3)) {
            SafeParcelWriter.writeBoolean(parcel, 3, organizationsImpl.primary);
        }
        if (set.contains(4)) {
            SafeParcelWriter.writeString(parcel, 4, organizationsImpl.name, true);
        }
        if (set.contains(5)) {
            SafeParcelWriter.writeString(parcel, 5, organizationsImpl.title, true);
        }
        if (set.contains(6)) {
            SafeParcelWriter.writeString(parcel, 6, organizationsImpl.department, true);
        }
        if (set.contains(7)) {
            SafeParcelWriter.writeString(parcel, 7, organizationsImpl.description, true);
        }
        if (set.contains(8)) {
            SafeParcelWriter.writeString(parcel, 8, organizationsImpl.domain, true);
        }
        if (set.contains(9)) {
            SafeParcelWriter.writeString(parcel, 9, organizationsImpl.location, true);
        }
        if (set.contains(10)) {
            SafeParcelWriter.writeString(parcel, 10, organizationsImpl.symbol, true);
        }
        if (set.contains(11)) {
            SafeParcelWriter.writeString(parcel, 11, organizationsImpl.type, true);
        }
        if (set.contains(12)) {
            SafeParcelWriter.writeString(parcel, 12, organizationsImpl.phoneticName, true);
        }
        if (set.contains(13)) {
            SafeParcelWriter.writeString(parcel, 13, organizationsImpl.startDate, true);
        }
        if (set.contains(14)) {
            SafeParcelWriter.writeString(parcel, 14, organizationsImpl.endDate, true);
        }
        // This call must run last, since it uses the position saved at the start to finish the
        // header around all written fields.
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
