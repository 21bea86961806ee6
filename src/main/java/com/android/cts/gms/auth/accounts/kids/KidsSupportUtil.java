package com.android.cts.gms.auth.accounts.kids;

/** Tells a kids account by its services: the "uca" service marks it. */
public final class KidsSupportUtil {
    private KidsSupportUtil() {
    }

    public static boolean isKidsAccount(String[] services) {
        for (String service : services) {
            // Entries are compared trimmed, so padding around "uca" still counts; an empty array
            // gives false.
            if ("uca".equals(service.trim())) {
                return true;
            }
        }
        return false;
    }
}
