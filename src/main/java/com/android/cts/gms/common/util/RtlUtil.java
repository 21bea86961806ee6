package com.android.cts.gms.common.util;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

/**
 * Layout direction and region of the device.
 */
public final class RtlUtil {
    private RtlUtil() {
    }

    /** Whether the default locale is written right to left. */
    public static boolean isRtl() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }

    /** The device's country as an ISO code in upper case: the SIM's, else the locale's. */
    public static String getCountryCode(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // getSimCountryIso gives lower case, and gives empty without a SIM; hence the fallback and
        // the upper-casing.
        String country = telephony == null ? null : telephony.getSimCountryIso();
        if (TextUtils.isEmpty(country)) {
            country = Locale.getDefault().getCountry();
        }
        // Locale.US keeps the case mapping the same in every locale. The result is "" when neither
        // source has a country.
        return country.toUpperCase(Locale.US);
    }
}
