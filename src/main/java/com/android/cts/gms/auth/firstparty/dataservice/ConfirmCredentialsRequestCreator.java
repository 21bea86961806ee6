/*
 * Converts ConfirmCredentialsRequest to and from a tagged-field parcel holding a version under id
 * 1, account credentials under id 2 and a captcha solution under id 3. write places the three
 * fields inside an object header. readFromParcel reads them in any order up to the header's end
 * position and constructs the request. Both nested values are rebuilt through their own CREATOR
 * objects.
 */
package com.android.cts.gms.auth.firstparty.dataservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.auth.firstparty.shared.AccountCredentials;
import com.android.cts.gms.auth.firstparty.shared.CaptchaSolution;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ConfirmCredentialsRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readFromParcel(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ConfirmCredentialsRequest[i];
    }

    /**
     * Fields are dispatched with an if chain rather than a switch: id 1 sets the version, id 2 the
     * credentials, id 3 the captcha solution, and anything else is skipped. Absent fields stay 0
     * or null.
     */
    public static ConfirmCredentialsRequest readFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        CaptchaSolution captchaSolution = null;
        AccountCredentials accountCredentials = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldId = 65535 & header;
            if (fieldId == 1) {
                i = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                accountCredentials = (AccountCredentials) SafeParcelReader.createParcelable(parcel, header, AccountCredentials.CREATOR);
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                captchaSolution = (CaptchaSolution) SafeParcelReader.createParcelable(parcel, header, CaptchaSolution.CREATOR);
            }
        }
        // The constructor takes the credentials before the captcha solution, in field-id order
        // rather than the order the locals are declared in. Overshooting end throws.
        if (parcel.dataPosition() == end) {
            return new ConfirmCredentialsRequest(i, accountCredentials, captchaSolution);
        }
        StringBuilder sb = new StringBuilder(37);
        sb.append("Overread allowed size end=");
        sb.append(end);
        throw new SafeParcelReadException(sb.toString(), parcel);
    }

    /**
     * flags is passed to both nested parcelable writes, which use ids 2 and 3 to match the reader.
     */
    static void write(ConfirmCredentialsRequest request, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, request.version);
        SafeParcelWriter.writeParcelable(parcel, 2, request.accountCredentials, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 3, request.captchaSolution, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
