package com.google.android.location.reporting.config;

import java.util.Collections;
import java.util.List;

/**
 * The reporting state of every account on the device.
 */
public final class ReportingConfig {
    public final List<AccountConfig> accountConfigs;

    public ReportingConfig(List<AccountConfig> accountConfigs) {
        this.accountConfigs = Collections.unmodifiableList(accountConfigs);
    }

    /** Reporting is on when it is on for at least one account. */
    public boolean isReportingEnabled() {
        for (AccountConfig config : accountConfigs) {
            if (config.reportingEnabled) {
                return true;
            }
        }
        return false;
    }
}
