package com.android.cts.gms.auth.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.android.cts.gms.common.util.CryptoUtil;

/**
 * Shown while the device's checkin has not finished: account setup needs the device id that
 * checkin gives. It ends with RESULT_OK once the device has its id, else RESULT_CANCELED.
 */
public class CheckinInterstitialActivity extends Activity {

    public static Intent createIntent(Context context, Bundle setupArgs, String theme) {
        Intent intent = new Intent(context, CheckinInterstitialActivity.class);
        // A null bundle or theme is simply left out.
        if (setupArgs != null) {
            intent.putExtras(setupArgs);
        }
        if (theme != null) {
            // The theme is put after setupArgs, so it replaces any theme that setupArgs carries.
            intent.putExtra("theme", theme);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A device id of 0 means checkin has not given one yet. The screen shows nothing and ends
        // at once.
        setResult(CryptoUtil.getDeviceId() != 0L ? RESULT_OK : RESULT_CANCELED);
        finish();
    }
}
