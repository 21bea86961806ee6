/*
 * Converts AddressesImpl objects to and from a tagged field layout. createFromParcel reads fields
 * in any order into locals and builds the object, and writeToParcel emits them back in ascending
 * id order. The object's fieldSet links the two: it records which ids were actually read, and the
 * writer emits only those, so a field missing from an incoming parcel stays missing when the
 * object is written again. Id 1 is the version code, id 2 a nested MetadataImpl, and ids 3 through
 * 12 are strings.
 */
package com.android.cts.gms.people.identity.internal.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.people.identity.internal.models.PersonImpl.AddressesImpl;
import com.android.cts.gms.people.identity.internal.models.PersonImpl.MetadataImpl;

import java.util.HashSet;
import java.util.Set;

public final class AddressesImplCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel p) {
        // The returned position marks where this object's payload stops; every field read below
        // must finish at or before it.
        int end = SafeParcelReader.validateObjectHeader(p);
        // Ids never seen keep the defaults below (0 or null) and stay out of this set.
        Set fieldSet = new HashSet();
        int versionCode = 0;
        MetadataImpl mi = null;
        String value = null;
        String type = null;
        String formattedType = null;
        String streetAddress = null;
        String poBox = null;
        String extendedAddress = null;
        String city = null;
        String region = null;
        String postalCode = null;
        String country = null;
        while(p.dataPosition() < end) {
            int header = p.readInt();
            // The low 16 bits of the header choose the field. For example, a header whose low half
            // is 9 stores the string in city and adds 9 to fieldSet. If an id occurs twice, the
            // later value replaces the earlier one, and the set keeps a single entry.
            switch(0xFFFF & header) {
                case 1: {
                    versionCode = SafeParcelReader.readInt(p, header);
                    fieldSet.add(Integer.valueOf(1));
                    break;
                }
                case 2: {
                    // MetadataImpl.CREATOR parses the nested object, and the loop resumes at the
                    // position where that read ended.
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
                    streetAddress = SafeParcelReader.createString(p, header);
                    fieldSet.add(Integer.valueOf(6));
                    break;
                }
                case 7: {
                    poBox = SafeParcelReader.createString(p, header);
                    fieldSet.add(Integer.valueOf(7));
                    break;
                }
                case 8: {
                    extendedAddress = SafeParcelReader.createString(p, header);
                    fieldSet.add(Integer.valueOf(8));
                    break;
                }
                case 9: {
                    city = SafeParcelReader.createString(p, header);
                    fieldSet.add(Integer.valueOf(9));
                    break;
                }
                case 10: {
                    region = SafeParcelReader.createString(p, header);
                    fieldSet.add(Integer.valueOf(10));
                    break;
                }
                case 11: {
                    postalCode = SafeParcelReader.createString(p, header);
                    fieldSet.add(Integer.valueOf(11));
                    break;
                }
                case 12: {
                    country = SafeParcelReader.createString(p, header);
                    fieldSet.add(Integer.valueOf(12));
                    break;
                }
                // Ids outside 1 to 12 are skipped instead of failing the read, and they are not
                // added to fieldSet, so they are not written back.
                default: {
                    SafeParcelReader.skipUnknownField(p, header);
                    break;
                }
            }
        }

        // The loop exits once the position reaches or passes end. Passing it means the last field
        // ran beyond the object's bounds, and that is rejected instead of returning a partly read
        // object.
        if(p.dataPosition() != end) {
            throw new SafeParcelReadException("Overread allowed size end=" + end, p);
        }

        // Handing over fieldSet lets writeToParcel later emit exactly the fields that arrived.
        return new AddressesImpl(fieldSet, versionCode, mi, value, type, formattedType, streetAddress, poBox, extendedAddress, city, region, postalCode, country);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AddressesImpl[size];
    }

    /**
     * For example, an address read from a parcel holding only ids 1, 9 and 12 is written back with
     * exactly those three fields. flags reaches only the nested metadata write.
     */
    static void writeToParcel(AddressesImpl se, Parcel dest, int flags) {
        // headerPosition must be passed to finishObjectHeader after the last field write, so every
        // field write has to fall between the two calls.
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
            SafeParcelWriter.writeString(dest, 6, se.streetAddress, true);
        }

        if(fieldSet.contains(Integer.valueOf(7))) {
            SafeParcelWriter.writeString(dest, 7, se.poBox, true);
        }

        if(fieldSet.contains(Integer.valueOf(8))) {
            SafeParcelWriter.writeString(dest, 8, se.extendedAddress, true);
        }

        if(fieldSet.contains(Integer.valueOf(9))) {
            SafeParcelWriter.writeString(dest, 9, se.city, true);
        }

        if(fieldSet.contains(Integer.valueOf(10))) {
            SafeParcelWriter.writeString(dest, 10, se.region, true);
        }

        if(fieldSet.contains(Integer.valueOf(11))) {
            SafeParcelWriter.writeString(dest, 11, se.postalCode, true);
        }

        if(fieldSet.contains(Integer.valueOf(12))) {
            SafeParcelWriter.writeString(dest, 12, se.country, true);
        }

        SafeParcelWriter.finishObjectHeader(dest, headerPosition);
    }
}
