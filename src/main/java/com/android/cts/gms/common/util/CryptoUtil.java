package com.android.cts.gms.common.util;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.Bundle;
import android.os.Process;
import android.view.accessibility.AccessibilityManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;

/**
 * Helpers of this program's services: intents for its own components, checks that a caller is
 * the package it names, package metadata and digests.
 */
public final class CryptoUtil {
    static final String PACKAGE = "com.android.cts.gms";
    private static final SecureRandom RANDOM = new SecureRandom();
    /**
     * Request codes start at 1 and wrap to negative values after Integer.MAX_VALUE.
     */
    private static final java.util.concurrent.atomic.AtomicInteger requestCodes = new java.util.concurrent.atomic.AtomicInteger();

    private CryptoUtil() {
    }

    /** Gives the program's flags (ConfigFlag) the context they read their values through. */
    public static void initialize(Context context) {
        com.android.cts.gms.common.config.ConfigFlag.init(context);
    }

    /** An intent for one of this program's own services or activities, by action. */
    public static Intent createIntent(String action) {
        // setPackage keeps another app's component with the same action from receiving the intent.
        // An implicit intent is not accepted for binding a service.
        return new Intent(action).setPackage(PACKAGE);
    }

    public static Intent newServiceIntent(String action) {
        return createIntent(action);
    }

    public static Intent newIntent(String action) {
        return createIntent(action);
    }

    public static Intent makeIntent(String action) {
        return createIntent(action);
    }

    public static Intent intentFor(String action) {
        return createIntent(action);
    }

    public static Intent intentForAction(String action) {
        return createIntent(action);
    }

    public static Intent createServiceIntent(String action) {
        return createIntent(action);
    }

    public static Intent createInitializeIntent(String action) {
        return createIntent(action);
    }

    /**
     * Throws SecurityException unless packageName belongs to the binder caller's uid (this
     * program calling itself counts).
     */
    public static void checkPackage(Context context, String packageName) {
        // Outside a binder call, this is this process's own uid.
        int uid = Binder.getCallingUid();
        if (packageName == null) {
            throw new SecurityException("Package name is null");
        }
        // This program calling itself is accepted without a package manager lookup, but only under
        // its own package name.
        if (uid == Process.myUid() && packageName.equals(context.getPackageName())) {
            return;
        }
        // Several packages may share one uid, and any of them matches. A uid with no packages
        // gives null and falls through to the throw.
        String[] packages = context.getPackageManager().getPackagesForUid(uid);
        if (packages != null) {
            for (String candidate : packages) {
                if (packageName.equals(candidate)) {
                    return;
                }
            }
        }
        throw new SecurityException("Calling uid " + uid + " does not own package " + packageName);
    }

    public static void checkCallingPackage(Context context, String packageName) {
        checkPackage(context, packageName);
    }

    public static void verifyPackage(Context context, String packageName) {
        checkPackage(context, packageName);
    }

    public static void verifyCaller(Context context, String packageName) {
        checkPackage(context, packageName);
    }

