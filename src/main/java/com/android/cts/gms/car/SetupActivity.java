package com.android.cts.gms.car;

import android.app.Activity;

/** The car setup screen, started when a car connects that this phone has not yet allowed. */
public class SetupActivity extends Activity {
}
