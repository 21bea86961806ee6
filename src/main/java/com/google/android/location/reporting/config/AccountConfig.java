package com.google.android.location.reporting.config;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The reporting state of one account: whether reporting and history are on for it, whether its
 * sign-in was checked, and whether local changes still wait to reach the server.
 */
public final class AccountConfig implements Parcelable {
    public static final AccountConfigCreator CREATOR = new AccountConfigCreator();

    public final Account account;
    public final boolean reportingEnabled;
    public final boolean historyEnabled;
    public final boolean authVerified;
    /**
     * Exposed only through needsFinalSync.
     */
    private final boolean dirty;

    public AccountConfig(Account account, boolean reportingEnabled, boolean historyEnabled,
            boolean authVerified, boolean dirty) {
        this.account = account;
        this.reportingEnabled = reportingEnabled;
        this.historyEnabled = historyEnabled;
        this.authVerified = authVerified;
        this.dirty = dirty;
    }

    /** Local changes are still to be uploaded, so one more sync is due before sync stops. */
    public boolean isReportingEnabled() {
        return reportingEnabled;
    }

    public boolean needsFinalSync() {
        return dirty;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The account goes first, then the four flags; AccountConfigCreator reads in the same
        // order.
        account.writeToParcel(out, flags);
        // The array order is reportingEnabled, historyEnabled, authVerified, dirty, the indexes 0
        // to 3 that the creator reads.
        out.writeBooleanArray(new boolean[] {reportingEnabled, historyEnabled, authVerified, dirty});
    }

    @Override
    public String toString() {
        // The account is left out, so the log text holds no account name.
        return "AccountConfig[reporting=" + reportingEnabled + ", history=" + historyEnabled
                + ", authVerified=" + authVerified + ", dirty=" + dirty + "]";
    }
}
