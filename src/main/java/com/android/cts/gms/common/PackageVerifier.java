package com.android.cts.gms.common;

import android.accounts.AccountManager;
import android.accounts.AuthenticatorDescription;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Binder;

import java.util.Arrays;

/**
 * Checks on packages: whether they are signed with this program's own certificate (trusted,
 * first-party), whether they belong to a uid, and whether this program's services are usable.
 */
public final class PackageVerifier {
    /** The package of this program; its certificate is the trusted one. */
    public static final String PACKAGE_NAME = "com.android.cts.gms";

    // ConnectionResult status codes.
    private static final int SUCCESS = 0;
    private static final int SERVICE_MISSING = 1;
    private static final int SERVICE_VERSION_UPDATE_REQUIRED = 2;
    private static final int SERVICE_DISABLED = 3;

    private PackageVerifier() {
    }

    /** True when the package is installed and signed with this program's certificate. */
    public static boolean isGoogleSigned(PackageManager pm, String packageName) {
        return packageName != null
                && pm.checkSignatures(PACKAGE_NAME, packageName) == PackageManager.SIGNATURE_MATCH;
    }

    public static boolean isGoogleSigned(PackageManager pm, PackageInfo info) {
        if (info == null || info.signatures == null || info.signatures.length == 0) {
            return false;
        }
        try {
            Signature[] own = pm.getPackageInfo(PACKAGE_NAME, PackageManager.GET_SIGNATURES).signatures;
            return own != null && Arrays.equals(own, info.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Whether the package the context runs in is trusted. */
    public static boolean isGoogleSigned(Context context) {
        return isGoogleSigned(context.getPackageManager(), context.getPackageName());
    }

    public static boolean isVerified(PackageManager pm, String packageName) {
        return isGoogleSigned(pm, packageName);
    }

    public static boolean isFirstPartyPackage(PackageManager pm, String packageName) {
        return isGoogleSigned(pm, packageName);
    }

    public static boolean isFirstPartyPackage(Context context, String packageName) {
        return isGoogleSigned(context.getPackageManager(), packageName);
    }

    public static boolean isTrustedPackage(PackageManager pm, String packageName) {
        return isGoogleSigned(pm, packageName);
    }

    /** Whether the package may act for another package (a proxy). */
    public static boolean isProxyAllowed(PackageManager pm, String packageName) {
        return isGoogleSigned(pm, packageName);
    }

    /** Whether the calling uid holds a trusted package. */
    public static boolean isPrivileged(PackageManager pm) {
        String[] packages = pm.getPackagesForUid(Binder.getCallingUid());
        if (packages != null) {
            for (String packageName : packages) {
                if (isGoogleSigned(pm, packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A package is restricted when it is not installed or its application is disabled. */
    public static boolean isRestricted(PackageManager pm, String packageName) {
        try {
            return !pm.getApplicationInfo(packageName, 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return true;
        }
    }

    /** Throws SecurityException unless the package is signed with this program's certificate. */
    public static void verify(PackageManager pm, String packageName) {
        if (!isVerified(pm, packageName)) {
            throw new SecurityException("Package " + packageName + " is not signed with a trusted certificate");
        }
    }

    public static void verifyPackage(PackageManager pm, String packageName) {
        verify(pm, packageName);
    }

    /** Throws SecurityException unless the uid holds a package signed with this program's certificate. */
    public static void checkCaller(PackageManager pm, int uid) {
        String[] packages = pm.getPackagesForUid(uid);
        if (packages != null) {
            for (String packageName : packages) {
                if (isGoogleSigned(pm, packageName)) {
                    return;
                }
            }
        }
        throw new SecurityException("Uid " + uid + " is not signed with a trusted certificate");
    }

    public static boolean uidOwnsPackage(Context context, int uid, String packageName) {
        String[] packages = context.getPackageManager().getPackagesForUid(uid);
        return packageName != null && packages != null && Arrays.asList(packages).contains(packageName);
    }

    /** A device with an authenticator for "com.sidewinder" accounts. */
    public static boolean isSidewinderDevice(Context context) {
        for (AuthenticatorDescription description : AccountManager.get(context).getAuthenticatorTypes()) {
            if ("com.sidewinder".equals(description.type)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The status of this program's services as a ConnectionResult code: SUCCESS, SERVICE_MISSING
     * or SERVICE_DISABLED.
     */
    public static int getAvailabilityStatus(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(PACKAGE_NAME, 0);
            return info.enabled ? SUCCESS : SERVICE_DISABLED;
        } catch (PackageManager.NameNotFoundException e) {
            return SERVICE_MISSING;
        }
    }

    /** The intent that lets the user fix the given status, or null when none can. */
    public static Intent createIntent(int status) {
        switch (status) {
            case SERVICE_MISSING:
            case SERVICE_VERSION_UPDATE_REQUIRED:
                return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + PACKAGE_NAME))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            case SERVICE_DISABLED:
                return new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", PACKAGE_NAME, null)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            default:
                return null;
        }
    }

    /** Throws unless this program's services are usable. */
    public static void checkGooglePlayServices(Context context) throws ServiceException, RecoverableException {
        int status = getAvailabilityStatus(context);
        if (status != SUCCESS) {
            Intent intent = createIntent(status);
            if (intent == null) {
                throw new ServiceException(status);
            }
            throw new RecoverableException(status, "Services not available", intent);
        }
    }

    /** A context of this program's package, for its resources; null when it cannot be made. */
    public static Context getRemoteContext(Context context) {
        try {
            return context.createPackageContext(PACKAGE_NAME, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
