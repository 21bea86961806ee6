/*
 * Serializes AccountSignInRequest into a tagged-field parcel and rebuilds it. write puts the
 * version, the calling app description, two booleans, a captcha solution and account credentials
 * under ids 1 to 6, between an object header opened before them and closed after. readFromParcel
 * reads tagged fields until the header's end position, maps each id back to a local, and passes
 * all six to the constructor. The nested AppDescription, CaptchaSolution and AccountCredentials
 * values are read through their own CREATOR objects.
 */
package com.android.cts.gms.auth.firstparty.dataservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.auth.firstparty.shared.AccountCredentials;
import com.android.cts.gms.auth.firstparty.shared.AppDescription;
import com.android.cts.gms.auth.firstparty.shared.CaptchaSolution;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class AccountSignInRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readFromParcel(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AccountSignInRequest[i];
    }

    /**
     * Any field left out of the parcel keeps its default: 0 for the version, false for z and z2,
     * and null for the three nested objects. Fields can arrive in any order, and a repeated id
     * keeps the last value read.
     */
    public static AccountSignInRequest readFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean z = false;
        boolean z2 = false;
        AppDescription appDescription = null;
        CaptchaSolution captchaSolution = null;
        AccountCredentials accountCredentials = null;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (65535 & header) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    appDescription = (AppDescription) SafeParcelReader.createParcelable(parcel, header, AppDescription.CREATOR);
                    break;
                case 3:
                    // Id 3 carries setupWizardInProgress and id 4 carries confirmCredentials in
                    // write, so z and z2 must stay in that order in the constructor call.
                    z = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    z2 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    captchaSolution = (CaptchaSolution) SafeParcelReader.createParcelable(parcel, header, CaptchaSolution.CREATOR);
                    break;
                case 6:
                    accountCredentials = (AccountCredentials) SafeParcelReader.createParcelable(parcel, header, AccountCredentials.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Only an exact stop at end is accepted; overshooting throws SafeParcelReadException with
        // end in its message.
        if (parcel.dataPosition() == end) {
            return new AccountSignInRequest(i, appDescription, z, z2, captchaSolution, accountCredentials);
        }
        StringBuilder sb = new StringBuilder(37);
        sb.append("Overread allowed size end=");
        sb.append(end);
        throw new SafeParcelReadException(sb.toString(), parcel);
    }

    /**
     * flags is forwarded to each nested writeParcelable call; the int and boolean writes do not
     * take it.
     */
    static void write(AccountSignInRequest request, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, request.version);
        SafeParcelWriter.writeParcelable(parcel, 2, request.callingAppDescription, flags, false);
        SafeParcelWriter.writeBoolean(parcel, 3, request.setupWizardInProgress);
        SafeParcelWriter.writeBoolean(parcel, 4, request.confirmCredentials);
        SafeParcelWriter.writeParcelable(parcel, 5, request.captchaSolution, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 6, request.accountCredentials, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
