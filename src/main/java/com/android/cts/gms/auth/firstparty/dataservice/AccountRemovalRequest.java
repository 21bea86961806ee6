package com.android.cts.gms.auth.firstparty.dataservice;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import android.accounts.Account;

/**
 * The parcelable that AccountRemovalRequestCreator reads and writes, one field per id.
 */
public final class AccountRemovalRequest implements SafeParcelable {
    /**
     * Field ids and their order live in AccountRemovalRequestCreator, which both reads and writes
     * this class.
     */
    public static final AccountRemovalRequestCreator CREATOR = new AccountRemovalRequestCreator();
    final int version;
    public final String accountName;
    public final Account account;

    /**
     * Package-private, so code outside this package cannot choose the version directly.
     */
    AccountRemovalRequest(int version, String accountName, Account account) {
        this.version = version;
        this.accountName = accountName;
        this.account = account;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        AccountRemovalRequestCreator.write(this, parcel, flags);
    }
}
