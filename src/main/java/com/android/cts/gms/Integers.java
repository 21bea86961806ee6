package com.android.cts.gms;

/** The program's integer resources under the names the code uses (values from R.integer). */
public final class Integers {
    private Integers() {
    }

    // games
    public static final int screen_width = R.integer.games_screen_width;
    public static final int optimal_width = R.integer.games_optimal_width;
}
