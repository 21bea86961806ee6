package com.android.cts.gms.auth.firstparty.dataservice;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Reads and writes VerifyPinRequest as a SafeParcel block, one field id per constructor argument in order.
 */
public final class VerifyPinRequestCreator implements Parcelable.Creator<VerifyPinRequest> {
    @Override
    public VerifyPinRequest createFromParcel(Parcel parcel) {
        return readFromParcel(parcel);
    }

    public VerifyPinRequest readFromParcel(Parcel parcel) {
        // end bounds the block. An absent field keeps 0 or null.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        String accountName = null;
        String pin = null;
        Account account = null;
        String token = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    accountName = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    pin = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    account = (Account) SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                    break;
                case 5:
                    token = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped, so a writer with added fields can still be read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Reached only when a field read ran past end.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
        }
        // accountName and account both travel, and nothing here checks that they agree.
        return new VerifyPinRequest(versionCode, accountName, pin, account, token);
    }

    @Override
    public VerifyPinRequest[] newArray(int size) {
        return new VerifyPinRequest[size];
    }

    static void writeToParcel(VerifyPinRequest obj, Parcel parcel, int flags) {
        // Ids 1 to 5 must match the cases in readFromParcel. finishObjectHeader closes the block
        // opened at start.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, obj.versionCode);
        SafeParcelWriter.writeString(parcel, 2, obj.accountName, false);
        SafeParcelWriter.writeString(parcel, 3, obj.pin, false);
        SafeParcelWriter.writeParcelable(parcel, 4, obj.account, flags, false);
        SafeParcelWriter.writeString(parcel, 5, obj.token, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
