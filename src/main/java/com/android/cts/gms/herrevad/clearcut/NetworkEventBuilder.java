/*
 * Assembles a network report (ba) for the active connection. Cellular reports carry the single
 * registered cell's identity, signal dBm, network type and roaming flags. Wifi reports carry
 * hashed SSID and BSSID digests plus signal, frequency, security and priority from WifiInfoUtil.
 * buildEvent then tags the source app, its resolved package name and an id, and adds the last
 * known location only when canUploadLocation allows it. Failures in the connection and source
 * steps return null, while a missing location or missing wifi extras only leave fields unset.
 * bundleToStrings and statsToStrings flatten key/value data into alternating key, value arrays.
 */
package com.android.cts.gms.herrevad.clearcut;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.annotation.TargetApi;
import android.content.Context;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.CellIdentity;
import android.telephony.CellIdentityCdma;
import android.telephony.CellIdentityGsm;
import android.telephony.CellIdentityLte;
import android.telephony.CellIdentityWcdma;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoWcdma;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.util.CryptoUtil;
import com.android.cts.gms.common.util.VersionUtil;
import com.android.cts.gms.hashing.HashEncoder;
import com.android.cts.gms.herrevad.model.ExtraStat;
import com.android.cts.gms.herrevad.settings.ConfigFlags;
import com.android.cts.gms.location.LocationAccess;
import com.android.cts.gms.location.reporting.ReportingSettings;
import com.android.cts.gms.location.reporting.ReportingSettingsFactory;
import com.google.android.location.util.LocationUtils;
import com.google.metrics.proto.as;
import com.google.metrics.proto.at;
import com.google.metrics.proto.au;
import com.google.metrics.proto.av;
import com.google.metrics.proto.aw;
import com.google.metrics.proto.ax;
import com.google.metrics.proto.ba;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the report describing the current network event.
 */
