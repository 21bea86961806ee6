/*
 * Parcelable loyalty-points entry that nests a LoyaltyPointsBalance and a TimeInterval beside its
 * label and description strings; it is written through LoyaltyPointsCreator.
 */
package com.android.cts.gms.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

public final class LoyaltyPoints implements SafeParcelable {

    public static final Parcelable.Creator CREATOR = new LoyaltyPointsCreator();
    final int version;
    public String label;
    public LoyaltyPointsBalance balance;
    public String description;
    public TimeInterval interval;

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Unlike the flat types here, this hands the parcel flags to the writer along with the parcel.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        LoyaltyPointsCreator.writeLoyaltyPoints(this, out, flags);
    }

    LoyaltyPoints(int version, String label, LoyaltyPointsBalance balance, String description, TimeInterval interval) {
        this.version = version;
        this.label = label;
        this.balance = balance;
        this.description = description;
        this.interval = interval;
    }

    /**
     * Sets version 1 and leaves every other field null.
     */
    LoyaltyPoints() {
        version = 1;
    }
}
