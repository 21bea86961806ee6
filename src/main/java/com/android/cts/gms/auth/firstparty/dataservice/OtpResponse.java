/*
 * Holds a one-time password string for return over a Parcel. The public constructor stamps version
 * 1, and writing goes through OtpResponseCreator, which is not given the flags.
 */
package com.android.cts.gms.auth.firstparty.dataservice;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

public class OtpResponse implements SafeParcelable {
    public static final OtpResponseCreator CREATOR = new OtpResponseCreator();
    public final String otp;
    final int versionCode;

    OtpResponse(int versionCode, String otp) {
        this.versionCode = versionCode;
        this.otp = otp;
    }

    public OtpResponse(String otp) {
        this(1, otp);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        OtpResponseCreator.writeOtpResponse(this, dest);
    }
}
