/*
 * Decodes and encodes DefaultPersonImpl.Addresses in the SafeParcel format. createFromParcel reads
 * tagged fields until the end offset given by the object header. It dispatches on the field id to
 * fill a version int (id 1), ten strings (ids 2 to 5 and 7 to 12) and a nested DefaultMetadataImpl
 * (id 6), and notes each id it meets in a set that is passed to the constructor.
 * writeAddressesToParcel checks that set field by field, so only ids present when read, or later
 * added to the set, are written back.
 */
package com.android.cts.gms.people.identity.internal.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelParseException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

/**
 * SafeParcel creator for DefaultPersonImpl.Addresses: a version, string fields 2 to 5 and 7 to 12,
 * and a metadata object at id 6.
 */
public final class DefaultPersonImplAddressesCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Holds the ids actually found in the stream. The constructor receives it so the writer
        // can tell which fields were present.
        Set hashSet = new HashSet();
        int versionCode = 0;
        String stringField2 = null;
        String stringField3 = null;
        String stringField4 = null;
        String stringField5 = null;
        DefaultMetadataImpl defaultMetadataImpl = null;
        String stringField7 = null;
        String stringField8 = null;
        String stringField9 = null;
        String stringField10 = null;
        String stringField11 = null;
        String stringField12 = null;
        // Reads one header int per field. A repeated id overwrites the earlier value while the set
        // keeps a single entry for it.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (65535 & readInt) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    hashSet.add(1);
                    break;
                case 2:
                    stringField2 = SafeParcelReader.createString(parcel, readInt);
                    hashSet.add(2);
                    break;
                case 3:
                    stringField3 = SafeParcelReader.createString(parcel, readInt);
                    hashSet.add(3);
                    break;
                case 4:
                    stringField4 = SafeParcelReader.createString(parcel, readInt);
                    hashSet.add(4);
                    break;
                case 5:
                    stringField5 = SafeParcelReader.createString(parcel, readInt);
                    hashSet.add(5);
                    break;
                case 6:
                    // Id 6 is the one nested object among the string fields, and it is built
                    // through DefaultMetadataImpl.CREATOR.
                    defaultMetadataImpl = (DefaultMetadataImpl) SafeParcelReader.createParcelable(parcel, readInt, DefaultMetadataImpl.CREATOR);
                    hashSet.add(6);
                    break;
                case 7:
                    stringField7 = SafeParcelReader.createString(parcel, readInt);
                    hashSet.add(7);
                    break;
                case 8:
                    stringField8 = SafeParcelReader.createString(parcel, readInt);
                    hashSet.add(8);
                    break;
                case 9:
                    stringField9 = SafeParcelReader.createString(parcel, readInt);
                    hashSet.add(9);
                    break;
                case 10:
                    stringField10 = SafeParcelReader.createString(parcel, readInt);
                    hashSet.add(10);
                    break;
                case 11:
                    stringField11 = SafeParcelReader.createString(parcel, readInt);
                    hashSet.add(11);
                    break;
                case 12:
                    stringField12 = SafeParcelReader.createString(parcel, readInt);
                    hashSet.add(12);
                    break;
                // Unknown ids, including 0 and anything above 12, are skipped and left out of the
                // set, so a later write drops them.
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Example: with end at 200, a last string that finishes at 208 leaves the position past
        // end. The check then fails, and the exception message reads "Overread allowed size
        // end=200". Finishing exactly at 200 builds the object, with version 0 and null fields for
        // any ids never seen.
        if (parcel.dataPosition() == end) {
            // Arguments follow ascending field id, with the metadata between strings 5 and 7; keep
            // this order when changing fields.
            return new DefaultPersonImpl.Addresses(hashSet, versionCode, stringField2, stringField3, stringField4, stringField5, defaultMetadataImpl, stringField7, stringField8, stringField9, stringField10, stringField11, stringField12);
        }
        StringBuilder sb2 = new StringBuilder(37);
        sb2.append("Overread allowed size end=");
        sb2.append(end);
        throw new SafeParcelParseException(sb2.toString(), parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an array of the requested size with every slot null, as Parcelable.Creator
        // expects for typed arrays.
        return new DefaultPersonImpl.Addresses[size];
    }

    /**
     * Writes the object header, then each field whose id is in indicatorSet, then closes the
     * header. flags is passed only to the nested metadata write at id 6.
     */
    static void writeAddressesToParcel(DefaultPersonImpl.Addresses defaultPersonImplAddresses, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // only fields recorded in the indicator set are written
        Set set = defaultPersonImplAddresses.indicatorSet;
        if (set.contains(1)) {
            SafeParcelWriter.writeInt(parcel, 1, defaultPersonImplAddresses.versionCode);
        }
        if (set.contains(2)) {
            SafeParcelWriter.writeString(parcel, 2, defaultPersonImplAddresses.stringField2, true);
        }
        if (set.contains(3)) {
            SafeParcelWriter.writeString(parcel, 3, defaultPersonImplAddresses.stringField3, true);
        }
        if (set.contains(4)) {
            SafeParcelWriter.writeString(parcel, 4, defaultPersonImplAddresses.stringField4, true);
        }
        if (set.contains(5)) {
            SafeParcelWriter.writeString(parcel, 5, defaultPersonImplAddresses.stringField5, true);
        }
        if (set.contains(6)) {
            SafeParcelWriter.writeParcelable(parcel, 6, defaultPersonImplAddresses.metadata, flags, true);
        }
        if (set.contains(7)) {
            SafeParcelWriter.writeString(parcel, 7, defaultPersonImplAddresses.stringField7, true);
        }
        if (set.contains(8)) {
            SafeParcelWriter.writeString(parcel, 8, defaultPersonImplAddresses.stringField8, true);
        }
        if (set.contains(9)) {
            SafeParcelWriter.writeString(parcel, 9, defaultPersonImplAddresses.stringField9, true);
        }
        if (set.contains(10)) {
            SafeParcelWriter.writeString(parcel, 10, defaultPersonImplAddresses.stringField10, true);
        }
        if (set.contains(11)) {
            SafeParcelWriter.writeString(parcel, 11, defaultPersonImplAddresses.stringField11, true);
        }
        if (set.contains(12)) {
            SafeParcelWriter.writeString(parcel, 12, defaultPersonImplAddresses.stringField12, true);
        }
        // Closes the object opened at start. It must run after the last field write so that every
        // field falls inside the object.
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
