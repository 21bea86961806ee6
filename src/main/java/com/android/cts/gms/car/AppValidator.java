/*
 * Decides whether a package may act as a car service client for a requested AppType. isAllowed and
 * filterAllowed each fetch the bypass setting and the parsed black list once, on a given looper's
 * thread or directly, then pass them to isPackageAllowed. isPackageAllowed runs its checks in a
 * fixed order: the package is installed, it is not black-listed, and it declares a matching uses
 * entry in its meta-data XML; after that, the bypass setting, Google signing, or a Google-signed
 * Play installer lets it through. The black list is cached in static state keyed by the hash of
 * its raw string and is rebuilt only when that hash changes.
 */
package com.android.cts.gms.car;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.android.cts.gms.common.PackageVerifier;
import com.android.cts.gms.common.config.Flag;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.FutureTask;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Utility class to validate packages by Car service clients.
 */
final class AppValidator {
    /** Known first-party packages whose meta-data checks are skipped if Google signed. */
    private static Set firstPartyPackages = new HashSet();
    // Setup the first-party skip list
    static {
        // Only this name is on the list, and declaresUses still requires a Google signature before
        // it skips the meta-data lookup.
        firstPartyPackages.add("com.android.cts.gms");
    }

    /** Current black listed package hash. */
    private static int blackListHash = 0;
    /** Current black listed package set. */
    private static Map blackList = new HashMap();

    /**
     * Checks if the given package is allowed.
     * @param context Context to use.
     * @param packageName Package name to check.
     * @param requestedAppType AppType to match against.
     * @param handlerLooper Optional looper to read the settings on.
     */
    static boolean isAllowed(Context context, String packageName, AppType requestedAppType,
            Looper handlerLooper) {
        // With a non-null looper, both lookups are posted to that looper's thread and this call
        // blocks until each finishes; the per-package decision then follows the same path
        // filterAllowed uses.
        return isPackageAllowed(context, packageName, requestedAppType,
                getSettingBoolean(context, handlerLooper, "gearhead:should_bypass_validation"),
                getBlackList(context, handlerLooper));
    }

    /**
     * Filters the given list of package names and returns those that are allowed.
     * @param context Context to use.
     * @param allPackages List of package names to check.
     * @param requestedAppType AppType to match against.
     */
    static String[] filterAllowed(Context context, String[] allPackages,
            AppType requestedAppType) {
        // An empty input returns the same array instance without reading any setting.
        if (allPackages.length == 0) {
            return allPackages;
        }

        // A null looper makes both lookups run on the calling thread, and each is done once for
        // the whole array rather than once per package.
        final Map currentBlackList = getBlackList(context, null);
        final ArrayList allowedPackages = new ArrayList(allPackages.length);
        final boolean should_bypass_validation = getSettingBoolean(context, null,
                "gearhead:should_bypass_validation");

        // Walks from the last element back, so survivors come out in reverse input order:
        // ["a","b","c"] with all allowed gives ["c","b","a"]. Denied names are dropped.
        for (int i = allPackages.length - 1; i >= 0; i--) {
            final String packageName = allPackages[i];
            if (isPackageAllowed(context, packageName, requestedAppType,
                    should_bypass_validation, currentBlackList)) {
                allowedPackages.add(packageName);
            }
        }

        return (String[]) allowedPackages.toArray(new String[allowedPackages.size()]);
    }

    /**
     * Checks if a package is Google signed.
     */
    private static boolean isGoogleSigned(Context context, String packageName) {
        final PackageManager pm = context.getPackageManager();
        final Flag unusedFlag = CarFlags.signatureFlag;
        return PackageVerifier.isGoogleSigned(pm, packageName);
    }

    /**
     * Returns the named boolean setting, defaulting to false. With a looper, a FutureTask is
     * posted to that looper's Handler and this thread blocks in get() until it has run; any
     * exception there, including interruption, leaves the result false. Without a looper, f_2.a is
     * called directly on this thread with the same false default.
     */
    private static boolean getSettingBoolean(Context context, Looper looper, String name) {
        boolean result = false;
        if (looper != null) {
            try {
                final SettingLookupCallable callable = new SettingLookupCallable(
                        context, name, false);
                final FutureTask futureTask = new FutureTask(callable);
                new Handler(looper).post(futureTask);
                result = (Boolean) futureTask.get();
            } catch (Exception e) {
                ;
            }
        } else {
            result = com.google.android.gsf.f_2.a(context.getContentResolver(), name, false);
        }
        return result;
    }

