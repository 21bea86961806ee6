/*
 * Builds and holds, as a process-wide singleton, the Wi-Fi objects used for copresence. These are
 * a scan-results monitor, two SSID token observers, a hotspot beacon and a Wi-Fi Direct beacon,
 * all sharing one WifiManagerWrapper. On devices without Wi-Fi, the handlers and dispatchers
 * become their DEFAULT objects and the monitor is null.
 */
package com.google.android.location.copresence.wifi;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.net.wifi.p2p.WifiP2pManager;
import android.os.Build;
import android.util.Log;

import com.google.android.location.copresence.ClientRegistry;
import com.google.android.location.copresence.CopresenceLog;
import com.google.android.location.copresence.ResultDispatcher;
import com.google.android.location.copresence.TokenHandler;
import com.google.android.location.copresence.config.ConfigurationManager;

public final class WifiMedium
{
  /**
   * Set once by the first getInstance call and never replaced.
   */
  private static WifiMedium instance;
  public final TokenHandler apBeacon;
  public final ResultDispatcher primaryMedium;
  public final ScanResultsMonitor scanMonitor;
  public final ResultDispatcher secondaryMedium;
  public final TokenHandler wifiDirectBeacon;
  
  private static boolean hasWifiFeature(Context paramContext)
  {
    return paramContext.getPackageManager().hasSystemFeature("android.hardware.wifi");
  }
  
  /**
   * synchronized so concurrent first calls build only one instance. Only the first caller's
   * context is used; later contexts are ignored.
   */
  public static synchronized WifiMedium getInstance(Context paramContext)
  {
    if (instance == null) {
      instance = new WifiMedium(paramContext);
    }
    return instance;
  }
  
  private WifiMedium(Context paramContext)
  {
    if (hasWifiFeature(paramContext))
    {
      WifiManagerWrapper localWifiManagerWrapper = new WifiManagerWrapper((WifiManager)paramContext.getSystemService("wifi"));
      this.scanMonitor = new ScanResultsMonitor(paramContext, localWifiManagerWrapper);
      // The two observers share the wrapper and registry and differ only in their last argument.
      this.primaryMedium = new WifiSsidTokenObserver(paramContext, localWifiManagerWrapper, ClientRegistry.getInstance(paramContext), true);
      this.secondaryMedium = new WifiSsidTokenObserver(paramContext, localWifiManagerWrapper, ClientRegistry.getInstance(paramContext), false);
      // The config flag, read once here, decides which hotspot beacon class is used for the life
      // of the singleton.
      if (ConfigurationManager.getConfig().wifiSettings.useNotificationBlocking)
      {
        if (CopresenceLog.isLoggable(Log.DEBUG)) {
          CopresenceLog.debug("WifiMedium: Using WifiApBeacon2 with notification blocking");
        }
        this.apBeacon = new WifiApBeacon2(paramContext, localWifiManagerWrapper);
      }
      else
      {
        if (CopresenceLog.isLoggable(Log.DEBUG)) {
          CopresenceLog.debug("WifiMedium: Using WifiApBeacon");
        }
        this.apBeacon = new WifiApBeacon(paramContext, localWifiManagerWrapper);
      }
      // Wi-Fi Direct needs API 16 or later and the wifi.direct feature. WifiP2pManagerWrapper
      // targets that level, so it is only built when both hold.
      if ((hasWifiFeature(paramContext)) && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) && (paramContext.getPackageManager().hasSystemFeature("android.hardware.wifi.direct")))
      {
        this.wifiDirectBeacon = new WifiDirectBeacon(paramContext, localWifiManagerWrapper, new WifiP2pManagerWrapper(paramContext, (WifiP2pManager)paramContext.getSystemService("wifip2p")));
      }
      else
      {
        this.wifiDirectBeacon = TokenHandler.DEFAULT;
      }
    }
    else
    {
      if (CopresenceLog.isLoggable(Log.ERROR)) {
        CopresenceLog.error("WifiMedium: Wifi is not supported!!");
      }
      // Unlike the other fields, scanMonitor has no DEFAULT object, so callers must check it for
      // null.
      this.scanMonitor = null;
      this.apBeacon = TokenHandler.DEFAULT;
      this.wifiDirectBeacon = TokenHandler.DEFAULT;
      this.primaryMedium = ResultDispatcher.DEFAULT;
      this.secondaryMedium = ResultDispatcher.DEFAULT;
    }
  }
}
