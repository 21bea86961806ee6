package com.android.cts.gms.common.internal;

import android.text.TextUtils;

/**
 * Checks a service id against a blocked list given as comma-separated ids.
 */
public final class ApiPermissionChecker {
    private ApiPermissionChecker() {
    }

    /** False when the id is on the list; an empty or missing list blocks nothing. */
    public static boolean isPermitted(String blockedIds, int serviceId) {
        if (TextUtils.isEmpty(blockedIds)) {
            return true;
        }
        for (String id : blockedIds.split(",")) {
            // Entries are trimmed and compared as decimal text. "3, 5" blocks 5, but "05" does not
            // block 5, and empty entries never match.
            if (id.trim().equals(Integer.toString(serviceId))) {
                return false;
            }
        }
        return true;
    }
}
