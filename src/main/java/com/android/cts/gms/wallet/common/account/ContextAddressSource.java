package com.android.cts.gms.wallet.common.account;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

/** Suggests the device's own phone number. */
public final class ContextAddressSource implements AddressValidatorEntry {
    private final Context context;

    public ContextAddressSource(Context context) {
        this.context = context;
    }

    @Override
    public ErrorInfo getErrorInfo() {
        TelephonyManager telephony =
                (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String number = null;
        // A SecurityException (the number may not be read) is logged and treated as no number.
        try {
            number = telephony != null ? telephony.getLine1Number() : null;
        } catch (SecurityException e) {
            Log.w("ContextAddressSource", "Phone number not readable", e);
        }
        // An absent or empty number gives no suggestion. Flag 1 marks the device's phone.
        return TextUtils.isEmpty(number) ? null : new ErrorInfo(number, null, 1);
    }
}
