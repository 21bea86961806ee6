/*
 * Serializes InstantMessagingImpl to the tagged field layout and back: id 1 is the version code,
 * id 2 a nested MetadataImpl, and ids 3 to 7 are strings. writeToParcel checks fieldSet for ids 1
 * through 7 and emits only those it finds. createFromParcel rebuilds that set from whichever ids
 * occur, in whatever order. A read followed by a write therefore keeps the same set of ids,
 * although the written order is always ascending.
 */
package com.android.cts.gms.people.identity.internal.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.people.identity.internal.models.PersonImpl.InstantMessagingImpl;
import com.android.cts.gms.people.identity.internal.models.PersonImpl.MetadataImpl;

import java.util.HashSet;
import java.util.Set;

public final class InstantMessagingImplCreator implements Parcelable.Creator {
    /**
     * All field writes must fall between beginObjectHeader and finishObjectHeader, which is handed
     * the position the first call returned. flags is passed on only to the nested metadata.
     */
    static void writeToParcel(InstantMessagingImpl se, Parcel dest, int flags) {
        int headerPosition = SafeParcelWriter.beginObjectHeader(dest, 20293);
        Set fieldSet = se.fieldSet;
        if(fieldSet.contains(Integer.valueOf(1))) {
            SafeParcelWriter.writeInt(dest, 1, se.versionCode);
        }

        if(fieldSet.contains(Integer.valueOf(2))) {
            SafeParcelWriter.writeParcelable(dest, 2, se.metadata, flags, true);
        }

        if(fieldSet.contains(Integer.valueOf(3))) {
            SafeParcelWriter.writeString(dest, 3, se.value, true);
        }

        if(fieldSet.contains(Integer.valueOf(4))) {
            SafeParcelWriter.writeString(dest, 4, se.type, true);
        }

        if(fieldSet.contains(Integer.valueOf(5))) {
            SafeParcelWriter.writeString(dest, 5, se.formattedType, true);
        }

        if(fieldSet.contains(Integer.valueOf(6))) {
            SafeParcelWriter.writeString(dest, 6, se.protocol, true);
        }

        if(fieldSet.contains(Integer.valueOf(7))) {
            SafeParcelWriter.writeString(dest, 7, se.formattedProtocol, true);
        }

        SafeParcelWriter.finishObjectHeader(dest, headerPosition);
    }

    @Override
    public final Object createFromParcel(Parcel p) {
        // end bounds this object's fields; overreading it is caught after the loop.
        int end = SafeParcelReader.validateObjectHeader(p);
        Set fieldSet = new HashSet();
        int versionCode = 0;
        MetadataImpl mi = null;
        String value = null;
        String type = null;
        String formattedType = null;
        String protocol = null;
        String formattedProtocol = null;
        // Reads continue while the position is below end, so an object with no fields yields an
        // empty fieldSet with every value null or 0.
        while(p.dataPosition() < end) {
            int header = p.readInt();
            // For example, a header with low 16 bits equal to 6 puts the string in protocol and
            // adds 6 to fieldSet, while 7 sets formattedProtocol. A repeated id replaces the
            // earlier value.
            switch(0xFFFF & header) {
                case 1: {
                    versionCode = SafeParcelReader.readInt(p, header);
                    fieldSet.add(Integer.valueOf(1));
                    break;
                }
                case 2: {
                    mi = (MetadataImpl)SafeParcelReader.createParcelable(p, header, MetadataImpl.CREATOR);
                    fieldSet.add(Integer.valueOf(2));
                    break;
                }
                case 3: {
                    value = SafeParcelReader.createString(p, header);
                    fieldSet.add(Integer.valueOf(3));
                    break;
                }
                case 4: {
                    type = SafeParcelReader.createString(p, header);
                    fieldSet.add(Integer.valueOf(4));
                    break;
                }
                case 5: {
                    formattedType = SafeParcelReader.createString(p, header);
                    fieldSet.add(Integer.valueOf(5));
                    break;
                }
                case 6: {
                    protocol = SafeParcelReader.createString(p, header);
                    fieldSet.add(Integer.valueOf(6));
                    break;
                }
                case 7: {
                    formattedProtocol = SafeParcelReader.createString(p, header);
                    fieldSet.add(Integer.valueOf(7));
                    break;
                }
                // Ids such as 0 or 8 land here. They are skipped and never enter fieldSet, so the
                // writer will not reproduce them.
                default: {
                    SafeParcelReader.skipUnknownField(p, header);
                    break;
                }
            }
        }

        // Landing past end means the last field overran the object's bounds, and this is reported
        // as an exception.
        if(p.dataPosition() != end) {
            throw new SafeParcelReadException("Overread allowed size end=" + end, p);
        }

        // The arguments follow ids 1 to 7 in order.
        return new InstantMessagingImpl(fieldSet, versionCode, mi, value, type, formattedType, protocol, formattedProtocol);
    }

    @Override
    public final Object[] newArray(int size) {
        // Elements start as null, as with any new object array.
        return new InstantMessagingImpl[size];
    }
}
