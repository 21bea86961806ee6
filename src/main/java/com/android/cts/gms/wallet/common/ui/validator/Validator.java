package com.android.cts.gms.wallet.common.ui.validator;

import android.widget.TextView;

/**
 * Base check on a TextView's text; message may be null, as hasMessage() reports.
 */
public abstract class Validator {
    protected CharSequence message;

    public Validator(CharSequence message) {
        this.message = message;
    }

    public final boolean hasMessage() {
        return this.message != null;
    }

    public final CharSequence getMessage() {
        return this.message;
    }

    public abstract boolean validate(TextView textView);

    /** Whether a field shows this check's error while the user types; by default only on validate. */
    public boolean showsErrorWhileTyping() {
        return false;
    }
}
