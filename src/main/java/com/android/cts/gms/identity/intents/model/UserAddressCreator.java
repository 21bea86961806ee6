/*
 * Converts a UserAddress to and from a parcel block of sixteen numbered fields: id 1 is the
 * version code, ids 2 through 13 and 15 to 16 are strings, and id 14 is the post-box flag.
 * createFromParcel collects each field into a local as its header comes up. Once the block end is
 * reached exactly, it passes all of them to the UserAddress constructor in one call. writeToParcel
 * emits the same ids in ascending order.
 */
package com.android.cts.gms.identity.intents.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class UserAddressCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Every field starts at null, false or 0, so a parcel lacking some fields still yields a
        // complete UserAddress holding those defaults.
        String countryCode = null;
        // end marks where this object's block stops; the loop reads headers only while the
        // position is below it.
        int end = SafeParcelReader.readObjectHeader(parcel);
    	int versionCode = 0;
        String addressLine1 = null;
        String addressLine2 = null;
        String addressLine3 = null;
        String addressLine4 = null;
        String locality = null;
        String administrativeArea = null;
        String postalCode = null;
        String sortingCode = null;
        String phoneNumber = null;
        String name = null;
        String dependentLocality = null;
        boolean isPostBox = false;
        String recipient = null;
        String organization = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is kept in the low 16 bits of the header
            switch (65535&header) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    countryCode = SafeParcelReader.readString(parcel, header);
                    break;
                case 3:
                    addressLine1 = SafeParcelReader.readString(parcel, header);
                    break;
                case 4:
                    addressLine2 = SafeParcelReader.readString(parcel, header);
                    break;
                case 5:
                    addressLine3 = SafeParcelReader.readString(parcel, header);
                    break;
                case 6:
                    addressLine4 = SafeParcelReader.readString(parcel, header);
                    break;
                case 7:
                    locality = SafeParcelReader.readString(parcel, header);
                    break;
                case 8:
                    administrativeArea = SafeParcelReader.readString(parcel, header);
                    break;
                case 9:
                    postalCode = SafeParcelReader.readString(parcel, header);
                    break;
                case 10:
                    sortingCode = SafeParcelReader.readString(parcel, header);
                    break;
                case 11:
                    phoneNumber = SafeParcelReader.readString(parcel, header);
                    break;
                case 12:
                    name = SafeParcelReader.readString(parcel, header);
                    break;
                case 13:
                    dependentLocality = SafeParcelReader.readString(parcel, header);
                    break;
                case 14:
                    // This is the one boolean field; a parcel without it leaves isPostBox false.
                    isPostBox = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 15:
                    recipient = SafeParcelReader.readString(parcel, header);
                    break;
                case 16:
                    organization = SafeParcelReader.readString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // The argument order must match the UserAddress constructor's parameters; since nearly all
        // are strings, swapping two would still compile and mix up the fields.
        if (parcel.dataPosition() == end) {
            return new UserAddress(versionCode, countryCode, addressLine1, addressLine2, addressLine3, addressLine4, locality, administrativeArea, postalCode, sortingCode, phoneNumber, name, dependentLocality, isPostBox, recipient, organization);
        }
        // Reached only when a field read carried the position past end.
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);

    }

    @Override
    public final Object[] newArray(int size) {
        return new UserAddress[size];
    }

    /**
     * Ids here pair with the cases in createFromParcel, so a new field needs the same new id in
     * both places; reusing an id would make the later write overwrite the earlier one on read.
     */
    static void writeToParcel(UserAddress userAddress, Parcel parcel) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, userAddress.versionCode);
        SafeParcelWriter.writeString(parcel, 2, userAddress.countryCode, false);
        SafeParcelWriter.writeString(parcel, 3, userAddress.addressLine1, false);
        SafeParcelWriter.writeString(parcel, 4, userAddress.addressLine2, false);
        SafeParcelWriter.writeString(parcel, 5, userAddress.addressLine3, false);
        SafeParcelWriter.writeString(parcel, 6, userAddress.addressLine4, false);
        SafeParcelWriter.writeString(parcel, 7, userAddress.locality, false);
        SafeParcelWriter.writeString(parcel, 8, userAddress.administrativeArea, false);
        SafeParcelWriter.writeString(parcel, 9, userAddress.postalCode, false);
        SafeParcelWriter.writeString(parcel, 10, userAddress.sortingCode, false);
        SafeParcelWriter.writeString(parcel, 11, userAddress.phoneNumber, false);
        SafeParcelWriter.writeString(parcel, 12, userAddress.name, false);
        SafeParcelWriter.writeString(parcel, 13, userAddress.dependentLocality, false);
        // Written with writeBoolean so it matches the readBoolean used for field 14 when parsing.
        SafeParcelWriter.writeBoolean(parcel, 14, userAddress.isPostBox);
        SafeParcelWriter.writeString(parcel, 15, userAddress.recipient, false);
        SafeParcelWriter.writeString(parcel, 16, userAddress.organization, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
