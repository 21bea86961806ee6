package com.android.cts.gms.wallet.common.ui;

import android.app.Activity;

/**
 * Maps a wallet screen's activity result code to the code its closed event logs: 1 for
 * RESULT_OK, 2 for RESULT_CANCELED, 3 for RESULT_FIRST_USER (an error), 0 for any other code.
 */
public final class ResultCodes {
    private ResultCodes() {
    }

    public static int toAnalyticsCode(int resultCode) {
        switch (resultCode) {
            case Activity.RESULT_OK:
                return 1;
            case Activity.RESULT_CANCELED:
                return 2;
            case Activity.RESULT_FIRST_USER:
                return 3;
            default:
                // Any other code, including user codes above RESULT_FIRST_USER, logs as 0.
                return 0;
        }
    }
}