    /**
     * Retrieves the current black list. This list is parsed again when the setting changes.
     *
     * @return  List of black listed packages.
     */
    private static synchronized Map getBlackList(Context context, Looper looper) {
        // Any Throwable from the lookup or the parse is logged by the catch below, and the static
        // map is returned in whatever state it is in.
        try {
            final String s;

            // Same posting scheme as getSettingBoolean, except that failures from get() go to the
            // outer catch instead of being swallowed here.
            if (looper != null) {
                final BlackListCallable callable = new BlackListCallable(context);
                final FutureTask futureTask = new FutureTask(callable);
                new Handler(looper).post(futureTask);
                s = (String) futureTask.get();
            } else {
                s = com.google.android.gsf.f_2.a(context.getContentResolver(),
                        "gearhead:app_black_list");
            }

            // A null string maps to hash 0, which equals the initial blackListHash, so a list that
            // was never set returns the initially empty map without parsing.
            final int currentHash = (s == null) ? 0 : s.hashCode();
            // An unchanged raw string reuses the previously parsed map. The method is
            // synchronized, so only one thread at a time rebuilds the shared static map.
            if (blackListHash == currentHash) {
                return blackList;
            }

            // The hash is stored before parsing, so a string whose parse throws is not parsed
            // again until the string changes.
            blackListHash = currentHash;
            blackList.clear();

            // Skip everything up to the first delimiter character, if any.
            final String restOfString = s.substring(s.indexOf('|') + 1);
            // Parse black list items.
            final String[] items = restOfString.split(",");

            /*
             * The format of a single item is:
             *   <package-name>[:<version-code>]
             *       where
             *           <package-name>: the package to black list
             *        <version-code>: the optional version to black list the package for
             * E.g.:
             * > com.google.android.gms,com.google.android.gms:123,com.android.vending
             *
             * Note: for any package a duplicated entries can be present in the list.
             */
            for (int i = items.length - 1; i >= 0; i--) {
                // Worked example: "v|a,a:7,b" drops "v|", splits into a, a:7 and b, and yields
                // a→{ALL,7} and b→{ALL}. Without a '|', indexOf returns -1, so the whole string is
                // parsed.
                final String item = items[i];
                final int separator = item.indexOf(':');
                // An item with no ':' is stored under the marker "ALL", which isPackageAllowed
                // treats as matching every version.
                final String packageName = (separator == -1) ? item : item.substring(0, separator);
                final String version = (separator == -1) ? "ALL"
                        : item.substring(separator + 1);

                // Repeated names merge their versions into one set, so duplicate entries have no
                // extra effect.
                Set versionList = (Set) blackList.get(packageName);
                if (versionList == null) {
                    versionList = new HashSet();
                }
                versionList.add(version);
                blackList.put(packageName, versionList);
            }
        } catch (Throwable t) {
            Log.e("CAR.CLIENT", "failed to get black list", t);
        }

        return blackList;
    }

    /**
     * Parses the given String to obtain the matching AppType ordinal.
     * @param strValue a string repr of an AppType.
     * @return the ordinal for AppType or -1 if AppType does not match a known type.
     */
    private static int parseAppTypeOrdinal(String strValue) {
        // Null or empty input yields -1, which never equals any AppType ordinal.
        if (!TextUtils.isEmpty(strValue)) {
            final AppType types[] = AppType.values();
            for (int i = types.length - 1; i >= 0; i--) {
                final AppType type = types[i];
                // The match ignores case, so "projection" and "PROJECTION" both resolve to the
                // same constant.
                if (type.name().equalsIgnoreCase(strValue)) {
                    return type.ordinal();
                }
            }
        }
        return -1;
    }

