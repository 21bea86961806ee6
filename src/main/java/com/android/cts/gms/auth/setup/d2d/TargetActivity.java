package com.android.cts.gms.auth.setup.d2d;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.android.cts.gms.auth.config.Flags;

/**
 * The device-to-device setup screen of the new device, which account setup starts first. Its
 * flow (the Bluetooth bootstrap with the old device) is not in yet: the screen has only what its
 * base gives; back cancels it and next finishes its step, and either way account setup goes on to
 * its next step.
 */
public class TargetActivity extends D2dActivity {
    private static final MerchantStore STORE = new MerchantStore();

    /** Where background work hands its results to this screen. */
    static MerchantStore getStore() {
        return STORE;
    }

    @Override
    protected void onResume() {
        super.onResume();
        STORE.attach(this);
    }

    @Override
    protected void onPause() {
        STORE.detach(this);
        super.onPause();
    }

    /**
     * The intent of this screen with the setup wizard's theme and arguments, or null when
     * device-to-device setup is turned off.
     */
    public static Intent createIntent(Context context, String theme, Bundle setupArgs) {
        if (!((Boolean) Flags.d2dAccountSetupEnabled.get()).booleanValue()) {
            return null;
        }
        Intent intent = new Intent(context, TargetActivity.class);
        if (setupArgs != null) {
            intent.putExtras(setupArgs);
        }
        if (theme != null) {
            intent.putExtra("theme", theme);
        }
        return intent;
    }

    @Override
    public void a() {
        onBackPressed();
    }

    @Override
    public void b() {
        finishSetup();
    }
}
