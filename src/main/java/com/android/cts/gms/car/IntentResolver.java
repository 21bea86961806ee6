package com.android.cts.gms.car;

import android.content.Context;
import android.content.Intent;

import java.util.List;

/** The car activities (services of projection clients) an intent reaches. */
final class IntentResolver {
    private IntentResolver() {}

    static List resolve(Context context, Intent intent) {
        // No flags; an empty list, never null, when no service matches.
        return context.getPackageManager().queryIntentServices(intent, 0);
    }
}
