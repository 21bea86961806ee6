package com.google.android.location.settings;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import com.android.cts.gms.StringResources;
import com.google.android.location.reporting.config.AccountConfig;
import com.google.android.location.reporting.config.ReportingConfig;
import com.google.android.location.reporting.config.ReportingConfigStore;

/**
 * The location history settings screen: one line per account with whether location reporting and
 * history are on. SettingsChangeReceiver, which the screen registers while it is shown, refreshes
 * it: a settings change, an initialization change or a connectivity change refreshes it.
 */
public class LocationHistorySettingsActivity extends Activity {
  /** The last initialization state the reporting service broadcast; -1 until one arrives. */
  int initializationState = -1;
  private final SettingsChangeReceiver settingsChangeReceiver = new SettingsChangeReceiver(this, (byte) 0);
  private TextView summary;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    summary = new TextView(this);
    setContentView(summary);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // The three actions come from this program (and the platform's connectivity broadcast).
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      registerReceiver(settingsChangeReceiver, SettingsChangeReceiver.createFilter(), Context.RECEIVER_NOT_EXPORTED);
    } else {
      registerReceiver(settingsChangeReceiver, SettingsChangeReceiver.createFilter());
    }
    refreshUi();
  }

  @Override
  protected void onPause() {
    unregisterReceiver(settingsChangeReceiver);
    super.onPause();
  }

  /** Shows the reporting settings of each account as they are stored now. */
  void refreshUi() {
    ReportingConfig config = ReportingConfigStore.getInstance(this).getReportingConfig();
    StringBuilder text = new StringBuilder();
    for (AccountConfig accountConfig : config.accountConfigs) {
      Account account = accountConfig.account;
      text.append(getString(StringResources.locationHistoryAccountSummary, account.name,
          getString(accountConfig.reportingEnabled ? StringResources.locationHistoryOn : StringResources.locationHistoryOff),
          getString(accountConfig.historyEnabled ? StringResources.locationHistoryOn : StringResources.locationHistoryOff)))
          .append('\n');
    }
    summary.setText(text);
  }
}
