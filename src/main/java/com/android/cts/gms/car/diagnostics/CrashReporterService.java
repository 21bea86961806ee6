package com.android.cts.gms.car.diagnostics;

import android.content.Context;
import android.util.Log;

/**
 * Reports a projected client's crash or ANR: logged under the client's package, and the last one
 * kept.
 */
public final class CrashReporterService {
    /** What a client that does not answer in time is reported with. */
    public static final Throwable anrException = new RuntimeException("Car client not responding");

    /**
     * Only the latest report is kept. Each report overwrites both fields.
     */
    public static volatile String lastPackage;
    public static volatile Throwable lastCrash;

    private CrashReporterService() {}

    /**
     * Logs the crash's stack trace under the CAR.CRASH tag.
     */
    public static void reportCrash(Context context, String packageName, Throwable crash) {
        lastPackage = packageName;
        lastCrash = crash;
        Log.e("CAR.CRASH", "Car client " + packageName + " crashed", crash);
    }
}
