package com.android.cts.gms.mdm.util;

import android.content.Context;
import android.util.Log;

import com.android.cts.gms.mdm.policy.MdmPolicyHandler;

/**
 * The device manager's initialization: logs whether the program is an active device
 * administrator.
 */
public final class MdmUtils {
    private MdmUtils() {
    }

    /**
     * Only logs. The admin state is read at the moment of the call, so calling this again later
     * can log a different answer.
     */
    public static void initialize(Context context) {
        Log.i("MdmUtils", "Device administrator active: " + MdmPolicyHandler.instance.isAdminActive());
    }
}
