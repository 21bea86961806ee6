package com.android.cts.gms.kids.restrictions.receiver;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;

import com.android.cts.gms.kids.common.CommonUtils;
import com.android.cts.gms.kids.common.KidsLog;

/**
 * Sets and clears user restrictions as the profile owner.
 */
public final class UserRestrictionHelper {

    private UserRestrictionHelper() {
    }

    /**
     * Adds the restriction when enabled is true, clears it otherwise.
     */
    public static void setUserRestriction(Context context, String restriction, boolean enabled) {
        DevicePolicyManager dpm =
                (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        // Both calls need this program to be the profile owner; otherwise DevicePolicyManager
        // throws SecurityException.
        ComponentName admin = CommonUtils.getProfileOwnerComponent(context);
        if (enabled) {
            dpm.addUserRestriction(admin, restriction);
        } else {
            dpm.clearUserRestriction(admin, restriction);
        }
        KidsLog.verbose("UserRestrictionHelper", "%s %s", restriction, enabled ? "added" : "cleared");
    }
}
