/*
 * Builds a device report during a sync and sends it through the cache KidsComponents creates,
 * addressed to the user "me" with a fresh random hex id. performSync gathers build type, id,
 * fingerprint and SDK level, the version name, code and suffix from GmsVersionStore, and telephony
 * and SMS capability codes. It adds the installed packages from collectPackages and the settings
 * from buildSettingsInfo. A static SHA-1 MessageDigest, set up once in the static block,
 * fingerprints package signatures. When SHA-1 is unavailable, packages are still reported without
 * fingerprints. onSyncRequested returns false for every tag.
 */
package com.android.cts.gms.kids.device;

import android.accounts.Account;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.android.cts.gms.common.server.ClientContext;
import com.android.cts.gms.common.util.ArrayUtils;
import com.android.cts.gms.common.util.GmsVersionStore;
import com.android.cts.gms.common.util.StringUtils;
import com.android.cts.gms.common.util.VersionUtil;
import com.android.cts.gms.gcm.AppSettings;
import com.android.cts.gms.kids.account.AccountUtils;
import com.android.cts.gms.kids.common.CommonUtils;
import com.android.cts.gms.kids.common.KidsComponents;
import com.android.cts.gms.kids.common.KidsLog;
import com.android.cts.gms.kids.common.sync.KidsSyncOperation;
import com.android.volley.ac;
import com.google.api.nano.ae;
import com.google.api.nano.b_2;
import com.google.api.nano.d_2;
import com.google.api.nano.f_2;
import com.google.api.nano.g_2;
import com.google.api.nano.i_2;
import com.google.api.nano.j;
import com.google.api.nano.l;
import com.google.api.nano.m;
import com.google.api.nano.n;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

/**
 * Provider that syncs device info and installed packages.
 */
public final class DeviceSyncInfoProvider extends KidsSyncOperation {

  /**
   * Null when SHA-1 is unavailable; collectPackages then leaves each package's fingerprint field
   * unset.
   */
  private static final MessageDigest digest;

  public static DeviceSyncInfoProvider instance = new DeviceSyncInfoProvider();

  public static DeviceSyncInfoProvider getInstance() {
    return instance;
  }

  static {
    // A local is needed because a static final field may be assigned only once, and the catch
    // branch must still supply a value.
    MessageDigest d;
    try {
      d = MessageDigest.getInstance("SHA-1");
    } catch (NoSuchAlgorithmException e) {
      KidsLog.info("DeviceSyncInfoProvider", e, "error");
      d = null;
    }
    digest = d;
  }

  @Override
  public void performSync(Context context, Account account, Bundle extras, ContentProviderClient provider) throws ac {
    KidsLog.verbose("DeviceSyncInfoProvider", "reporting device info");
    ae user = new ae();
    user.a = "me";
    user.b = CommonUtils.randomHexId();

    d_2 device = new d_2();

    n clientInfo  = new n();
    b_2 header = new b_2();
    header.a = Build.TYPE;
    header.b = Build.ID;
    header.c = Build.FINGERPRINT;
    clientInfo.a = header;
    clientInfo.b = Build.VERSION.SDK_INT;

    // Pass gcore version info to server
    j version = new j();
    version.a = GmsVersionStore.getVersionName();
    version.b = GmsVersionStore.getVersionCode();
    version.c = GmsVersionStore.getVersionSuffix();

    KidsLog.verbose("DeviceSyncInfoProvider","adding gcore versionName: %s", GmsVersionStore.getVersionName());
    clientInfo.c = version;

    List<Integer> radioCodes = new ArrayList<Integer>();
    TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    // Code 7 is added for any phone type other than PHONE_TYPE_NONE.
    if (tm.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE) {
      radioCodes.add(7);
    }

    boolean smsCapable = false;
    // isSmsCapable exists only from API 21. Older devices keep smsCapable false and never report
    // code 6.
    if (VersionUtil.isAtLeast(Build.VERSION_CODES.LOLLIPOP)) {
      smsCapable = tm.isSmsCapable();
    }
    if (smsCapable) {
      radioCodes.add(6);
    }

    // Example: an SMS-capable phone yields [7, 6], while a device with neither capability yields
    // an empty array.
    clientInfo.d = ArrayUtils.toIntArray(radioCodes);
    device.c = clientInfo;

    m packageList = new m();
    packageList.a = collectPackages(context);
    device.d = packageList;
    device.e = buildSettingsInfo(context);
    user.d = device;

    ClientContext clientContext = KidsComponents.getInstance().createClientContext(account);
    KidsComponents.getInstance().createCache().reportDeviceInfo(clientContext, user);
  }

