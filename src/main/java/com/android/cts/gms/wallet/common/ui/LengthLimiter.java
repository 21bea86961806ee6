package com.android.cts.gms.wallet.common.ui;

/** A field with a length limit, which tells whether its text has reached it. */
public interface LengthLimiter {
    boolean isAtLimit();
}
