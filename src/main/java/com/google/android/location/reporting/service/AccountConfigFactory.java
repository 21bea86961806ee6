/*
 * Builds an initialized config update for one account by merging the GMM settings with optional
 * overrides, marking the update as overridden when the override and the settings disagree.
 */
package com.google.android.location.reporting.service;

import android.accounts.Account;

import com.android.cts.gms.location.reporting.GmmSettings;
import com.google.android.location.reporting.config.ReportingConfigBuilder;
import com.google.android.location.reporting.config.ReportingConfigUpdate;

final class AccountConfigFactory
{

    static ReportingConfigUpdate buildConfig(Account account, GmmSettings gmmsettings, ConfigOverrideBuilder configoverrides)
    {
        boolean flag;
        boolean flag1 = false;
        // A non-null override can only turn enabled off, never on: override false with settings
        // true gives enabled false and overridden true.
        if (configoverrides.enabled != null)
        {
            flag = configoverrides.enabled.booleanValue() && gmmsettings.enabled;
            if (configoverrides.enabled.booleanValue() != gmmsettings.enabled)
            {
                flag1 = true;
            }
        } else
        {
            flag = gmmsettings.enabled;
        }
        // A null ulrEnabled override counts as false.
        boolean flag2 = Boolean.TRUE.equals(configoverrides.ulrEnabled);
        ReportingConfigBuilder builder = ReportingConfigUpdate.newBuilder(account, "com.android.cts.gms+init").setOverridden(flag1);
        builder.enabled = flag;
        builder.ulrEnabled = flag2;
        builder.key = configoverrides.key;
        return builder.setEndTimeMillis(configoverrides.endTimeMillis).setInitialized(true).build();
    }
}
