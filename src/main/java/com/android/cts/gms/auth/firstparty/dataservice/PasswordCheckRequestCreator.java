package com.android.cts.gms.auth.firstparty.dataservice;

import com.android.cts.gms.auth.firstparty.shared.AppDescription;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Reads and writes PasswordCheckRequest as a SafeParcel block, one field id per constructor argument in order.
 */
public final class PasswordCheckRequestCreator implements Parcelable.Creator<PasswordCheckRequest> {
    @Override
    public PasswordCheckRequest createFromParcel(Parcel parcel) {
        return readFromParcel(parcel);
    }

    /**
     * Fields may arrive in any order and any may be missing. A missing one keeps its default, 0
     * for the version and null for the rest, and the request is built with it.
     */
    public PasswordCheckRequest readFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        String accountName = null;
        String password = null;
        String salt = null;
        String signature = null;
        AppDescription appDescription = null;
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
                    password = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    salt = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    signature = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    appDescription = (AppDescription) SafeParcelReader.createParcelable(parcel, header, AppDescription.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped rather than rejected, so a block with extra fields
                    // still reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // A field whose length runs past end leaves the position beyond it. That is refused here,
        // so the next read never starts mid-field.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
        }
        return new PasswordCheckRequest(versionCode, accountName, password, salt, signature, appDescription);
    }

    @Override
    public PasswordCheckRequest[] newArray(int size) {
        return new PasswordCheckRequest[size];
    }

    static void writeToParcel(PasswordCheckRequest obj, Parcel parcel, int flags) {
        // Ids 1 to 6 must stay in step with the cases in readFromParcel, or a value lands in the
        // wrong field or is skipped. The flags reach only the nested appDescription.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, obj.versionCode);
        SafeParcelWriter.writeString(parcel, 2, obj.accountName, false);
        SafeParcelWriter.writeString(parcel, 3, obj.password, false);
        SafeParcelWriter.writeString(parcel, 4, obj.salt, false);
        SafeParcelWriter.writeString(parcel, 5, obj.signature, false);
        SafeParcelWriter.writeParcelable(parcel, 6, obj.appDescription, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
