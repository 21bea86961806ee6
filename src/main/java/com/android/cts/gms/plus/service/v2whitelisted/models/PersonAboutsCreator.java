/*
 * Decodes and encodes a person's abouts entry in safe-parcel form: an int version code (id 1), a
 * nested Mergedpeoplemetadata object (id 2), and the strings type (id 3) and value (id 4). Reading
 * fills locals and a set of seen ids, then passes them all to the Person.Abouts constructor.
 * writeAboutsToParcel writes a field only when its id is in that set, and forwards the caller's
 * flags to the nested metadata write.
 */
package com.android.cts.gms.plus.service.v2whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class PersonAboutsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        HashSet indicatorSet = new HashSet();
        int versionCode = 0;
        // type, metadata and value stay null when their ids never appear in the parcel.
        String type = null;
        Mergedpeoplemetadata metadata = null;
        String value = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (0xFFFF & header) {
                case 1: {
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    indicatorSet.add(1);
                    break;
                }
                case 2: {
                    // The metadata is decoded by its own creator and cast back to
                    // Mergedpeoplemetadata.
                    metadata = (Mergedpeoplemetadata) SafeParcelReader
                            .createParcelable(parcel, header, Mergedpeoplemetadata.CREATOR);
                    indicatorSet.add(2);
                    break;
                }
                case 3: {
                    type = SafeParcelReader.createString(parcel, header);
                    indicatorSet.add(3);
                    break;
                }
                case 4: {
                    value = SafeParcelReader.createString(parcel, header);
                    indicatorSet.add(4);
                    break;
                }
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
            }
        }

        if (parcel.dataPosition() == end) {
            // Arguments follow the field ids 2, 3, 4, so metadata comes before type even though
            // type is declared first above.
            return new Person.Abouts(((Set) indicatorSet), versionCode, metadata, type, value);
        }
        // Reached only when the last field read overran end; the message carries end to help
        // locate the bad length.
        StringBuilder message = new StringBuilder(37);
        message.append("Overread allowed size end=");
        message.append(end);
        throw new SafeParcelReadException(message.toString(), parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Person.Abouts[size];
    }

    /**
     * Of these writes, only the nested metadata write receives flags; the int and string writes do
     * not take them.
     */
    static void writeAboutsToParcel(Person.Abouts abouts, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        Set indicatorSet = abouts.indicatorSet;
        if (indicatorSet.contains(1)) {
            SafeParcelWriter.writeInt(parcel, 1, abouts.versionCode);
        }

        if (indicatorSet.contains(2)) {
            SafeParcelWriter.writeParcelable(parcel, 2, abouts.metadata, flags, true);
        }

        if (indicatorSet.contains(3)) {
            // type and value are written under their own ids 3 and 4, matching the reader's cases.
            SafeParcelWriter.writeString(parcel, 3, abouts.type, true);
        }

        if (indicatorSet.contains(4)) {
            SafeParcelWriter.writeString(parcel, 4, abouts.value, true);
        }

        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
