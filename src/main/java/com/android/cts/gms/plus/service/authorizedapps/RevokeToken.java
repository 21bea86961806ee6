package com.android.cts.gms.plus.service.authorizedapps;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Set;

/** A plus server model read and written as a safe parcel; the safe-parcel layout is in RevokeTokenCreator. */
public class RevokeToken implements Parcelable {
    /**
     * Parcel readers find this class's layout through CREATOR. writeToParcel and CREATOR must
     * agree on field ids.
     */
    public static final RevokeTokenCreator CREATOR = new RevokeTokenCreator();

    public final Set indicatorSet;
    public final int versionCode;
    public final String token;

    public RevokeToken(Set indicatorSet, int versionCode, String token) {
        this.indicatorSet = indicatorSet;
        this.versionCode = versionCode;
        this.token = token;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel flags are dropped because the writer takes only the entity and the parcel.
        RevokeTokenCreator.writeRevokeToken(this, dest);
    }
}
