/*
 * Holds whether verbose logging is enabled for the Herrevad tag, read once at class load.
 */
package com.android.cts.gms.herrevad.clearcut;

import android.util.Log;

public final class HerrevadLog {
    public static final boolean loggable = Log.isLoggable("Herrevad", Log.VERBOSE);
}
