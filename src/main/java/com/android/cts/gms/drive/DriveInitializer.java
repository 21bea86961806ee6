package com.android.cts.gms.drive;

import android.content.Context;

import com.android.cts.gms.common.config.ConfigFlag;
import com.android.cts.gms.drive.util.DriveRuntime;

/**
 * Makes the Drive service ready in this process: its settings and its runtime, once.
 */
public final class DriveInitializer {
    private DriveInitializer() {
    }

    public static void initialize(Context context) {
        // The flags get their context before the runtime is initialised.
        ConfigFlag.init(context);
        DriveRuntime.initialize(context);
    }
}