public final class NetworkEventBuilder {
    /**
     * Construct a report with as much data from the context as possible.
     *
     * @param context Context from which data is available.
     * @param apiClient API client from which location information is relayed
     * @param sourcePackage Package which sent this event.
     * @return the report, or null if it can't be built
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static ba buildEvent(Context context, ApiClient2 apiClient, String sourcePackage) {
      ba event = new ba();

      // get the connectivity manager, so we can determine the type of the connection.
      final ConnectivityManager cm = (ConnectivityManager)
          context.getSystemService(Context.CONNECTIVITY_SERVICE);

      // fill in the appropriate connectivity fields.
      final NetworkInfo active = cm.getActiveNetworkInfo();
      // No active network gives -1, which falls to the default branch and returns null.
      final int type = active == null ? -1 : active.getType();

      // Get network information (cell or wifi)
      switch (type) {
        case ConnectivityManager.TYPE_MOBILE:
          CellIdentity cellId = null;
          CellInfo info = null;

          // Use TelephonyManager to get cell data
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            TelephonyManager telephonyManager =
                (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            List<CellInfo> cellInfos = telephonyManager.getAllCellInfo();
            if (cellInfos != null) {
              // Exactly one registered cell is needed to know which cell carries the connection.
              int numRegisteredCells = 0;
              for (CellInfo cellInfo : cellInfos) {
                if (cellInfo.isRegistered()) {
                  numRegisteredCells++;
                  info = cellInfo;
                  if (numRegisteredCells > 1) {
                    // More than one cell registered, no way to tell which one is active.
                    if (HerrevadLog.loggable) {
                      Log.d("Herrevad",
                          "more than one registered CellInfo.  Can't tell which is active.  "
                          + "Skipping.");
                    }
                    // Clearing info makes every type check below fail, so the event is dropped
                    // with null.
                    info = null;
                    break;
                  }
                }
              }
            }
          }
          // Before API 17 the cell classes do not exist, and a mobile connection returns null at
          // the outer else.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (info instanceof CellInfoCdma) {
              cellId = ((CellInfoCdma) info).getCellIdentity();
              // event.f holds the signal strength in dBm for both the cell and wifi branches.
              event.f =  ((CellInfoCdma) info).getCellSignalStrength().getDbm();
            } else if (info instanceof CellInfoGsm) {
              cellId = ((CellInfoGsm) info).getCellIdentity();
              event.f =  ((CellInfoGsm) info).getCellSignalStrength().getDbm();
            } else if (info instanceof CellInfoLte) {
              cellId = ((CellInfoLte) info).getCellIdentity();
              event.f = ((CellInfoLte) info).getCellSignalStrength().getDbm();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && (info instanceof CellInfoWcdma)) {
              cellId = ((CellInfoWcdma) info).getCellIdentity();
              event.f = ((CellInfoWcdma) info).getCellSignalStrength().getDbm();
            } else {
              if (HerrevadLog.loggable) {
                Log.d("Herrevad", "Registered cellinfo is unrecognized type " + info);
              }
              return null;
            }
            if (cellId != null) {
              at proto = buildCellIdentity(cellId);
              if (proto == null) {
                if (HerrevadLog.loggable) {
                  Log.d("Herrevad",
                      "unable to create cell identity proto from cellid: " + cellId);
                }
                return null;
              }
              // Set cell network type and roaming information
              TelephonyManager tm = (TelephonyManager)
                  context.getSystemService(Context.TELEPHONY_SERVICE);
              ConnectivityManager connectivityManager = (ConnectivityManager)
                  context.getSystemService(Context.CONNECTIVITY_SERVICE);
              // proto.e gets the telephony network type and proto.f the telephony roaming flag.
              // proto.g is set only when a mobile NetworkInfo exists.
              proto.e = tm.getNetworkType();
              proto.f = tm.isNetworkRoaming();
              NetworkInfo networkInfo =
                  connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
              if (networkInfo != null) {
                proto.g = networkInfo.isRoaming();
              }
              event.d = proto;
            } else {
              Log.w("Herrevad", "mobile connection type with no cell id");
              return null;
            }
          } else {
            return null;
          }
          break;
        case ConnectivityManager.TYPE_WIFI:
          // if it's nomap, then make that part of report distinct from other wifi networks.
          if (WifiInfoUtil.isConnectedToNomap(context)) {
            String hashedBssid = WifiInfoUtil.getHashedBssid(context);
            if (hashedBssid != null) {
              ax notice = new ax();
              notice.b = hashedBssid;
              notice.c = true;
              event.e = notice;
            } else {
              Log.w("Herrevad", "hashedBssid null, can't report that it's nomap");
            }
            // This returns early, so nomap events skip the source package, the id and location.
            if (hashedBssid != null) {
              return event;
            }
            Log.w("Herrevad", "Unable to create nomap event");
            return null;
          }

          String ssid;
          String hashedBssid = WifiInfoUtil.getHashedBssid(context);
          String hashedSsidBssid = null;
          if (!CryptoUtil.hasWifiFeature(context)) {
            Log.w("Herrevad", "Looking up Wifi info on a non-wifi device");
          } else {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            if (wifiInfo != null && wifiInfo.getSSID() != null && wifiInfo.getBSSID() != null) {
              ssid = wifiInfo.getSSID();
              String bssid = wifiInfo.getBSSID();
              // The quote-stripped SSID is joined directly to the BSSID with no separator before
              // hashing.
              hashedSsidBssid = HashEncoder.hash(WifiInfoUtil.stripQuotes(ssid, VersionUtil.isAtLeast(Build.VERSION_CODES.JELLY_BEAN_MR1)) + bssid);
            }
          }
          // Both digests are required, so a missing BSSID or a device without wifi drops the
          // event.
          if (hashedSsidBssid == null || hashedBssid == null) {
            Log.w("Herrevad", "hashedBssid or hashedSsidBssid null, can't report on this");
            return null;
          }
          ax notice = new ax();
          notice.a = hashedSsidBssid;
          notice.b = hashedBssid;
          notice.c = false;

          // The configured network gets the flag-provided nomap marker
          if (ConfigFlags.nomapEnabled.get()) {
            // Only the network whose combined hash equals the configured one gets the dismissible
            // marker in e.
            if (hashedSsidBssid.equals(ConfigFlags.nomapHashedSsidBssid.get())) {
              notice.e = ConfigFlags.nomapDismissible.get();
            }
          }
          event.e = notice;
          ConnectivityManager connectivityManager = (ConnectivityManager)
                  context.getSystemService(Context.CONNECTIVITY_SERVICE);
          notice.f = android.support.v4.c.a_2.a(connectivityManager);
          // Every wifi extra is optional, and each field is copied only when it is present.
          WifiConnectionInfo info2 = WifiInfoUtil.getWifiConnectionInfo(context);
          if (info2 != null) {
            if (info2.rssi != null) {
              event.f = info2.rssi.intValue();
            }
            if (info2.frequency != null) {
              event.s = info2.frequency.intValue();
            }
            if (info2.security != null) {
              notice.g = info2.security;
            }
            if (info2.priority != null) {
              notice.h = info2.priority.intValue();
            }
          }
          break;
        default:
          // Other non-cell/non-wifi information (e.g. bluetooth)
          return null;
      }
      // A null or empty source package drops the event even though the connection data was already
      // built.
      if (TextUtils.isEmpty(sourcePackage)) {
        Log.w("Herrevad", "No source package sent.  Not logging this event.");
        return null;
      }
      // Known packages are reported by source id, all others by package name.
      switch (sourcePackage) {
        // Known apps are reported as a numeric id in b, leaving a unset. Both map package names
        // give 1, while any other package name goes into a as text.
        case "com.google.android.apps.maps":
        case "com.google.android.apps.gmm":
          event.b = 1;
          break;
        case "com.google.android.youtube":
          event.b = 2;
          break;
        case "com.google.android.gm":
          event.b = 3;
          break;
        case "com.google.android.videos":
          event.b = 4;
          break;
        case "com.google.android.apps.tycho":
          event.b = 6;
          break;
        case "com.android.vending":
          event.b = 7;
          break;
        default:
          event.a = sourcePackage;
          break;
      }
      // An exception from resolution drops the event. A null result only leaves c unset.
      try {
        String backEndPackageName = CryptoUtil.resolvePackageName(context, sourcePackage);
        if (backEndPackageName != null) {
          event.c = backEndPackageName;
        }
      } catch (Exception e) {
        Log.wtf("Herrevad", "Package name not recognized after it was verified");
        return null;
      }

      event.r = HerrevadIdGenerator.getHerrevadId();

      // Get location information

      final long fixTimeMillis;
      Location loc = null;

      // canUploadLocation blocks on per-account requests, so buildEvent has to run off the main
      // thread.
      if (canUploadLocation(context, apiClient)) {
        loc = LocationAccess.locationApi.getLastLocation(apiClient);
      }
      if (loc != null) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
          // Despite the variable's name, the value is in nanoseconds: boot-relative on API 17 and
          // up, and wall-clock milliseconds times 1,000,000 on older releases. The flag tells
          // appendLocationInfo which base the value uses.
          fixTimeMillis = SystemClock.elapsedRealtimeNanos();
          appendLocationInfo(loc, event, fixTimeMillis, true);
        } else {
          fixTimeMillis = System.currentTimeMillis() * 1000000L;
          appendLocationInfo(loc, event, fixTimeMillis, false);
        }
      }
      return event;
    }

    /**
     * Converts a cell identity into its report form, or null if the type is not supported.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private static at buildCellIdentity(CellIdentity cellId) {
      // Before API 17 no identity can be converted, and the caller treats null as a failure.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
        return null;
      }
      at proto = new at();
      if (cellId instanceof CellIdentityCdma) {
        CellIdentityCdma cdma = (CellIdentityCdma) cellId;
        as cdmaProto = new as();
        cdmaProto.a = cdma.getNetworkId();
        cdmaProto.b = cdma.getSystemId();
        cdmaProto.c = cdma.getBasestationId();
        proto.a = cdmaProto;
      } else if (cellId instanceof CellIdentityGsm) {
        CellIdentityGsm gsm = (CellIdentityGsm) cellId;
        au gsmProto = new au();
        // MCC and MNC are stored as decimal strings, while area and cell ids stay integers.
        gsmProto.a = Integer.toString(gsm.getMcc());
        gsmProto.b = Integer.toString(gsm.getMnc());
        gsmProto.c = gsm.getLac();
        gsmProto.d = gsm.getCid();
        proto.b = gsmProto;
      } else if (cellId instanceof CellIdentityLte) {
        CellIdentityLte lte = (CellIdentityLte) cellId;
        av lteProto = new av();
        lteProto.a = Integer.toString(lte.getMcc());
        lteProto.b = Integer.toString(lte.getMnc());
        lteProto.c = lte.getTac();
        lteProto.d = lte.getCi();
        proto.c = lteProto;
      } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && cellId instanceof CellIdentityWcdma) {
        CellIdentityWcdma wcdma = (CellIdentityWcdma) cellId;
        aw wcdmaProto = new aw();
        wcdmaProto.a = Integer.toString(wcdma.getMcc());
        wcdmaProto.b = Integer.toString(wcdma.getMnc());
        wcdmaProto.c = wcdma.getLac();
        wcdmaProto.d = wcdma.getCid();
        proto.d = wcdmaProto;
      } else {
        if (HerrevadLog.loggable) {
          Log.d("Herrevad", "Registered cellinfo is unrecognized");
        }
        return null;
      }
      return proto;
    }

    /**
     * Location may only be uploaded when the client is connected and the reporting settings
     * of every Google account were read successfully and are allowed and active.
     */
    private static boolean canUploadLocation(Context context, ApiClient2 apiClient) {
      boolean canUpload = false;
      // Each settings request below waits with await(), which must not block the UI thread.
      Preconditions.checkNotMainThread("Must not call canUploadLocation() from main thread");
      if (apiClient.isConnected()) {
        Account[] accounts = ((AccountManager) context.getSystemService(Context.ACCOUNT_SERVICE))
            .getAccountsByType("com.google");
        // Settings are fetched one account at a time and synchronously, in account order.
        ReportingSettings[] settings = new ReportingSettings[accounts.length];
        for (int i = 0; i < accounts.length; i++) {
          settings[i] = (ReportingSettings) ReportingSettingsFactory.api
              .getReportingSettings(apiClient, accounts[i]).await();
        }
        // With no Google accounts, location is never uploaded.
        if (settings.length != 0) {
          for (ReportingSettings setting : settings) {
            // A single account with a nonzero status, or one that is not allowed or not active,
            // vetoes the upload.
            if (setting.getStatus().statusCode != 0 || !setting.isAllowed() || !setting.isActive()) {
              return canUpload;
            }
          }
          canUpload = true;
        }
      }
      return canUpload;
    }

