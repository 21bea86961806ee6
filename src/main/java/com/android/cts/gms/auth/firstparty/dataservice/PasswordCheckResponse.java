/*
 * Reports the outcome of a password check as a result code string plus an optional signature and
 * scope, written out by PasswordCheckResponseCreator. The public constructors take an
 * AuthErrorCode, stamp version 1 and keep only the code.
 */
package com.android.cts.gms.auth.firstparty.dataservice;

import android.os.Parcel;

import com.android.cts.gms.auth.firstparty.shared.AuthErrorCode;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

public class PasswordCheckResponse implements SafeParcelable{
    public static final PasswordCheckResponseCreator CREATOR =
            new PasswordCheckResponseCreator();
    
    String checkResult;
    String signature;
    String scope;
    final int versionCode;

    PasswordCheckResponse(int versionCode, String checkResult, String signature, String scope) {
        this.versionCode = versionCode;
        this.checkResult = checkResult;
        this.signature = signature;
        this.scope = scope;
    }

    public PasswordCheckResponse(AuthErrorCode authErrorCode) {
        // The single-argument form leaves both signature and scope null.
        this(authErrorCode, null, null);
    }

    public PasswordCheckResponse(AuthErrorCode authErrorCode, String signature, String scope) {
        versionCode = 1;
        // A null error code is rejected here; otherwise only its code string is stored in
        // checkResult.
        checkResult = Preconditions.checkNotNull(authErrorCode).code;
        this.signature = signature;
        this.scope = scope;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PasswordCheckResponseCreator.writeToParcel(this, dest);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
