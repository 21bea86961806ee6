package com.android.cts.gms.auth.firstparty.dataservice;

import com.android.cts.gms.auth.firstparty.shared.CaptchaSolution;
import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.auth.firstparty.shared.AppDescription;

/**
 * The parcelable that CheckRealNameRequestCreator reads and writes, one field per id.
 */
public final class CheckRealNameRequest implements SafeParcelable {
    public static final CheckRealNameRequestCreator CREATOR = new CheckRealNameRequestCreator();
    final int version;
    /**
     * Final and package-private: it is set once by the constructor and readable only inside this
     * package.
     */
    final AppDescription callingAppDescription;
    public final String firstName;
    public final String lastName;
    /** Set by the program (not parcelled). */
    public CaptchaSolution captchaSolution;

    /**
     * The constructor takes no captcha. Set captchaSolution afterwards, knowing that it is not
     * parcelled.
     */
    CheckRealNameRequest(int version, AppDescription callingAppDescription, String firstName, String lastName) {
        this.version = version;
        this.callingAppDescription = callingAppDescription;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        CheckRealNameRequestCreator.write(this, parcel, flags);
    }
}
