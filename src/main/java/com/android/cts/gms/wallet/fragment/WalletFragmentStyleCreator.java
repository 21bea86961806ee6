/*
 * Converts WalletFragmentStyle to and from the safe-parcel layout with three fields: 1 version, 2
 * the attributes Bundle and 3 defaultValue. The writer emits them in that order between
 * beginObjectHeader and finishObjectHeader. createFromParcel reads fields in any order until the
 * end position from validateObjectHeader and builds the style with the package-private
 * constructor.
 */
package com.android.cts.gms.wallet.fragment;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class WalletFragmentStyleCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int size) {
        return new WalletFragmentStyle[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int defaultValue = 0;
        // Without field 2, attributes stays null rather than the empty Bundle that the public
        // constructor creates. versionCode and defaultValue fall back to 0.
        Bundle attributes = null;
        int versionCode = 0;

        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The header's low 16 bits select the field, and unknown ids are handed to
            // skipUnknownField.
            switch((char)header) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    attributes = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 3:
                    defaultValue = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        // The loop ends once the position reaches end, so a position past end raises
        // SafeParcelReadException here.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
        } else {
            return new WalletFragmentStyle(versionCode, attributes, defaultValue);
        }
    }

    static void writeWalletFragmentStyle(WalletFragmentStyle style, Parcel out) {
        int headerStart = SafeParcelWriter.beginObjectHeader(out, 20293);
        SafeParcelWriter.writeInt(out, 1, style.versionCode);
        SafeParcelWriter.writeBundle(out, 2, style.attributes, false);
        SafeParcelWriter.writeInt(out, 3, style.defaultValue);
        SafeParcelWriter.finishObjectHeader(out, headerStart);
    }
}
