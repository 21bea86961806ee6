package com.android.cts.gms.location.copresence;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.location.copresence.internal.CopresenceFeatureOptIn;
import com.android.cts.gms.location.copresence.internal.CopresenceNamedAcl;

/**
 * A user's copresence settings: whether copresence is enabled, whether that choice was made
 * (optInInitialized), the named ACLs and the per-feature opt-ins.
 */
public final class CopresenceSettings implements SafeParcelable {
    public static final SettingsCreator CREATOR = new SettingsCreator();

    final int versionCode;
    /**
     * Unlike the other fields, this one can change after construction, and writeToParcel writes
     * its current value.
     */
    public boolean enabled;
    public final boolean optInInitialized;
    private final CopresenceNamedAcl[] namedAcls;
    private final CopresenceFeatureOptIn[] featureOptIns;

    CopresenceSettings(int versionCode, boolean enabled, boolean optInInitialized,
            CopresenceNamedAcl[] namedAcls, CopresenceFeatureOptIn[] featureOptIns) {
        this.versionCode = versionCode;
        this.enabled = enabled;
        this.optInInitialized = optInInitialized;
        this.namedAcls = namedAcls;
        this.featureOptIns = featureOptIns;
    }

    /** Settings as the server holds them: the choice is made. */
    public static CopresenceSettings a(boolean enabled, CopresenceNamedAcl[] namedAcls,
            CopresenceFeatureOptIn[] featureOptIns) {
        // Always version 1 with optInInitialized true.
        return new CopresenceSettings(1, enabled, true, namedAcls, featureOptIns);
    }

    /** A request that only sets whether copresence is enabled. */
    public static CopresenceSettings withEnabled(boolean enabled) {
        // Leaves both arrays null, so the getters return null here, not empty arrays.
        return a(enabled, null, null);
    }

    public final CopresenceNamedAcl[] getNamedAcls() {
        // Returns the stored array itself, so a caller's changes to it show in this object.
        return namedAcls;
    }

    public final CopresenceFeatureOptIn[] getFeatureOptIns() {
        return featureOptIns;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        SettingsCreator.writeToParcel(this, parcel, flags);
    }
}
