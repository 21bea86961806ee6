package com.android.cts.gms.games;

import android.content.Context;
import android.util.Log;

/**
 * Games' part of the program's initialization (minimal: the games part brings its work).
 */
public final class GamesInitializer {
    private GamesInitializer() {
    }

    public static void initialize(Context context) {
        Log.i("GamesInitializer", "Initializing games.");
    }
}
