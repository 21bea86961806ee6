/*
 * Advertises a token by turning the Wi-Fi hotspot on with the token's SSID and a random key.
 * Before that, it saves the user's own hotspot SSID and key in private preferences so they can be
 * put back. process starts advertising when isActive allows it, reset stops it, and
 * revertUserConfig restores and then clears the saved copy. The constructor also reverts, so a
 * copy left by an earlier run is restored when a new beacon is built. activeToken records the
 * token on air.
 */
package com.google.android.location.copresence.wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.wifi.WifiConfiguration;
import android.os.Handler;
import android.os.PowerManager;
import android.util.Log;

import com.android.cts.gms.common.util.Base64Util;
import com.android.cts.gms.location.copresence.TokenId;
import com.google.android.location.copresence.AdvertiseRequest;
import com.google.android.location.copresence.CopresenceLog;
import com.google.android.location.copresence.TokenException;
import com.google.android.location.copresence.TokenHandler;
import com.google.android.location.copresence.config.ConfigValues;
import com.google.android.location.copresence.config.ConfigurationManager;
import com.google.android.location.copresence.logging.CopresenceLogger;

import java.security.SecureRandom;
import java.util.Random;

final class WifiApBeacon
  implements TokenHandler
{
  /**
   * Non-null from the moment a hotspot start is attempted until reset, or until that start fails.
   */
  private TokenId activeToken;
  private final Context context;
  private final Handler handler;
  private final PowerManager powerManager;
  private final SharedPreferences prefs;
  private final Random random;
  private final BroadcastReceiver screenReceiver;
  private final WifiManagerWrapper wifiManager;
  
  WifiApBeacon(Context paramContext, WifiManagerWrapper paramWifiManagerWrapper)
  {
    this.screenReceiver = new ApRevertReceiver(this);
    this.context = paramContext;
    this.wifiManager = paramWifiManagerWrapper;
    this.powerManager = ((PowerManager)paramContext.getSystemService("power"));
    this.prefs = this.context.getSharedPreferences("copresence_user_wifi_ap_state", Context.MODE_PRIVATE);
    this.random = new SecureRandom();
    // new Handler() binds to the constructing thread's Looper, so the constructor must run on a
    // thread that has one. Screen broadcasts are delivered on that thread.
    this.handler = new Handler();
    // A failed revert is only logged; construction still completes.
    if ((!revertUserConfig()) && (CopresenceLog.isLoggable(Log.ERROR))) {
      CopresenceLog.error("WifiApBeacon: Attempted to revert wifi config and failed!");
    }
  }
  
  private boolean isUserConfigSaved()
  {
    // The SSID marks a saved config. An open network has no pre-shared key, so none is stored.
    return this.prefs.contains("ssid");
  }
  
  @Override
  public final boolean isActive()
  {
    // Every clause must hold. Wi-Fi beaconing must be enabled, and the stored hotspot config must
    // not already carry a token SSID. Station Wi-Fi must be on but not connected. The screen must
    // be off unless config allows it on. A hotspot that is on blocks advertising unless this
    // beacon set activeToken.
    boolean allowWhenScreenOn = ConfigurationManager.getConfig().wifiSettings.allowWhenScreenOn;
    return (ConfigValues.isWifiBeaconEnabled())
        && (!this.wifiManager.hasApSsid())
        && (this.wifiManager.wifiManager.isWifiEnabled())
        && (!this.wifiManager.isWifiConnected())
        && ((allowWhenScreenOn) || (!this.powerManager.isScreenOn()))
        && ((this.activeToken != null) || (!this.wifiManager.isWifiApEnabled()));
  }
  
  @Override
  public final void process(AdvertiseRequest paramAdvertiseRequest)
    throws TokenException
  {
    if (!isActive()) {
      throw new TokenException();
    }
    // Sending the token already on air again does nothing. A different token reconfigures and
    // restarts the hotspot.
    if ((this.activeToken == null) || (!this.activeToken.equals(paramAdvertiseRequest.token)))
    {
      if (CopresenceLog.isLoggable(Log.DEBUG)) {
        CopresenceLog.debug("WifiApBeacon: Start advertising, token=" + paramAdvertiseRequest.token);
      }
      // The user's config is saved only when no copy exists, so later tokens do not overwrite it
      // with a token config.
      if (!isUserConfigSaved())
      {
        boolean bool;
        if (isUserConfigSaved())
        {
          if (CopresenceLog.isLoggable(Log.DEBUG)) {
            CopresenceLog.debug("WifiApBeacon: User config already saved.");
          }
          bool = true;
        }
        else
        {
          WifiConfiguration localWifiConfiguration = this.wifiManager.getApConfiguration();
          if (CopresenceLog.isLoggable(Log.DEBUG)) {
            CopresenceLog.debug("WifiApBeacon: Saving existing wifi network config.");
          }
          // Both keys go in one commit. If it fails, a TokenException is thrown before the hotspot
          // or activeToken is touched.
          SharedPreferences.Editor localEditor = this.prefs.edit().putString("ssid", localWifiConfiguration.SSID);
          bool = localEditor.putString("shared_key", localWifiConfiguration.preSharedKey).commit();
        }
        if (!bool) {
          throw new TokenException();
        }
      }
      this.activeToken = paramAdvertiseRequest.token;
      WifiConfiguration localWifiConfiguration = this.wifiManager.getApConfiguration();
      localWifiConfiguration.SSID = paramAdvertiseRequest.getSsid();
      // Each start uses a fresh key of 10 bytes from SecureRandom, Base64-encoded.
      byte[] arrayOfByte = new byte[10];
      this.random.nextBytes(arrayOfByte);
      localWifiConfiguration.preSharedKey = Base64Util.encode(arrayOfByte);
      // Station Wi-Fi is switched off before the hotspot starts; revertUserConfig switches it back
      // on.
      this.wifiManager.setWifiEnabled(false);
      if (this.wifiManager.setWifiApEnabled(localWifiConfiguration, true))
      {
        if (CopresenceLog.isLoggable(Log.DEBUG)) {
          CopresenceLog.debug("E2E Advertise: step 2d) Advertise on Wifi AP started.");
        }
        String str = localWifiConfiguration.SSID;
        IntentFilter localIntentFilter = new IntentFilter();
        localIntentFilter.addAction("android.intent.action.SCREEN_OFF");
        localIntentFilter.addAction("android.intent.action.SCREEN_ON");
        // The receiver is registered only once the hotspot is up; reset unregisters it.
        this.context.registerReceiver(this.screenReceiver, localIntentFilter, null, this.handler);
      }
      else
      {
        if (CopresenceLog.isLoggable(Log.WARN)) {
          CopresenceLog.warning("WifiApBeacon: Unable to start wifi access point.");
        }
        // When the access point fails to start, the user's config is restored straight away.
        // activeToken is cleared so the same token can be tried again.
        this.activeToken = null;
        revertUserConfig();
      }
    }
  }
  
  @Override
  public final void reset()
  {
    // With no active token there is nothing to undo, so the saved config and receiver are left
    // alone.
    if (this.activeToken != null)
    {
      this.activeToken = null;
      try
      {
        this.context.unregisterReceiver(this.screenReceiver);
      }
      catch (IllegalArgumentException localIllegalArgumentException) {}
      revertUserConfig();
    }
  }
  
  // Restores the access point configuration saved before advertising and clears the saved copy.
  private boolean revertUserConfig()
  {
    // With nothing saved the result stays true, so a first run counts as a successful revert.
    boolean bool = true;
    if (!isUserConfigSaved())
    {
      if (CopresenceLog.isLoggable(Log.DEBUG)) {
        CopresenceLog.debug("WifiApBeacon: User config is not saved, nothing to revert.");
      }
    }
    else
    {
      if (CopresenceLog.isLoggable(Log.DEBUG)) {
        CopresenceLog.debug("WifiApBeacon: Reverting to user wifi config.");
      }
      WifiConfiguration localWifiConfiguration = this.wifiManager.getApConfiguration();
      String str1 = this.prefs.getString("ssid", null);
      String str2 = this.prefs.getString("shared_key", null);
      // An SSID read back as null cannot be restored, so the preferences are kept and false is
      // returned.
      if (str1 == null)
      {
        CopresenceLogger.logResultCode(2);
        if (CopresenceLog.isLoggable(Log.ERROR)) {
          CopresenceLog.error("WifiApBeacon: Wifi Ap config not correctly saved");
        }
        bool = false;
      }
      else
      {
        localWifiConfiguration.SSID = str1;
        localWifiConfiguration.preSharedKey = str2;
        // The non-short-circuit & runs both calls even if the first fails: the hotspot is enabled
        // with the restored settings and then disabled.
        boolean bool1 = this.wifiManager.setWifiApEnabled(localWifiConfiguration, true) & this.wifiManager.setWifiApEnabled(localWifiConfiguration, false);
        // setWifiEnabled(true) runs whatever bool1 is, so station Wi-Fi comes back even when the
        // hotspot calls failed.
        if (this.wifiManager.setWifiEnabled(true) & bool1)
        {
          String str = localWifiConfiguration.SSID;
          // The saved copy is cleared only after a full restore, so a failed revert leaves it for
          // the next attempt.
          bool = this.prefs.edit().clear().commit();
        }
        else
        {
          if (CopresenceLog.isLoggable(Log.ERROR)) {
            CopresenceLog.error("WifiApBeacon: Wifi Ap config not correctly restored");
          }
          CopresenceLogger.logResultCode(3);
          bool = false;
        }
      }
    }
    return bool;
  }
}
