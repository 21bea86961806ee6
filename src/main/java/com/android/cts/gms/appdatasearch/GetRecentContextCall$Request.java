package com.android.cts.gms.appdatasearch;

import android.accounts.Account;
import android.os.Parcel;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Parcelable GetRecentContextCall$Request; its fields are the ones GetRecentContextRequestCreator reads and writes.
 */
public class GetRecentContextCall$Request implements SafeParcelable {
    public static final GetRecentContextRequestCreator CREATOR = new GetRecentContextRequestCreator();
    final int versionCode;
    public Account account;
    public boolean personal;
    public boolean enabled;
    public boolean suggested;

    /**
     * Only the version, 1, is set; account stays null and the three flags stay false.
     */
    public GetRecentContextCall$Request() {
        this.versionCode = 1;
    }

    /**
     * Takes any version code; the no-argument constructor always uses 1.
     */
    GetRecentContextCall$Request(int versionCode, Account account, boolean personal, boolean enabled, boolean suggested) {
        this.versionCode = versionCode;
        this.account = account;
        this.personal = personal;
        this.enabled = enabled;
        this.suggested = suggested;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // flags are passed on, so the nested account is written with them.
        GetRecentContextRequestCreator.writeGetRecentContextRequest(this, parcel, flags);
    }
}
