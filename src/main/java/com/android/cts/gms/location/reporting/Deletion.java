package com.android.cts.gms.location.reporting;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A deletion of an account's location history between two times (milliseconds), as the reporting
 * service broadcasts it with DELETE_OPERATION ("deletions").
 */
public final class Deletion implements Parcelable {
    public static final Parcelable.Creator<Deletion> CREATOR = new Parcelable.Creator<Deletion>() {
        @Override
        public Deletion createFromParcel(Parcel in) {
            // Reads in the order writeToParcel writes: the account with no presence flag, then the
            // start time, then the end time.
            return new Deletion(Account.CREATOR.createFromParcel(in), in.readLong(), in.readLong());
        }

        @Override
        public Deletion[] newArray(int size) {
            return new Deletion[size];
        }
    };

    public final Account account;
    public final long startTime;
    public final long endTime;

    public Deletion(Account account, long startTime, long endTime) {
        this.account = account;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // account must not be null, since no presence flag is written for it.
        account.writeToParcel(out, flags);
        out.writeLong(startTime);
        out.writeLong(endTime);
    }

    @Override
    public String toString() {
        // The account is left out, so the string carries no account name.
        return "Deletion[" + startTime + ", " + endTime + "]";
    }
}
