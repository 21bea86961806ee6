/*
 * Records whether a copresence feature, identified by a non-empty id, is opted in, as an immutable
 * value that can be parcelled, cloned and compared. Both constructors pass through the one that
 * checks the id, so clone() and the parcel reader get that check too. writeToParcel defers to
 * CopresenceFeatureOptInCreator.writeOptIn.
 */
package com.android.cts.gms.location.copresence.internal;

import android.os.Parcel;
import android.text.TextUtils;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Arrays;

public class CopresenceFeatureOptIn implements SafeParcelable, Cloneable {
    public static final CopresenceFeatureOptInCreator CREATOR = new CopresenceFeatureOptInCreator();
    public final String featureId;
    public final boolean optedIn;
    final int version;

    CopresenceFeatureOptIn(int version, String featureId, boolean optedIn) {
        // Every construction path, clone() included, ends here, so an empty featureId is refused
        // in all of them.
        Preconditions.checkNotEmpty(featureId);
        this.version = version;
        this.featureId = featureId;
        this.optedIn = optedIn;
    }

    public CopresenceFeatureOptIn(String featureId, boolean optedIn) {
        this(1, featureId, optedIn);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        CopresenceFeatureOptInCreator.writeOptIn(this, parcel);
    }

    @Override
    public Object clone() {
        return new CopresenceFeatureOptIn(this.version, this.featureId, this.optedIn);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal objects always share a hash
        // code.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.version), this.featureId, Boolean.valueOf(this.optedIn)});
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CopresenceFeatureOptIn copresenceFeatureOptIn = (CopresenceFeatureOptIn) obj;
        // The version takes part, so the same id and flag at versions 1 and 2 are unequal. Ids are
        // compared with TextUtils.equals.
        if (this.version != copresenceFeatureOptIn.version || !TextUtils.equals(this.featureId, copresenceFeatureOptIn.featureId) || this.optedIn != copresenceFeatureOptIn.optedIn) {
            z = false;
        }
        return z;
    }

    @Override
    public String toString() {
        // The version is left out of the text form.
        return "FeatureOptIn[id=" + this.featureId + ", isOptedIn=" + this.optedIn + "]";
    }
}
