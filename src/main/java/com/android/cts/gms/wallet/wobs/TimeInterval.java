/*
 * Parcelable pair of long bounds, start and end, written through TimeIntervalCreator;
 * CommonWalletObject, LoyaltyPoints and WalletObjectMessage each nest one.
 */
package com.android.cts.gms.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

public final class TimeInterval implements SafeParcelable {

    public static final Parcelable.Creator CREATOR = new TimeIntervalCreator();
    final int version;
    public long start;
    public long end;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        TimeIntervalCreator.writeTimeInterval(this, out);
    }

    TimeInterval(int version, long start, long end) {
        this.version = version;
        this.start = start;
        this.end = end;
    }

    /**
     * Version 1, with start and end both 0; nothing here checks that start is at most end.
     */
    TimeInterval() {
        version = 1;
    }
}
