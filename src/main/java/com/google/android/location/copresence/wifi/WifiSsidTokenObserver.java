/*
 * Listens for copresence tokens advertised in Wi-Fi SSIDs. The first dispatch registers
 * SsidScanReceiver for scan-result broadcasts, and every dispatch stores the prefix and listener
 * the receiver uses. In active mode dispatch also starts a scan through ScanStarter, after which
 * the receiver reports tokens and reschedules scans. In passive mode it only reads results of
 * scans started elsewhere. notifyDone clears listener and prefix and unregisters the receiver.
 */
package com.google.android.location.copresence.wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.util.Log;

import com.google.ad.proto.StatusMessage;
import com.google.android.location.copresence.ClientRegistry;
import com.google.android.location.copresence.CopresenceLog;
import com.google.android.location.copresence.DispatchException;
import com.google.android.location.copresence.MediumPayload;
import com.google.android.location.copresence.ResultDispatcher;
import com.google.android.location.copresence.SyncListener;
import com.google.android.location.copresence.util.ResultCallback;
import com.google.android.location.copresence.config.ConfigurationManager;

/**
 * Provides token detection on Wifi connections using scanning.
 */
final class WifiSsidTokenObserver implements ResultDispatcher {
  // Length of the wifi direct SSID prefix that is skipped before the token.
  static final int directPrefixLength = 10;

  private final BroadcastReceiver scanReceiver = new SsidScanReceiver(this);
  private final Context context;
  final boolean active;
  final ClientRegistry handler;
  final WifiManagerWrapper wifiManager;
  final Runnable scanRunnable = new ScanStarter(this);
  StatusMessage tokenPrefix;
  SyncListener listener;

  WifiSsidTokenObserver(Context context, WifiManagerWrapper wifiManager,
      ClientRegistry handler, boolean active) {
    this.context = context;
    this.wifiManager = wifiManager;
    this.handler = handler;
    this.active = active;
  }

  @Override
  public boolean isActive() {
    // Active mode needs its config flag plus either Wi-Fi enabled or, on API 18 and later,
    // scan-always-available. Passive mode depends only on its own config flag.
    if (active) {
      return ConfigurationManager.getConfig().listen.wifiActiveEnabled
          && ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2
              && wifiManager.wifiManager.isScanAlwaysAvailable())
              || wifiManager.wifiManager.isWifiEnabled());
    } else {
      return ConfigurationManager.getConfig().listen.wifiPassiveEnabled;
    }
  }

  @Override
  public void dispatch(SyncListener listener,
      MediumPayload payload, ResultCallback callback) throws DispatchException {
    if (!isActive()) {
      throw new DispatchException();
    }

    // A non-null listener means the receiver is already registered. A repeated dispatch then only
    // replaces the prefix and listener and does not register a second time.
    if (this.listener == null) {
      IntentFilter filter = new IntentFilter();
      filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
      // Broadcasts arrive on the registry's handler, the same one SsidScanReceiver uses to post
      // the next scan.
      context.registerReceiver(scanReceiver, filter, null, handler.handler);
      if (CopresenceLog.isLoggable(Log.DEBUG)) {
        CopresenceLog.debug("E2E Listen: step 2d) Listen on Wifi " +
            "started " + (active ? "(active)" : "(passive)"));
      }
    }
    tokenPrefix = payload.payload;
    this.listener = listener;
    if (active) {
      // This starts only the first scan; later scans are posted by the receiver.
      scanRunnable.run();
    }

    // The callback runs once listening has started, not after any result.
    if (callback != null) {
      callback.done();
    }
  }

  @Override
  public void notifyDone(ResultCallback callback) {
    // The listener check makes a repeated notifyDone do nothing except run the callback.
    if (listener != null) {
      listener = null;
      tokenPrefix = null;
      // Android throws IllegalArgumentException when unregistering a receiver that is not
      // registered. Here it is logged and ignored.
      try {
        context.unregisterReceiver(scanReceiver);
      } catch (IllegalArgumentException e) {
        if (CopresenceLog.isLoggable(Log.WARN)) {
          CopresenceLog.warn(
              "Unregistered wifi broadcast receiver when it wasn't registered.");
        }
      }
      if (CopresenceLog.isLoggable(Log.DEBUG)) {
        CopresenceLog.debug("WifiSsidTokenObserver: stopped listening " +
            (active ? "(active)" : "(passive)"));
      }
    }
    if (callback != null) {
      callback.done();
    }
  }
}
