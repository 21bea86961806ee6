package com.android.cts.gms.auth.gencode.authzen.server.api;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import java.util.Set;

/**
 * The parcelable that FindEligibleForPromotionResponseEntityCreator reads and writes, one field per id.
 */
public final class FindEligibleForPromotionResponseEntity implements SafeParcelable {
    public static final FindEligibleForPromotionResponseEntityCreator CREATOR = new FindEligibleForPromotionResponseEntityCreator();
    final Set indicatorSet;
    final int versionCode;
    final boolean eligible;
    final String details;

    /**
     * This constructor is package-private. The set and values are kept as passed, with no
     * validation of eligible or details.
     */
    FindEligibleForPromotionResponseEntity(Set indicatorSet, int versionCode, boolean eligible, String details) {
        this.indicatorSet = indicatorSet;
        this.versionCode = versionCode;
        this.eligible = eligible;
        this.details = details;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The creator is called without flags, so every flags value produces the same parcel.
        FindEligibleForPromotionResponseEntityCreator.writeToParcel(this, parcel);
    }
}
