package com.android.cts.gms.wallet.common.ui;

/** A form section that can move focus to its first field that does not pass. */
public interface AccountActionListener {
    /** Focuses the first invalid field; false when every field passes. */
    boolean focusFirstInvalidField();
}
