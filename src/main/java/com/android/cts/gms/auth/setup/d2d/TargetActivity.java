package com.android.cts.gms.auth.setup.d2d;

/**
 * The device-to-device setup screen of the new device, which account setup starts first. Its
 * flow (the Bluetooth bootstrap with the old device) is not in yet: the screen has only what its
 * base gives; back cancels it and next finishes its step, and either way account setup goes on to
 * its next step.
 */
public class TargetActivity extends D2dActivity {

    @Override
    public void a() {
        onBackPressed();
    }

    @Override
    public void b() {
        finishSetup();
    }
}
