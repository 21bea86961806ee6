package com.google.android.location.reporting.config;

import android.accounts.Account;

/**
 * A change to an account's reporting settings and where it came from: whether reporting and
 * history upload are on, whether an override set them (its key and when it ends) and whether the
 * account is initialized by it.
 */
public final class ReportingConfigUpdate {
    public final Account account;
    public final String source;
    public final boolean enabled;
    public final boolean ulrEnabled;
    public final int key;
    public final boolean overridden;
    public final Long endTimeMillis;
    public final boolean initialized;

    ReportingConfigUpdate(ReportingConfigBuilder builder) {
        account = builder.account;
        source = builder.source;
        enabled = builder.enabled;
        ulrEnabled = builder.ulrEnabled;
        key = builder.key;
        overridden = builder.overridden;
        endTimeMillis = builder.endTimeMillis;
        initialized = builder.initialized;
    }

    public static ReportingConfigBuilder newBuilder(Account account, String source) {
        return new ReportingConfigBuilder(account, source);
    }

    @Override
    public String toString() {
        return "ReportingConfigUpdate[" + source + ", enabled " + enabled + ", ulrEnabled "
                + ulrEnabled + ", overridden " + overridden + ", initialized " + initialized + "]";
    }
}
