package com.android.cts.gms.wallet.common.account;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.android.cts.gms.wallet.dynamite.common.util.RegionCodes;

import java.util.Locale;

/**
 * Suggests the device's phone number for a form in the region the device's SIM belongs to.
 * It applies only to the device's own region (its locale's country).
 */
public final class RegionHintsSource implements AddressValidatorEntry {
    private final Context context;

    public RegionHintsSource(Context context) {
        this.context = context;
    }

    /** Whether the region is the device's own, the one this source knows numbers of. */
    public static boolean isSupported(int regionCode) {
        // A region code of 0 is never supported, even when the locale's country also maps to 0.
        return regionCode != 0 && regionCode == RegionCodes.toRegionCode(Locale.getDefault().getCountry());
    }

    @Override
    public ErrorInfo getErrorInfo() {
        TelephonyManager telephony =
                (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // The SIM country is upper-cased with a fixed locale before it is mapped. A SIM whose
        // country is not the device locale's country gives no suggestion.
        if (telephony == null || !isSupported(RegionCodes.toRegionCode(
                telephony.getSimCountryIso().toUpperCase(Locale.US)))) {
            return null;
        }
        String number;
        try {
            number = telephony.getLine1Number();
        } catch (SecurityException e) {
            return null;
        }
        return TextUtils.isEmpty(number) ? null : new ErrorInfo(number, null, 1);
    }
}
