package com.android.cts.gms.wallet.common;

import android.os.Bundle;

/** Reads the wallet environment that a client's call names in its parameters. */
public final class EnvironmentUtils {
    private EnvironmentUtils() {
    }

    /** The parameters' EXTRA_ENVIRONMENT (0, the default, when unset). */
    public static int getEnvironment(Bundle parameters) {
        // Bundle.getInt gives 0 when the key is missing or holds another type.
        return parameters.getInt("com.android.cts.gms.wallet.EXTRA_ENVIRONMENT");
    }
}
