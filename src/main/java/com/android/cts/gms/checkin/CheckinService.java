package com.android.cts.gms.checkin;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * What the device's last checkin left behind, as its readers ask for it: the device data version
 * info and the carrier it checked in with. The checkin server is not part of this program;
 * without a checkin there is no version info and the carrier is empty.
 */
public final class CheckinService {
    static final String PREFS = "checkin";

    private CheckinService() {
    }

    /**
     * Private mode keeps the checkin file to this app; CheckinTokens reads the same file.
     */
    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static String getDeviceDataVersionInfo(Context context) {
        // Null, not empty, while no version info is stored, so callers must handle null.
        return prefs(context).getString("device_data_version_info", null);
    }

    public static String getLastCheckinCarrier(Context context) {
        // Empty string when no carrier is stored, unlike the version info's null.
        return prefs(context).getString("last_checkin_carrier", "");
    }
}
