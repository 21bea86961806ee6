/*
 * Converts WalletFragmentInitParams to and from the safe-parcel layout with five numbered fields:
 * version, account name, masked wallet request, request code and masked wallet. The writer emits
 * them in that order inside an object header and forwards the caller's flags for the nested
 * parcelables. createFromParcel reads fields in any order up to the header's end position and
 * passes the collected values to the package-private constructor.
 */
package com.android.cts.gms.wallet.fragment;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.wallet.MaskedWallet;
import com.android.cts.gms.wallet.MaskedWalletRequest;

public final class WalletFragmentInitParamsCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int size) {
        return new WalletFragmentInitParams[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        String accountName = null;
        MaskedWalletRequest maskedWalletRequest = null;
        // -1 is the request code kept when field 4 is missing. versionCode falls back to 0, and
        // the account name and both nested objects fall back to null.
        int requestCode = -1;
        MaskedWallet maskedWallet = null;

        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    accountName = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    // Nested objects are rebuilt through their own CREATOR, so MaskedWalletRequest
                    // and MaskedWallet own their inner layout.
                    maskedWalletRequest = (MaskedWalletRequest)SafeParcelReader.createParcelable(parcel, header, MaskedWalletRequest.CREATOR);
                    break;
                case 4:
                    requestCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    maskedWallet = (MaskedWallet)SafeParcelReader.createParcelable(parcel, header, MaskedWallet.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        // Reading past end fails with SafeParcelReadException instead of returning an object built
        // from misread fields.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
        } else {
            return new WalletFragmentInitParams(versionCode, accountName, maskedWalletRequest, requestCode, maskedWallet);
        }
    }

    static void writeWalletFragmentInitParams(WalletFragmentInitParams params, Parcel out, int flags) {
        // The returned headerStart must be passed to finishObjectHeader after the last field is
        // written.
        int headerStart = SafeParcelWriter.beginObjectHeader(out, 20293);
        SafeParcelWriter.writeInt(out, 1, params.versionCode);
        SafeParcelWriter.writeString(out, 2, params.accountName, false);
        SafeParcelWriter.writeParcelable(out, 3, params.maskedWalletRequest, flags, false);
        SafeParcelWriter.writeInt(out, 4, params.requestCode);
        SafeParcelWriter.writeParcelable(out, 5, params.maskedWallet, flags, false);
        SafeParcelWriter.finishObjectHeader(out, headerStart);
    }
}
