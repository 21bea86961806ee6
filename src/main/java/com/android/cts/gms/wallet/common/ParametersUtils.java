package com.android.cts.gms.wallet.common;

import android.accounts.Account;
import android.os.Bundle;

import com.android.cts.gms.wallet.shared.ApplicationParameters;

/**
 * Reads a merchant's application parameters from the extras its wallet client sends.
 */
public final class ParametersUtils {
    private ParametersUtils() {
    }

    /** The environment, buyer account and theme the client put in, with the extras themselves. */
    public static ApplicationParameters fromBundle(Bundle bundle) {
        // Missing keys give 0 for environment and theme and a null account. A non-Account value
        // under the buyer key throws ClassCastException.
        return ApplicationParameters.newBuilder()
                .setEnvironment(bundle.getInt("com.android.cts.gms.wallet.EXTRA_ENVIRONMENT"))
                .setAccount((Account) bundle.getParcelable("com.android.cts.gms.wallet.EXTRA_BUYER_ACCOUNT"))
                .setTheme(bundle.getInt("com.android.cts.gms.wallet.EXTRA_THEME"))
                .setExtras(bundle)
                .parameters;
    }
}
