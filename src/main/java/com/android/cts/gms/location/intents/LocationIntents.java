package com.android.cts.gms.location.intents;

import android.accounts.Account;
import android.content.Intent;

/**
 * Intents that open the program's location screens.
 */
public final class LocationIntents {
    public static final String REPORTING_SETTINGS =
            "com.android.cts.gms.location.settings.LOCATION_REPORTING_SETTINGS";

    private LocationIntents() {}

    /** Opens the location reporting settings of the account. */
    public static Intent reportingSettings(Account account) {
        // The account rides under the extra key "account"; whatever handles REPORTING_SETTINGS
        // must read that same key to get it back.
        return new Intent(REPORTING_SETTINGS).putExtra("account", account);
    }
}