    /**
     * Checks if the given application declares the `<uses>` in meta-data.
     */
    private static boolean declaresUses(Context context, String packageName, AppType appType)
            throws PackageManager.NameNotFoundException {
        // An OEM request is accepted without looking at the package's meta-data at all.
        if (appType == AppType.OEM) {
            if (CarLog.isLoggable("CAR.CLIENT", Log.DEBUG)) {
                Log.d("CAR.CLIENT", "Skip meta-data checks; OEM application type [" +
                        packageName + "]");
            }
            return true;
        }

        // check the known first-party internals to short-circuit building
        if (firstPartyPackages.contains(packageName) && isGoogleSigned(context, packageName)) {
            if (CarLog.isLoggable("CAR.CLIENT", Log.DEBUG)) {
                Log.d("CAR.CLIENT", "Skip meta-data checks; first-party skip list [" +
                        packageName + "]");
            }
            return true;
        }

        // NameNotFoundException from getApplicationInfo or getResourcesForApplication is not
        // caught here; isPackageAllowed turns it into a denial.
        final PackageManager pm = context.getPackageManager();
        final ApplicationInfo targetAppInfo = pm.getApplicationInfo(packageName,
                PackageManager.GET_META_DATA);

        // extract the resource-id from <package>:<meta-data>
        final int resId = (targetAppInfo.metaData == null) ? 0 :
            targetAppInfo.metaData.getInt(
                    "com.android.cts.gms.car.application", 0);

        // A missing meta-data bundle and a missing key both read as id 0, which counts as no
        // declaration.
        if (resId == 0) {
            if (CarLog.isLoggable("CAR.CLIENT", Log.DEBUG)) {
                Log.d("CAR.CLIENT", "Metadata not found [" + packageName + "]");
            }
            return false;
        }

        Resources res = context.getPackageManager().getResourcesForApplication(packageName);
        XmlResourceParser xpp = null;
        try {
            xpp = res.getXml(resId);
        } catch (Resources.NotFoundException e) {
            if (CarLog.isLoggable("CAR.CLIENT", Log.DEBUG)) {
                Log.d("CAR.CLIENT", "Resource not found [" + packageName + "]");
            }
            return false;
        }

        try {
            // Scans start tags in document order and returns at the first uses element that
            // qualifies. Other tags and non-qualifying uses elements are ignored.
            final int APPTYPE_PROJECTION = AppType.PROJECTION.ordinal();
            int eventType = xpp.next();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG) {
                    final String tagName = xpp.getName();
                    if ("uses".equals(tagName)) {
                        final String aType = xpp.getAttributeValue(null, "name");
                        final int declIndex = parseAppTypeOrdinal(aType);
                        // A missing or unknown name parses to -1 and never matches. Example: for
                        // SERVICE, a uses element named projection fails this test but passes the
                        // next one.
                        if (declIndex == appType.ordinal()) {
                            if (CarLog.isLoggable("CAR.CLIENT", Log.VERBOSE)) {
                                Log.v("CAR.CLIENT", "Uses defined for " + appType +
                                        " [" + packageName + "]");
                            }
                            return true;
                        }

                        // PROJECTION is accepted as a valid declaration for the SERVICE type.
                        if (appType == AppType.SERVICE && declIndex == APPTYPE_PROJECTION) {
                            if (CarLog.isLoggable("CAR.CLIENT", Log.VERBOSE)) {
                                Log.v("CAR.CLIENT", "Implicit Uses defined for " +
                                        appType + " via " + AppType.PROJECTION +
                                        " [" + packageName + "]");
                            }
                            return true;
                        }
                    }
                }
                eventType = xpp.next();
            }
            // Reaching the end of the document without a qualifying uses element denies.
            return false;
        } catch (XmlPullParserException e) {
        } catch (IOException e) {
        }

        // XML and IO errors from the parse fall through to here and deny.
        if (CarLog.isLoggable("CAR.CLIENT", Log.DEBUG)) {
            Log.d("CAR.CLIENT", "Resource not parsable [" + packageName + "]");
        }
        return false;
    }

    /**
     * Returns at the first decisive check. Bypass is honoured only after both the black list and
     * the uses check have passed, so it never admits a black-listed package or one without a
     * matching declaration. Without bypass, a package is allowed only if it is Google-signed or
     * was installed by a Google-signed com.android.vending.
     */
    private static boolean isPackageAllowed(Context context, String packageName,
                                            AppType requestedAppType,
                                            boolean should_bypass_validation,
                                            Map currentBlackList) {
        final Flag unusedFlag = CarFlags.validationFlag;
        if (packageName == null) {
            if (CarLog.isLoggable("CAR.CLIENT", Log.VERBOSE)) {
                Log.v("CAR.CLIENT", "Package DENIED; null package name");
            }
            return false;
        }

        final int currentPackageVersion;
        try {
            // The versionCode is needed for version-specific black list entries. A package that is
            // not installed is denied here, before any other check.
            currentPackageVersion = context.getPackageManager()
                    .getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            if (CarLog.isLoggable("CAR.CLIENT", Log.VERBOSE)) {
                Log.v("CAR.CLIENT", "Package DENIED; package not found [" + packageName + "]");
            }
            return false;
        }

        // check global black list
        {
            // check generic black list
            final Set versionList = (Set) currentBlackList.get(packageName);

            final boolean currentVersionBlackListed;
            // A package absent from the map is not black-listed for any version.
            if (versionList == null) {
                if (CarLog.isLoggable("CAR.CLIENT", Log.VERBOSE)) {
                    Log.v("CAR.CLIENT", "Package not in black list [" + packageName + "]");
                }
                currentVersionBlackListed = false;
            } else if (versionList != null && versionList.contains("ALL")) {
                if (CarLog.isLoggable("CAR.CLIENT", Log.VERBOSE)) {
                    Log.v("CAR.CLIENT", "Package black listed; all versions [" +
                            packageName + "]");
                }
                currentVersionBlackListed = true;
            } else {
                // Versions are compared as strings: at versionCode 123, the item "com.foo:123"
                // black-lists the package, but "com.foo:0123" does not.
                currentVersionBlackListed = versionList.contains(
                        Integer.toString(currentPackageVersion));
            }

            if (currentVersionBlackListed) {
                if (CarLog.isLoggable("CAR.CLIENT", Log.VERBOSE)) {
                    Log.v("CAR.CLIENT", "Package DENIED; black listed [" + packageName + "]");
                }
                return false;
            }

        }

        try {
            // Any NameNotFoundException thrown by declaresUses is caught below and treated as a
            // denial.
            if (!declaresUses(context, packageName, requestedAppType)) {
                if (CarLog.isLoggable("CAR.CLIENT", Log.VERBOSE)) {
                    Log.v("CAR.CLIENT", "Package DENIED; Uses for " + requestedAppType +
                            " not defined [" + packageName + "]");
                }
                return false;
            }

            // check if validation is completely disabled
            if (should_bypass_validation) {
                if (CarLog.isLoggable("CAR.CLIENT", Log.VERBOSE)) {
                    Log.v("CAR.CLIENT", "Package ALLOWED; validation bypassed [" +
                            packageName + "]");
                }
                return true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            if (CarLog.isLoggable("CAR.CLIENT", Log.VERBOSE)) {
                Log.v("CAR.CLIENT", "Package DENIED; package not found [" + packageName + "]");
            }
            return false;
        }

        // check Google signing
        if (isGoogleSigned(context, packageName)) {
            if (CarLog.isLoggable("CAR.CLIENT", Log.VERBOSE)) {
                Log.v("CAR.CLIENT", "Package ALLOWED; is Google signed [" + packageName + "]");
            }
            return true;
        }

        // check if package originated from Play
        {
            final PackageManager pm = context.getPackageManager();
            final String installerPackage = pm.getInstallerPackageName(packageName);
            // Both the installer's name and its own Google signature must hold. A null installer
            // name fails the equals test, which short-circuits the signature check.
            if ("com.android.vending".equals(installerPackage)

                    // Is the installer Google-signed
                    && PackageVerifier.isGoogleSigned(pm, installerPackage)
                    ) {
                if (CarLog.isLoggable("CAR.CLIENT", Log.VERBOSE)) {
                    Log.v("CAR.CLIENT", "Package ALLOWED; installed by Play [" +
                            packageName + "]");
                }
                return true;
            }
        }

        // Every allowing path has already returned, so whatever reaches here is denied.
        if (CarLog.isLoggable("CAR.CLIENT", Log.VERBOSE)) {
            Log.v("CAR.CLIENT", "Package DENIED; failed all other checks [" +
                    packageName + "]");
        }
        return false;
    }
}
