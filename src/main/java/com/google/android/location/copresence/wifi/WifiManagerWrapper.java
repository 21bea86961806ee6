/*
 * Wraps WifiManager for the copresence beacons. It calls the hotspot methods
 * getWifiApConfiguration, setWifiApConfiguration, isWifiApEnabled and setWifiApEnabled by
 * reflection and turns a ReflectionException into a logged null or false, so callers check return
 * values instead of catching. Station state goes through the public API: isWifiConnected maps the
 * supplicant state to a yes or no, and setWifiEnabled passes straight through.
 */
package com.google.android.location.copresence.wifi;

import android.annotation.TargetApi;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.util.Log;

import com.google.android.libraries.copresence.ssid.SsidUtils;
import com.google.android.location.copresence.CopresenceLog;
import com.google.android.location.copresence.ReflectionException;
import com.google.android.location.copresence.ReflectionUtils;

public final class WifiManagerWrapper
{
  /**
   * Package-visible so callers such as WifiApBeacon can call public WifiManager methods like
   * isWifiEnabled directly.
   */
  final WifiManager wifiManager;
  
  public WifiManagerWrapper(WifiManager paramWifiManager)
  {
    this.wifiManager = paramWifiManager;
  }
  
  /**
   * True only when a hotspot config exists, has an SSID, and SsidUtils recognises that SSID as a
   * token SSID. A failed reflective read yields false.
   */
  final boolean hasApSsid()
  {
    boolean bool = false;
    WifiConfiguration localWifiConfiguration = getApConfiguration();
    if ((localWifiConfiguration != null) && (localWifiConfiguration.SSID != null)) {
      bool = SsidUtils.isTokenSsid(localWifiConfiguration.SSID);
    }
    return bool;
  }
  
  @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
  public final boolean isWifiConnected()
  {
    boolean bool2 = false;
    if (CopresenceLog.isLoggable(Log.DEBUG)) {
      CopresenceLog.debug("WifiManagerWrapper: connectionInfo=" + this.wifiManager.getConnectionInfo());
    }
    WifiInfo localWifiInfo = this.wifiManager.getConnectionInfo();
    if (localWifiInfo != null)
    {
      boolean bool1;
      // DISCONNECTED, DORMANT, INACTIVE, SCANNING and UNINITIALIZED count as not connected, and
      // every other state as connected. For example, COMPLETED gives true and SCANNING gives
      // false.
      switch (localWifiInfo.getSupplicantState())
      {
      case DISCONNECTED: 
      case DORMANT: 
      case INACTIVE: 
      case SCANNING: 
      case UNINITIALIZED: 
        bool1 = false;
        break;
      default: 
        bool1 = true;
        break;
      }
      // These supplicant states only exist from API level 14 on.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
      {
        // These checks override the switch. INTERFACE_DISABLED, which the default branch would
        // call connected, yields false; AUTHENTICATING yields true.
        if (localWifiInfo.getSupplicantState() == SupplicantState.INTERFACE_DISABLED) {
          return bool2;
        }
        if (localWifiInfo.getSupplicantState() == SupplicantState.AUTHENTICATING) {
          return true;
        }
      }
      bool2 = bool1;
    }
    return bool2;
  }
  
  final boolean isWifiApEnabled()
  {
    boolean bool1;
    try
    {
      // unboxBoolean receives the method name, which ReflectionUtils may use when it reports a
      // failure.
      bool1 = ReflectionUtils.unboxBoolean((Boolean)ReflectionUtils.invokeMethod(this.wifiManager, Boolean.class, "isWifiApEnabled"), "isWifiApEnabled");
    }
    catch (ReflectionException localReflectionException)
    {
      if (CopresenceLog.isLoggable(Log.ERROR)) {
        CopresenceLog.logThrowable("WifiManagerWrapper: Failed to invoke isWifiApEnabled", localReflectionException);
      }
      bool1 = false;
    }
    return bool1;
  }
  
  /**
   * Returns null when reflection fails, so callers that dereference the result must expect null.
   */
  final WifiConfiguration getApConfiguration()
  {
    WifiConfiguration localWifiConfiguration1;
    try
    {
      if (CopresenceLog.isLoggable(Log.DEBUG)) {
        CopresenceLog.debug("WifiManagerWrapper: getWifiApConfiguration");
      }
      localWifiConfiguration1 = (WifiConfiguration)ReflectionUtils.invokeMethod(this.wifiManager, WifiConfiguration.class, "getWifiApConfiguration");
    }
    catch (ReflectionException localReflectionException)
    {
      if (CopresenceLog.isLoggable(Log.ERROR)) {
        CopresenceLog.logThrowable("WifiManagerWrapper: Failed to invoke getWifiApConfiguration", localReflectionException);
      }
      localWifiConfiguration1 = null;
    }
    return localWifiConfiguration1;
  }
  
  /**
   * Same pattern as setWifiApEnabled: true only if the reflective call succeeds and returns true.
   */
  final boolean setWifiApConfiguration(WifiConfiguration paramWifiConfiguration)
  {
    boolean bool1;
    try
    {
      if (CopresenceLog.isLoggable(Log.DEBUG)) {
        CopresenceLog.debug("WifiManagerWrapper: setWifiApConfiguration: " + paramWifiConfiguration);
      }
      bool1 = ReflectionUtils.unboxBoolean((Boolean)ReflectionUtils.invokeMethod(this.wifiManager, Boolean.class, "setWifiApConfiguration", WifiConfiguration.class, paramWifiConfiguration), "setWifiApConfiguration");
    }
    catch (ReflectionException localReflectionException)
    {
      if (CopresenceLog.isLoggable(Log.ERROR)) {
        CopresenceLog.logThrowable("WifiManagerWrapper: Failed to invoke setWifiApConfiguration", localReflectionException);
      }
      bool1 = false;
    }
    return bool1;
  }
  
  /**
   * The boolean is passed boxed, with boolean.class as its declared type, so reflection matches
   * the primitive parameter. Any reflection failure yields false rather than an exception.
   */
  final boolean setWifiApEnabled(WifiConfiguration paramWifiConfiguration, boolean paramBoolean)
  {
    boolean bool1;
    try
    {
      if (CopresenceLog.isLoggable(Log.DEBUG)) {
        CopresenceLog.debug("WifiManagerWrapper: setWifiApEnabled: " + paramWifiConfiguration + " enabled:" + paramBoolean);
      }
      bool1 = ReflectionUtils.unboxBoolean((Boolean)ReflectionUtils.invokeMethod(this.wifiManager, Boolean.class, "setWifiApEnabled", WifiConfiguration.class, paramWifiConfiguration, boolean.class, Boolean.valueOf(paramBoolean)), "setWifiApEnabled");
    }
    catch (ReflectionException localReflectionException)
    {
      if (CopresenceLog.isLoggable(Log.ERROR)) {
        CopresenceLog.logThrowable("WifiManagerWrapper: Failed to invoke setWifiApEnabled", localReflectionException);
      }
      bool1 = false;
    }
    return bool1;
  }
  
  final boolean setWifiEnabled(boolean paramBoolean)
  {
    if (CopresenceLog.isLoggable(Log.DEBUG)) {
      CopresenceLog.debug("WifiManagerWrapper: setWifiEnabled: " + paramBoolean);
    }
    return this.wifiManager.setWifiEnabled(paramBoolean);
  }
}
