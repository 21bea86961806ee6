package com.google.android.location.reporting.config;

import android.accounts.Account;

/**
 * Builds a ReportingConfigUpdate (ReportingConfigUpdate.newBuilder).
 */
public final class ReportingConfigBuilder {
    final Account account;
    final String source;
    public boolean enabled;
    public boolean ulrEnabled;
    public int key;
    boolean overridden;
    /**
     * A Long, so null means no end time was set.
     */
    Long endTimeMillis;
    boolean initialized;

    /**
     * Package-private: builders come from ReportingConfigUpdate.newBuilder.
     */
    ReportingConfigBuilder(Account account, String source) {
        this.account = account;
        this.source = source;
    }

    public ReportingConfigBuilder setOverridden(boolean overridden) {
        this.overridden = overridden;
        return this;
    }

    public ReportingConfigBuilder setEndTimeMillis(Long endTimeMillis) {
        this.endTimeMillis = endTimeMillis;
        return this;
    }

    public ReportingConfigBuilder setInitialized(boolean initialized) {
        this.initialized = initialized;
        return this;
    }

    public ReportingConfigUpdate build() {
        return new ReportingConfigUpdate(this);
    }
}
