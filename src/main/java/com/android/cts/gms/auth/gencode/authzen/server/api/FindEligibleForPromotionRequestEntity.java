package com.android.cts.gms.auth.gencode.authzen.server.api;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import java.util.Set;

/**
 * The parcelable that FindEligibleForPromotionRequestEntityCreator reads and writes, one field per id.
 */
public final class FindEligibleForPromotionRequestEntity implements SafeParcelable {
    public static final FindEligibleForPromotionRequestEntityCreator CREATOR = new FindEligibleForPromotionRequestEntityCreator();
    final Set indicatorSet;
    final int versionCode;
    final DeviceClassifierEntity deviceClassifier;
    final String promotionType;

    /**
     * This constructor is package-private. All arguments are stored as given, and deviceClassifier
     * may be null.
     */
    FindEligibleForPromotionRequestEntity(Set indicatorSet, int versionCode, DeviceClassifierEntity deviceClassifier, String promotionType) {
        this.indicatorSet = indicatorSet;
        this.versionCode = versionCode;
        this.deviceClassifier = deviceClassifier;
        this.promotionType = promotionType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The flags reach the creator, so it can use them when it writes the nested
        // deviceClassifier.
        FindEligibleForPromotionRequestEntityCreator.writeToParcel(this, parcel, flags);
    }
}
