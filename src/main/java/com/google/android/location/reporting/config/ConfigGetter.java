package com.google.android.location.reporting.config;

import android.accounts.Account;

/**
 * Gives the reporting state of one account (the store of those states, ReportingConfigStore,
 * implements it).
 */
public interface ConfigGetter {
    /**
     * One account's state; ReportingConfig holds the states of all accounts.
     */
    AccountConfig getConfig(Account account);
}