    /** The package's name as installed; throws NameNotFoundException for a package not installed. */
    public static String resolvePackageName(Context context, String packageName)
            throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, 0).packageName;
    }

    /** The first package of the binder caller's uid; this program's own when it calls itself. */
    public static String getCallingPackage(Context context) {
        int uid = Binder.getCallingUid();
        if (uid == Process.myUid()) {
            return context.getPackageName();
        }
        String[] packages = context.getPackageManager().getPackagesForUid(uid);
        // When several packages share the uid, the first listed one is returned, which need not be
        // the one that called.
        return packages == null || packages.length == 0 ? null : packages[0];
    }

    public static MessageDigest getMessageDigest(String algorithm) {
        try {
            return MessageDigest.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e) {
            // Null instead of throwing, so every caller has to check.
            return null;
        }
    }

    /** A MAC of the algorithm, or null when the platform has none. */
    public static Mac getMac(String algorithm) {
        try {
            return Mac.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    /** A cipher of the transformation, or null when the platform lacks its algorithm. */
    public static Cipher getCipher(String transformation) throws NoSuchPaddingException {
        // Only a missing algorithm gives null. An unknown padding still throws
        // NoSuchPaddingException.
        try {
            return Cipher.getInstance(transformation);
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    /** The digest of the package's first signing certificate, or null when it can't be read. */
    public static byte[] getSignatureDigest(Context context, String packageName, String algorithm) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            MessageDigest digest = getMessageDigest(algorithm);
            // Exactly one signing certificate is required. A package with none or with several
            // gives null.
            if (digest == null || info.signatures == null || info.signatures.length != 1) {
                return null;
            }
            // The digest covers the certificate's encoded bytes; SHA-256, for example, gives 32
            // bytes.
            return digest.digest(info.signatures[0].toByteArray());
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** Whether this program's build is debuggable, where its developer-only triggers are allowed. */
    public static boolean isAvailable(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** The device id that checkin gave (Gservices "android_id"), 0 before checkin has finished. */
    /** The device's own phone number; null when it has none or it may not be read. */
    public static String getPhoneNumber(Context context) {
        android.telephony.TelephonyManager telephony = (android.telephony.TelephonyManager)
                context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            // Reading the number without the phone-state permission throws SecurityException,
            // which is turned into null here.
            return telephony != null ? telephony.getLine1Number() : null;
        } catch (SecurityException e) {
            return null;
        }
    }

    public static long getDeviceId() {
        // The Gservices "android_id" value, or 0 when it has none.
        return com.google.android.gsf.Gservices.getLong(
                com.android.cts.gms.common.app.GmsApplication.getAppContext().getContentResolver(), "android_id", 0L);
    }

    public static long randomLong() {
        return RANDOM.nextLong();
    }

    /** This program's own version code, or -1 when it can't be read. */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }

    public static int getVersion(Context context) {
        return getVersionCode(context);
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** A string from the package's manifest meta-data, or null. */
    public static String getMetadataString(Context context, String packageName, String key) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // Null for a missing key or a missing meta-data bundle. A non-string value comes back
            // as its text, for example 5 as "5" and true as "true".
            if (metaData == null || metaData.get(key) == null) {
                return null;
            }
            return String.valueOf(metaData.get(key));
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getMetadata(Context context, String packageName, String key) {
        return getMetadataString(context, packageName, key);
    }

    public static boolean isDebugBuild(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isDebugEnabled(Context context) {
        return isDebugBuild(context);
    }

    public static boolean hasWifiFeature(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_WIFI);
    }

    /** True when an enabled accessibility service gives spoken feedback. */
    public static boolean isAccessibilityEnabled(Context context) {
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        // isEnabled alone would count services without spoken feedback, so the list is checked as
        // well.
        return manager != null && manager.isEnabled()
                && !manager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN).isEmpty();
    }

    public static void setComponentEnabled(Context context, Class<?> component, boolean enabled) {
        // DONT_KILL_APP keeps this program's process alive while the component's state changes.
        context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, component),
                enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }

    /** The bundle's string under the key, or the default when it has none. */
    public static String getString(Bundle bundle, String key, String defaultValue) {
        // A null bundle throws. The default is also returned when the key maps to null.
        return bundle.getString(key, defaultValue);
    }

    /**
     * Each call makes a pending intent of its own (its own request code), so one not yet sent is
     * never handed back in place of a new one with other extras.
     */
    public static PendingIntent getActivity(Context context, Intent intent, int flags) {
        // FLAG_IMMUTABLE is always added, so the receiver cannot fill in the intent. Distinct
        // request codes keep matching intents apart.
        return PendingIntent.getActivity(context, requestCodes.incrementAndGet(), intent, flags | PendingIntent.FLAG_IMMUTABLE);
    }

    @SafeVarargs
    public static <P> void execute(AsyncTask<P, ?, ?> task, P... params) {
        // The thread pool runs tasks in parallel, not one after another as plain execute would.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }

    @SafeVarargs
    public static <P> void executeOnExecutor(AsyncTask<P, ?, ?> task, P... params) {
        execute(task, params);
    }

    @SafeVarargs
    public static <P> void executeTask(AsyncTask<P, ?, ?> task, P... params) {
        execute(task, params);
    }
}
