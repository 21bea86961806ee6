package com.android.cts.gms.auth.firstparty.shared;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Reads and writes AccountCredentials as a SafeParcel block, one field id per constructor argument in order.
 */
public final class AccountCredentialsCreator implements Parcelable.Creator<AccountCredentials> {
    @Override
    public AccountCredentials createFromParcel(Parcel parcel) {
        return readFromParcel(parcel);
    }

    public static AccountCredentials readFromParcel(Parcel parcel) {
        // end is the position just past this object's block; fields are read until it is reached.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        String accountName = null;
        String accountType = null;
        String password = null;
        String loginToken = null;
        String firstName = null;
        String lastName = null;
        String appPackage = null;
        boolean userInitiated = false;
        // Ids may come in any order. A repeated id keeps its last value, and a missing id keeps
        // the default set above.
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
                    accountType = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    password = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    loginToken = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    firstName = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    lastName = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    appPackage = SafeParcelReader.createString(parcel, header);
                    break;
                case 9:
                    userInitiated = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped, so a parcel with extra fields still reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // A field that ran past end leaves the position beyond it, which means the block is
        // corrupt.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
        }
        return new AccountCredentials(versionCode, accountName, accountType, password, loginToken, firstName, lastName, appPackage, userInitiated);
    }

    @Override
    public AccountCredentials[] newArray(int size) {
        return new AccountCredentials[size];
    }

    static void writeToParcel(AccountCredentials obj, Parcel parcel) {
        // These ids must match the cases in readFromParcel; renumbering one breaks parcels written
        // before.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, obj.versionCode);
        SafeParcelWriter.writeString(parcel, 2, obj.accountName, false);
        SafeParcelWriter.writeString(parcel, 3, obj.accountType, false);
        SafeParcelWriter.writeString(parcel, 4, obj.password, false);
        SafeParcelWriter.writeString(parcel, 5, obj.loginToken, false);
        SafeParcelWriter.writeString(parcel, 6, obj.firstName, false);
        SafeParcelWriter.writeString(parcel, 7, obj.lastName, false);
        SafeParcelWriter.writeString(parcel, 8, obj.appPackage, false);
        SafeParcelWriter.writeBoolean(parcel, 9, obj.userInitiated);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