  /**
   * Returns the default time zone id, every Google account name from AccountUtils, a numeric
   * location-mode code and the sanitized display name.
   */
  private static g_2 buildSettingsInfo(Context context) {
    String timeZone = TimeZone.getDefault().getID();
    KidsLog.verbose("DeviceSyncInfoProvider","adding timezone: %s", TimeZone.getDefault().getID());

    AccountUtils accounts = new AccountUtils(context);
    Account[] googleAccounts = accounts.getGoogleAccounts();
    g_2 deviceInfo = new g_2();
    deviceInfo.a = timeZone;
    // Sized to the account list and filled in order, so with no Google accounts it is an empty
    // array rather than null.
    deviceInfo.b = new String[googleAccounts.length];
    for (int i = 0; i < deviceInfo.b.length; i++) {
      deviceInfo.b[i] = googleAccounts[i].name;
      KidsLog.verbose("DeviceSyncInfoProvider","adding account name: %s", googleAccounts[i].name);
    }

    f_2 locationSettings = new f_2();
    // A missing LOCATION_MODE setting reads as LOCATION_MODE_OFF, which maps to 1.
    int mode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE,
        Settings.Secure.LOCATION_MODE_OFF);
    // Mapping: off gives 1, high accuracy 2, battery saving 3 and sensors only 4. Any other mode
    // is only logged and leaves b as constructed.
    switch (mode) {
      case Settings.Secure.LOCATION_MODE_OFF:
        locationSettings.b = 1;
        break;
      case Settings.Secure.LOCATION_MODE_SENSORS_ONLY:
        locationSettings.b = 4;
        break;
      case Settings.Secure.LOCATION_MODE_BATTERY_SAVING:
        locationSettings.b = 3;
        break;
      case Settings.Secure.LOCATION_MODE_HIGH_ACCURACY:
        locationSettings.b = 2;
        break;
      default:
        KidsLog.verbose("DeviceSyncInfoProvider","Unknown device location mode: %d", mode);
        break;
    }
    KidsLog.verbose("DeviceSyncInfoProvider","DeviceLocationSettings to report: %s", locationSettings);
    deviceInfo.c = locationSettings;

    i_2 label = new i_2();
    label.a = StringUtils.sanitize(AppSettings.getDisplayName(context));
    deviceInfo.d = label;

    return deviceInfo;
  }

  /**
   * Collects up information for all packages installed on the current device. The package
   * fingerprints are computed as the SHA-1 hash of the individual package signatures.
   * <p>
   * Each package is tagged as system installed (1), updated system app (2) and/or having a
   * launchable activity (3).
   */
  private static l[] collectPackages(Context context) {
    PackageManager packageManager = context.getPackageManager();

    // Launcher-visible package names go into a set first, so the launchable check for each
    // installed package is a hash lookup instead of a list scan.
    Intent mainActivity = new Intent(Intent.ACTION_MAIN, null);
    mainActivity.addCategory(Intent.CATEGORY_LAUNCHER);
    List<ResolveInfo> launchableApps = packageManager.queryIntentActivities(mainActivity, 0);

    Set<String> launchablePackageNames = new HashSet<String>(launchableApps.size());
    for (ResolveInfo launchableApp : launchableApps) {
      launchablePackageNames.add(launchableApp.activityInfo.packageName);
    }

    // GET_SIGNATURES fills signatures for hashing. GET_UNINSTALLED_PACKAGES also returns packages
    // removed with their data kept, which the file check below drops.
    List<PackageInfo> installedPackages =
        packageManager.getInstalledPackages(PackageManager.GET_SIGNATURES | PackageManager.GET_UNINSTALLED_PACKAGES);
    List<l> packages = new ArrayList<l>();

    for (PackageInfo packageInfo : installedPackages) {
      ApplicationInfo applicationInfo;
      try {
        // A package gone by the time of this lookup throws NameNotFoundException and is skipped
        // with a warning.
        applicationInfo = packageManager.getApplicationInfo(packageInfo.packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
      } catch (PackageManager.NameNotFoundException e) {
        KidsLog.warning("DeviceSyncInfoProvider","Failed to getApplicationInfo %s", packageInfo.packageName);
        continue;
      }

      // Skip uninstalled packages.
      File apk = new File(applicationInfo.publicSourceDir);
      // A package counts as installed only if its publicSourceDir file exists on disk.
      if (!apk.exists()) {
        KidsLog.verbose("DeviceSyncInfoProvider","Skipping uninstalled package: %s", packageInfo.packageName);
        continue;
      }

      l packageFact = new l();
      // Listed before its fields are set; the list holds the same object, so the later assignments
      // still appear in the result.
      packages.add(packageFact);
      packageFact.a = packageInfo.packageName;

      if (digest != null) {
        // One SHA-1 hash per signature, in signature order. A package with two signatures gets two
        // 20-byte fingerprints.
        byte[][] fingers = new byte[packageInfo.signatures.length][];
        for (int i = 0; i < packageInfo.signatures.length; i++) {
          fingers[i] = digest.digest(packageInfo.signatures[i].toByteArray());
        }
        packageFact.b = fingers;
      }

      // Tags are added in order 1, 2, 3. An updated, launchable system app gets [1, 2, 3], and a
      // launchable user app gets [3].
      List<Integer> flags = new ArrayList<Integer>();
      if ((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
        flags.add(1);
      }
      if ((applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0) {
        flags.add(2);
      }
      if (launchablePackageNames.contains(packageInfo.packageName)) {
        flags.add(3);
      }
      packageFact.c = ArrayUtils.toIntArray(flags);
    }

    KidsLog.info("DeviceSyncInfoProvider", "Packages count: %d", packages.size());
    // Returns an empty array when no package qualifies.
    return packages.toArray(new l[packages.size()]);
  }

  @Override
  public boolean onSyncRequested(String tag) {
    return false;
  }
}
