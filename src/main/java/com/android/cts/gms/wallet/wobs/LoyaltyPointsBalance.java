/*
 * Parcelable points balance made of an int count, a double amount, label and unit strings, a long
 * expiry and an int type; it is written through LoyaltyPointsBalanceCreator.
 */
package com.android.cts.gms.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

public final class LoyaltyPointsBalance implements SafeParcelable {

    public static final Parcelable.Creator CREATOR = new LoyaltyPointsBalanceCreator();
    final int version;
    public int points;
    public String pointsLabel;
    public double pointsAmount;
    public String pointsUnit;
    public long expiryTime;
    public int pointsType;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        LoyaltyPointsBalanceCreator.writeLoyaltyPointsBalance(this, out);
    }

    /**
     * Stores every value as given, including the version read back from a parcel.
     */
    LoyaltyPointsBalance(int version, int points, String pointsLabel, double pointsAmount, String pointsUnit, long expiryTime, int pointsType) {
        this.version = version;
        this.points = points;
        this.pointsLabel = pointsLabel;
        this.pointsAmount = pointsAmount;
        this.pointsUnit = pointsUnit;
        this.expiryTime = expiryTime;
        this.pointsType = pointsType;
    }

    /**
     * points, pointsAmount and pointsType start at -1 rather than 0, so a balance built here
     * differs from one that holds zero points. expiryTime stays 0 and the strings stay null.
     */
    LoyaltyPointsBalance() {
        version = 1;
        pointsType = -1;
        points = -1;
        pointsAmount = -1.0D;
    }
}
