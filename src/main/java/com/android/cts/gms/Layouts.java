package com.android.cts.gms;

/** The program's layouts under a second set of names some screens use (values from R.layout). */
public final class Layouts {
    /**
     * Holds only constants; the private constructor stops instances.
     */
    private Layouts() {
    }

    // wallet
    public static final int explicitTosActivity = R.layout.wallet_explicit_tos_activity;
}
