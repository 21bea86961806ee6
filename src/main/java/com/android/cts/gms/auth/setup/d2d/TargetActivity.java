package com.android.cts.gms.auth.setup.d2d;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;

import com.android.cts.gms.auth.config.Flags;
import com.android.cts.gms.auth.logging.PrefixedLogger;

/**
 * The device-to-device setup screen of the new device, which account setup starts first. Its
 * flow (the Bluetooth bootstrap with the old device) is not in yet: the screen has only what its
 * base gives; back cancels it and next finishes its step, and either way account setup goes on to
 * its next step.
 */
public class TargetActivity extends D2dActivity {
    static final PrefixedLogger LOG = new PrefixedLogger("D2D", "TargetActivity");

    private static final MerchantStore STORE = new MerchantStore();

    /** The fragment of the flow's current step, tagged "main". */
    Fragment mainFragment;

    /** The dialog fragment shown over the step, tagged "dialog"; removed on each switch. */
    Fragment dialogFragment;

    /** The switch that starts pairing; off while a pairing runs. */
    CompoundButton pairingSwitch;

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

    /**
     * Makes the intent of the flow's next step answer whoever started this screen, which finishes
     * as the step starts: through the same controller when there is one.
     */
    static void prepareIntent(TargetActivity activity, Intent intent) {
        if (activity.controller != null) {
            wrapIntent(intent, activity.controller, activity.requestId);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        }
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
