/*
 * Carries the inputs of a password check: account name, password, salt, signature and the caller's
 * AppDescription, all public and mutable. Only the package-private constructor builds it, filling
 * those five values plus the version. Serialisation is delegated to PasswordCheckRequestCreator,
 * which also receives the flags.
 */
package com.android.cts.gms.auth.firstparty.dataservice;

import com.android.cts.gms.auth.firstparty.shared.CaptchaSolution;
import android.os.Parcel;

import com.android.cts.gms.auth.firstparty.shared.AppDescription;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

public class PasswordCheckRequest implements SafeParcelable{
    public static final PasswordCheckRequestCreator CREATOR =
            new PasswordCheckRequestCreator();

    public String accountName;
    public String password;
    public String salt;
    public String signature;
    public AppDescription appDescription;
    /** Set by the program (not parcelled). */
    public String deviceCountry;
    /**
     * Left null by the constructor; callers assign it directly after the request is built.
     */
    public CaptchaSolution captchaSolution;

    /**
     * Set only through the constructor argument; this class picks no default version.
     */
    final int versionCode;

    PasswordCheckRequest(int versionCode, String accountName, String password, String salt,
            String signature, AppDescription appDescription) {
        this.versionCode = versionCode;
        this.accountName = accountName;
        this.password = password;
        this.salt = salt;
        this.signature = signature;
        this.appDescription = appDescription;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PasswordCheckRequestCreator.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
