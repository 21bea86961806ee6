package com.android.cts.gms.wallet.common.ui;

/**
 * A form part that checks its own input: validate() shows the part's errors, isValid() only
 * reports whether the input passes.
 */
public interface Validatable {
    boolean validate();

    /**
     * Both validate() and isValid() return true when the input passes.
     */
    boolean isValid();
}
