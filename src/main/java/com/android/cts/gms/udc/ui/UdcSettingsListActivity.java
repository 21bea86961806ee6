package com.android.cts.gms.udc.ui;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.FrameLayout;

import com.android.cts.gms.ViewIds;
import com.android.cts.gms.analytics.AnalyticsTracker;
import com.android.cts.gms.udc.proto.UdcSettings;
import com.android.cts.gms.udc.util.UdcAnalytics;

/**
 * The user data controls screen of one account (extra UdcAccountName, else the device's first
 * Google account): loads its settings from the UDC server and lists them.
 */
public class UdcSettingsListActivity extends android.support.v4.app.q implements ServiceBinderLink {
    /** Puts a page into the screen's container. */
    final class Pages {
        /**
         * Allows a page change after the state was saved, for example when a load finishes late.
         * Such a change can be lost on restore.
         */
        void replace(int containerId, Fragment fragment) {
            getSupportFragmentManager().beginTransaction().replace(containerId, fragment)
                    .commitAllowingStateLoss();
        }
    }

    final Pages fragmentManager = new Pages();
    Account account;
    String accountName;
    AnalyticsTracker tracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(ViewIds.CONTAINER);
        setContentView(container);
        accountName = getIntent().getStringExtra("UdcAccountName");
        // Without the extra, the first Google account is used. With no Google account, account
        // stays null.
        if (accountName == null) {
            Account[] accounts = AccountManager.get(this).getAccountsByType("com.google");
            accountName = accounts.length == 0 ? null : accounts[0].name;
        }
        account = accountName == null ? null : new Account(accountName, "com.google");
        tracker = UdcAnalytics.createTracker(this, null);
        // initLoader keeps loader 0 across configuration changes. loadConfig uses restartLoader
        // instead, which drops it and loads again.
        getSupportLoaderManager().initLoader(0, null, new ConfigLoaderCallbacks(this));
    }

    /** Loads the account's config anew (the info page's retry). */
    void loadConfig() {
        getSupportLoaderManager().restartLoader(0, null, new ConfigLoaderCallbacks(this));
    }

    @Override
    public void onSettingSelected(UdcSettings setting) {
        UdcAnalytics.sendSettingClick(tracker, accountName, setting.status.type, null);
    }

    @Override
    public void onAccountSwitch() {
        // Request code 1 is matched in onActivityResult.
        startActivityForResult(AccountManager.newChooseAccountIntent(account, null,
                new String[] {"com.google"}, null, null, null, null), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled chooser keeps the current account and its config.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            accountName = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
            account = new Account(accountName, "com.google");
            loadConfig();
        }
    }
}
