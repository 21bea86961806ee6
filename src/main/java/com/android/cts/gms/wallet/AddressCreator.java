/*
 * Turns an Address into the numbered-field parcel layout and back. writeAddress emits twelve
 * numbered fields inside one object block. createFromParcel walks that block, matches each field
 * number to a local, and then calls the twelve-argument Address constructor. The two sides must
 * keep the same number for each field (1 version, 2 name, 3 city, up to 12 sorting code), because
 * the reader identifies values only by that number, not by their position.
 */
package com.android.cts.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class AddressCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        // Parcel offset at which this object's block ends; every field read below must stay short
        // of it.
        int end = SafeParcelReader.readObjectEnd(in);
        // Any field absent from the parcel keeps these defaults, so a decoded Address can have 0,
        // null or false in any slot.
        int versionCode = 0;
        String str_sortingCode = null;
        String str_address2 = null;
        String str_address1 = null;
        String str_companyName = null;
        String str_phoneNumber = null;
        String str_countryCode = null;
        String str_postalCode = null;
        String str_state = null;
        String str_city = null;
        String str_name = null;
        boolean flag = false;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            // The low 16 bits of the header carry the field number, while the whole header is
            // still handed to each read call.
            switch(0xFFFF & header) {
                case 1:
                    versionCode = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    str_name = SafeParcelReader.readString(in, header);
                    break;
                case 3:
                    str_city = SafeParcelReader.readString(in, header);
                    break;
                case 4:
                    str_state = SafeParcelReader.readString(in, header);
                    break;
                case 5:
                    str_postalCode = SafeParcelReader.readString(in, header);
                    break;
                case 6:
                    str_countryCode = SafeParcelReader.readString(in, header);
                    break;
                case 7:
                    str_phoneNumber = SafeParcelReader.readString(in, header);
                    break;
                case 8:
                    str_companyName = SafeParcelReader.readString(in, header);
                    break;
                case 9:
                    str_address1 = SafeParcelReader.readString(in, header);
                    break;
                case 10:
                    str_address2 = SafeParcelReader.readString(in, header);
                    break;
                case 11:
                    flag = SafeParcelReader.readBoolean(in, header);
                    break;
                case 12:
                    str_sortingCode = SafeParcelReader.readString(in, header);
                    break;
                default:
                    // Unknown field numbers are skipped, so a parcel carrying extra fields still
                    // decodes.
                    SafeParcelReader.skipField(in, header);
                    break;
            }
        }
        // Landing exactly on end means every field was consumed inside the block. Any other
        // position means a read ran past it, and the parse is rejected instead of returning a
        // partial Address.
        if (in.dataPosition() == end) {
            return new Address(versionCode, str_name, str_city, str_state, str_postalCode, str_countryCode, str_phoneNumber, str_companyName, str_address1, str_address2, flag, str_sortingCode);
        } else {
            throw new SafeParcelReadException("Overread allowed size end=" + end, in);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Typed array so Parcel can fill it with Address elements; its entries start null.
        return new Address[size];
    }

    static void writeAddress(Address address, Parcel out) {
        // The returned start position must be handed to finishObject to close the block.
        int start = SafeParcelWriter.beginObject(out, 20293);
        // These field numbers must match the reader's switch cases; renumbering one breaks
        // decoding of parcels written before the change.
        SafeParcelWriter.writeInt(out, 1, address.versionCode);
        SafeParcelWriter.writeString(out, 2, address.name, false);
        SafeParcelWriter.writeString(out, 3, address.city, false);
        SafeParcelWriter.writeString(out, 4, address.state, false);
        SafeParcelWriter.writeString(out, 5, address.postalCode, false);
        SafeParcelWriter.writeString(out, 6, address.countryCode, false);
        SafeParcelWriter.writeString(out, 7, address.phoneNumber, false);
        SafeParcelWriter.writeString(out, 8, address.companyName, false);
        SafeParcelWriter.writeString(out, 9, address.address1, false);
        SafeParcelWriter.writeString(out, 10, address.address2, false);
        SafeParcelWriter.writeBoolean(out, 11, address.flag);
        SafeParcelWriter.writeString(out, 12, address.sortingCode, false);
        SafeParcelWriter.finishObject(out, start);
    }
}
