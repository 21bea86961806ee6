package com.android.cts.gms.games;

import android.content.Context;

import com.android.cts.gms.games.internal.DebugLog;

/**
 * The games part's step of the program's start on a package update (InitializeIntentService).
 * No games file shows work for it beyond being called, so it only logs that games were set up.
 */
public final class GamesInitializer {
    private GamesInitializer() {
    }

    public static void initialize(Context context) {
        // The context is used only for its package name in this log line.
        DebugLog.log("GamesInitializer", "Initializing games for " + context.getPackageName());
    }
}
