package com.android.cts.gms.auth.firstparty.shared;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * The user's answer to a captcha challenge, with the challenge's token; a sign-in request carries
 * both to the server.
 */
public final class CaptchaSolution implements SafeParcelable {
    public static final CaptchaSolutionCreator CREATOR = new CaptchaSolutionCreator();
    final int versionCode;
    public final String token;
    public final String answer;

    /**
     * Field 1 is the version, 2 the token and 3 the answer, as CaptchaSolutionCreator reads them.
     */
    CaptchaSolution(int versionCode, String token, String answer) {
        this.versionCode = versionCode;
        this.token = token;
        this.answer = answer;
    }

    /**
     * New solutions carry version 1.
     */
    public CaptchaSolution(String token, String answer) {
        this(1, token, answer);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        CaptchaSolutionCreator.writeToParcel(this, parcel);
    }
}
