package com.android.cts.gms.phenotype;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Arrays;

/**
 * The experiment tokens a package logs with, for one user.
 */
public class ExperimentTokens implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new ExperimentTokensCreator();
    final int versionCode;
    public final String user;
    public final byte[] directExperimentToken;
    public final byte[][] gaiaCrossExperimentTokens;
    public final byte[][] pseudonymousCrossExperimentTokens;
    public final byte[][] alwaysCrossExperimentTokens;
    public final byte[][] otherCrossExperimentTokens;
    public final int[] weakExperimentIds;

    /**
     * Every token array may be null; nothing here checks or copies them.
     */
    ExperimentTokens(int versionCode, String user, byte[] directExperimentToken, byte[][] gaiaCrossExperimentTokens, byte[][] pseudonymousCrossExperimentTokens, byte[][] alwaysCrossExperimentTokens, byte[][] otherCrossExperimentTokens, int[] weakExperimentIds) {
        this.versionCode = versionCode;
        this.user = user;
        this.directExperimentToken = directExperimentToken;
        this.gaiaCrossExperimentTokens = gaiaCrossExperimentTokens;
        this.pseudonymousCrossExperimentTokens = pseudonymousCrossExperimentTokens;
        this.alwaysCrossExperimentTokens = alwaysCrossExperimentTokens;
        this.otherCrossExperimentTokens = otherCrossExperimentTokens;
        this.weakExperimentIds = weakExperimentIds;
    }

    public ExperimentTokens(String user, byte[] directExperimentToken, int[] weakExperimentIds) {
        // The four cross-experiment token arrays are left null, not empty.
        this(1, user, directExperimentToken, null, null, null, null, weakExperimentIds);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The parcel flags aren't passed on; the writer takes only the object and the parcel.
        ExperimentTokensCreator.writeToParcel(this, parcel);
    }

    @Override
    public String toString() {
        // Only the direct token's length is shown, 0 when it's null; cross tokens aren't printed.
        return "ExperimentTokens(" + user + ", direct=" + (directExperimentToken == null ? 0 : directExperimentToken.length)
                + " bytes, weak=" + Arrays.toString(weakExperimentIds) + ")";
    }
}
