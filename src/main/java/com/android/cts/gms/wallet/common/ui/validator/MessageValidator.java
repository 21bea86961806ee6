/*
 * Shared base type for validators built with a fixed message.
 */
package com.android.cts.gms.wallet.common.ui.validator;

public abstract class MessageValidator extends Validator {
    public MessageValidator(CharSequence message) {
        super(message);
    }
}
