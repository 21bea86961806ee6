/*
 * Writes a FullWalletRequest into a safe-parcel Parcel and reads it back. writeToParcel writes the
 * version code, two transaction id strings and a nested Cart as fields 1 to 4. createFromParcel
 * reads field headers until the end position and gathers the values by id. It reads the Cart
 * through Cart.CREATOR and rejects the parcel if the reads go past the end.
 */
package com.android.cts.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class FullWalletRequestCreator implements Parcelable.Creator {
    static void writeToParcel(FullWalletRequest object, Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // Field ids 1 to 4 must stay in step with the case labels below, or a value will be
        // skipped or read with the wrong reader.
        SafeParcelWriter.writeInt(parcel, 1, object.mVersionCode);
        SafeParcelWriter.writeString(parcel, 2, object.googleTransactionId, false);
        SafeParcelWriter.writeString(parcel, 3, object.merchantTransactionId, false);
        SafeParcelWriter.writeParcelable(parcel, 4, object.cart, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Although it is named parcelableSize, this variable holds the end position that
        // readHeader returns. It serves as the loop bound and in the final check, not as a field
        // size.
        int parcelableSize = SafeParcelReader.readHeader(parcel);
        int versionCode = 0;
        String googleTransactionId = null;
        String merchantTransactionId = null;
        Cart cart = null;
        while (parcel.dataPosition() < parcelableSize) {
            // newParcelableSize holds each field's header; its low 16 bits choose the case, and
            // the whole value is passed to the read call.
            int newParcelableSize = parcel.readInt();
            switch (65535 & newParcelableSize) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, newParcelableSize);
                    break;
                case 2:
                    googleTransactionId = SafeParcelReader.readString(parcel, newParcelableSize);
                    break;
                case 3:
                    merchantTransactionId = SafeParcelReader.readString(parcel, newParcelableSize);
                    break;
                case 4:
                    // Cart is read as a nested object using its own CREATOR; if field 4 is
                    // missing, cart stays null.
                    cart = (Cart) SafeParcelReader.readParcelable(parcel, newParcelableSize, Cart.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, newParcelableSize);
            }
        }

        // Leaving the loop with the position past the end means a read overran, and an exception
        // is thrown instead of building the request.
        if (parcel.dataPosition() != parcelableSize) {
            throw new SafeParcelReadException("Overread allowed size end=" + parcelableSize, parcel);
        } else {
            return new FullWalletRequest(versionCode, googleTransactionId, merchantTransactionId, cart);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        return new FullWalletRequest[i];
    }
}