    /**
     * Attach geographical information to the report
     * @param loc Location to attach
     * @param event Report to fill
     * @param fixTime Current time in nanoseconds
     * @param useElapsed TRUE if the fixTime measurement is in nanoseconds
     *                    elapsed since the last boot
     *                  FALSE if the fixTime measurement is in nanoseconds since January 1, 1970
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    private static void appendLocationInfo(
        Location loc, ba event, long fixTime, boolean useElapsed) {
      int ageSeconds;
      if (useElapsed) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
          // Age is the gap between two boot-relative nanosecond times, rounded to seconds. For
          // example, 5,000,000,000 minus 2,000,000,000 gives 3 seconds.
          ageSeconds = (int) Math.round((fixTime - loc.getElapsedRealtimeNanos())
              / (1000.0 * 1000.0 * 1000.0));
        } else {
          Log.w("Herrevad", "called appendLocationInfo with isElapsed=true on API < 17. "
              + "Should call with isElapsed=false instead.");
          return;
        }
      } else {
        // The fix time in milliseconds is scaled to nanoseconds to match fixTime. For example, now
        // at 10,000 ms and a fix at 7,500 ms give 2.5, which rounds to 3 seconds.
        ageSeconds = (int) Math.round((fixTime - loc.getTime() * 1000L * 1000L)
            / (1000.0 * 1000.0 * 1000.0));
      }

      // Degrees are stored as micro-degrees. For example, a latitude of 37.4219999 becomes
      // 37422000.
      event.g = (int) Math.round(loc.getLatitude() * 1e6);
      event.h = (int) Math.round(loc.getLongitude() * 1e6);
      event.i = Math.round(loc.getAccuracy());
      event.j = ageSeconds;

      // Speed is scaled by 10 and bearing by 100 so they can be stored as integers

      if (loc.hasSpeed()) {
          // 3.14 m/s becomes 31, and a bearing of 90.5 degrees becomes 9050.
          event.m = (int) Math.round(loc.getSpeed() * 10.0);
      }
      if (loc.hasBearing()) {
          event.n_3 = (int) Math.round(loc.getBearing() * 100.0);
      }
      if (loc.hasAltitude()) {
          // The cast truncates instead of rounding, so 12.9 m becomes 12.
          event.o = (int) loc.getAltitude();
      }
      // The provider variable first holds the level id and is reused below for the location type.
      String provider = LocationUtils.getLevelId(loc);
      if (provider != null) {
        event.k = provider;
      }
      Integer indoorLvl = LocationUtils.getLevelNumberE3(loc);
      if (indoorLvl != null) {
        event.l = indoorLvl;
      }

      // Location source: mock, then GPS, then network (WiFi before cell)
      if (VersionUtil.isAtLeast(Build.VERSION_CODES.JELLY_BEAN_MR2) && loc.isFromMockProvider()) {
        event.E = 1; // mock
      } else if (!LocationUtils.hasExtra(loc, "noGPSLocation")) {
          event.E = 4; // GPS
      } else {
        provider = LocationUtils.getNoGpsLocationType(loc);
        if (provider == null) {
          provider = LocationUtils.getLocationType(loc);
        }
        if ("wifi".equals(provider)) {
          event.E = 3;
        } else if ("cell".equals(provider)) {
          event.E = 2;
        } else {
          event.E = 0; // data unavailable
        }
      }
    }

    /**
     * Flattens a bundle into key, value, key, value order, using toString for values and skipping
     * null keys or values. For example, {"rtt": 42} gives ["rtt", "42"]. A null bundle gives null,
     * and an empty bundle gives an empty array.
     */
    public static String[] bundleToStrings(Bundle bundle) {
      if (bundle == null) {
        Log.w("Herrevad", "null extraStats, returning null.");
        return null;
      }
      List<String> strs = new ArrayList<String>();
      for (String key : bundle.keySet()) {
        if (key == null) {
          Log.w("Herrevad", "null key, skipping");
          continue;
        }
        Object value = bundle.get(key);
        if (value == null) {
          Log.w("Herrevad", "null value for " + key + ", skipping.");
          continue;
        }
        strs.add(key);
        strs.add(value.toString());
      }
      String[] ret = new String[strs.size()];
      ret = strs.toArray(ret);
      return ret;
    }

    /**
     * Works the same way for ExtraStat arrays, so an entry with key "rtt" and value "42" gives
     * ["rtt", "42"]. Entries with a null key or null value are skipped, and a null array gives
     * null.
     */
    public static String[] statsToStrings(ExtraStat[] stats) {
      if (stats == null) {
        Log.w("Herrevad", "null extraStats, returning null.");
        return null;
      }
      List<String> strs = new ArrayList<String>();
      for (ExtraStat stat : stats) {
        if (stat.key == null) {
          Log.w("Herrevad", "null key, skipping");
          continue;
        }
        if (stat.value == null) {
          Log.w("Herrevad", "null value for " + stat.key + ", skipping.");
          continue;
        }
        strs.add(stat.key);
        strs.add(stat.value);
      }
      String[] ret = new String[strs.size()];
      ret = strs.toArray(ret);
      return ret;
    }
}
