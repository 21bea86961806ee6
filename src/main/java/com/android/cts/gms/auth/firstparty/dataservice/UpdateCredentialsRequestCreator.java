package com.android.cts.gms.auth.firstparty.dataservice;

import com.android.cts.gms.auth.firstparty.shared.AccountCredentials;
import com.android.cts.gms.auth.firstparty.shared.CaptchaSolution;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Reads and writes UpdateCredentialsRequest as a SafeParcel block, one field id per constructor argument in order.
 */
public final class UpdateCredentialsRequestCreator implements Parcelable.Creator<UpdateCredentialsRequest> {
    @Override
    public UpdateCredentialsRequest createFromParcel(Parcel parcel) {
        return readFromParcel(parcel);
    }

    public UpdateCredentialsRequest readFromParcel(Parcel parcel) {
        // end bounds the block. When a field is absent, the version stays 0 and the credentials
        // and captcha stay null.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        AccountCredentials credentials = null;
        CaptchaSolution captchaSolution = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    credentials = (AccountCredentials) SafeParcelReader.createParcelable(parcel, header, AccountCredentials.CREATOR);
                    break;
                case 3:
                    captchaSolution = (CaptchaSolution) SafeParcelReader.createParcelable(parcel, header, CaptchaSolution.CREATOR);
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
        // Arguments follow the constructor's order: version, credentials, captcha solution.
        return new UpdateCredentialsRequest(versionCode, credentials, captchaSolution);
    }

    @Override
    public UpdateCredentialsRequest[] newArray(int size) {
        return new UpdateCredentialsRequest[size];
    }

    static void writeToParcel(UpdateCredentialsRequest obj, Parcel parcel, int flags) {
        // Ids 1 to 3 must match the cases above, and finishObjectHeader closes the block opened at
        // start.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, obj.versionCode);
        SafeParcelWriter.writeParcelable(parcel, 2, obj.credentials, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 3, obj.captchaSolution, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
