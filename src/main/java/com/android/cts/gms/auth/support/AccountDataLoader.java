package com.android.cts.gms.auth.support;

import android.content.Context;
import android.os.Bundle;

import java.util.Map;

/**
 * Loads the account details that the setup wizard stored for the account screens
 * (SetupWizardAccountInfoSharedPrefs: name, email and the like).
 */
public final class AccountDataLoader {
    private final Context context;

    public AccountDataLoader(Context context) {
        this.context = context;
    }

    /** The stored details, one string each, or null when none are stored. */
    public Bundle load() {
        Map<String, ?> stored = context.getSharedPreferences("SetupWizardAccountInfoSharedPrefs", Context.MODE_PRIVATE).getAll();
        if (stored.isEmpty()) {
            return null;
        }
        Bundle data = new Bundle();
        for (Map.Entry<String, ?> entry : stored.entrySet()) {
            data.putString(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return data;
    }
}
