package com.google.android.location.places.userdata;

import android.text.TextUtils;
import android.util.Log;

import com.android.cts.gms.location.places.UserDataType;
import com.google.android.location.util.LogUtil;
import com.google.l.b.ba;
import com.google.l.b.dv;

import java.util.Iterator;
import java.util.Set;

/**
 * A class for tracking access to the UserDataApi on a per-client basis.
 *
 * The UserDataAPI controls access to several different permissions using UserDataTypes (see
 * {@link UserDataType}). These can be checked by calling {@link #enforceAccess}.
 * Client access is defined by parsing an input whitelist using {@link #parseWhitelist}.
 */
public final class UserDataWhitelist {
    /**
     * A map of packages to UserDataTypes that are explicitly whitelisted for each package.
     *
     * This map determines which user data types are accessible by each package, based on the
     * parsed whitelist and test packages.
     */
    private final dv accessWhitelist;

    /**
     * User data types granted by default, keyed by caller name.
     */
    public final dv defaultAccess;

    /**
     * These packages get every user data type from parseWhitelist.
     */
    public static boolean isPlacesTestApp(String pkgName) {
        return "com.android.cts.gms.test_apps.location.places".equals(pkgName)
                || "com.android.cts.gms.test_apps.location.places.aliaseditor".equals(pkgName)
                || "com.android.cts.gms.common.uxtester".equals(pkgName);
    }

    /**
     * The format is "pkg:id-id,pkg:id". An entry without exactly one colon is logged and skipped,
     * and unknown or non-numeric ids are skipped. An empty or null string still yields the
     * test-app grants and the default access.
     */
    public static UserDataWhitelist parseWhitelist(String whitelistString) {
        dv whitelistBuilder = ba.r();
        if (!TextUtils.isEmpty(whitelistString)) {
            for (String entry : whitelistString.split(",")) {
                String[] splitEntry = entry.split(":");
                if (splitEntry.length != 2) {
                    if (Log.isLoggable("Places", Log.ERROR)) {
                        LogUtil.error("Places",
                                "Error parsing whitelist for personalized places: "
                                + " invalid entry " + entry);
                    }
                } else {
                    String pkg = splitEntry[0];
                    for (String typeKey : splitEntry[1].split("-")) {
                        UserDataType dataType = parseUserDataType(typeKey);
                        if (dataType != null) {
                            whitelistBuilder.a(pkg, dataType);
                        }
                    }
                }
            }
        }
        // The test packages are granted every type whatever the whitelist says, and listing them
        // there again adds nothing.
        for (UserDataType dataType2 : (Set<UserDataType>) UserDataType.d) {
            whitelistBuilder.a("com.android.cts.gms.test_apps.location.places", dataType2);
            whitelistBuilder.a("com.android.cts.gms.test_apps.location.places.aliaseditor", dataType2);
        }
        // These defaults are kept apart from accessWhitelist; enforceAccess never consults them.
        dv defaultAccess = ba.r();
        defaultAccess.a("auth", UserDataType.b);
        defaultAccess.a("placesApiHelper", UserDataType.b);
        return new UserDataWhitelist(whitelistBuilder, defaultAccess);
    }

    private UserDataWhitelist(dv whitelistBuilder, dv defaultAccess) {
        accessWhitelist = whitelistBuilder;
        this.defaultAccess = defaultAccess;
    }

    public final void enforceAccess(String pkg, UserDataType type) {
        checkAccess(pkg, accessWhitelist, type);
    }

    /**
     * Access fails unless the type is listed for pkg. The pkg is placed into the message through
     * %s by String.format.
     */
    public static void checkAccess(String pkg, dv whitelist, UserDataType type) {
        if (!whitelist.c(pkg).contains(type)) {
            StringBuilder sb = new StringBuilder();
            sb.append("%s cannot access user data type: ");
            sb.append(type.f);
            sb.append(" - contact contact@support.example.");
            throw new UserDataAccessException(String.format(sb.toString(), new Object[]{pkg}));
        }
    }

    /**
     * Returns the type whose g equals the parsed integer. If none matches or the string is not a
     * number, it returns null.
     */
    private static UserDataType parseUserDataType(String requestedId) {
        try {
            int requestedIdInt = Integer.parseInt(requestedId);
            Iterator it = UserDataType.d.iterator();
            while (it.hasNext()) {
                UserDataType type = (UserDataType) it.next();
                if (type.g == requestedIdInt) {
                    return type;
                }
            }
            return null;
        } catch (NumberFormatException e) {
            if (Log.isLoggable("Places", Log.ERROR)) {
                LogUtil.error("Places", "Error parsing whitelist for personalized places: "
                    + "this is not" + "an integer " + requestedId);
            }
            return null;
        }
    }
}
