package com.android.cts.gms.mdm.policy;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;

import com.android.cts.gms.common.app.GmsApplication;

import java.util.List;

/**
 * The device manager's policy state: whether one of the program's components is an active
 * device administrator, read again on refresh.
 */
public final class MdmPolicyHandler {
    public static final MdmPolicyHandler instance = new MdmPolicyHandler();

    private boolean adminActive;

    private MdmPolicyHandler() {
    }

    /**
     * Synchronized with the getter, so a reader sees the value from either before or after a whole
     * refresh.
     */
    public synchronized void refresh() {
        Context context = GmsApplication.getAppContext();
        DevicePolicyManager policies =
                (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        boolean active = false;
        // A missing device policy service and a null admin list both count as not active.
        List<ComponentName> admins = policies == null ? null : policies.getActiveAdmins();
        if (admins != null) {
            for (ComponentName admin : admins) {
                // Matches by package only, so any component of this package counts. The loop keeps
                // going after a match, which leaves the result true.
                active |= context.getPackageName().equals(admin.getPackageName());
            }
        }
        // The field is written only once, after the whole scan.
        adminActive = active;
    }

    public synchronized boolean isAdminActive() {
        return adminActive;
    }
}
