package com.google.android.location.reporting.config;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The reporting state of every account on the device.
 */
public final class ReportingConfig implements Parcelable {
    public static final ReportingConfigCreator CREATOR = new ReportingConfigCreator();

    public final List<AccountConfig> accountConfigs;

    public ReportingConfig(List<AccountConfig> accountConfigs) {
        // An unmodifiable view: later changes to the caller's list still show through it.
        this.accountConfigs = Collections.unmodifiableList(accountConfigs);
    }

    /** Reporting is on when it is on for at least one account. */
    public boolean isReportingEnabled() {
        // The same condition as isReportingActive, found without building a list.
        for (AccountConfig config : accountConfigs) {
            if (config.reportingEnabled) {
                return true;
            }
        }
        return false;
    }

    /** Reporting runs while it is on for some account (an active account). */
    public boolean isReportingActive() {
        return !getActiveAccountConfigs().isEmpty();
    }

    /** The accounts that reporting is on for, in order. */
    public List<AccountConfig> getActiveAccountConfigs() {
        // A new list on each call, so callers may change it freely.
        List<AccountConfig> active = new ArrayList<AccountConfig>();
        for (AccountConfig config : accountConfigs) {
            if (config.reportingEnabled) {
                active.add(config);
            }
        }
        return active;
    }

    /** The accounts that reporting is on for, in order. */
    public List<android.accounts.Account> getActiveAccounts() {
        List<android.accounts.Account> active = new ArrayList<android.accounts.Account>();
        for (AccountConfig config : getActiveAccountConfigs()) {
            active.add(config.account);
        }
        return active;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Each AccountConfig is written with its own writeToParcel, in list order.
        out.writeTypedList(accountConfigs);
    }
}
