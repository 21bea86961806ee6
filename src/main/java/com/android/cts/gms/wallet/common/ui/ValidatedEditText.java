package com.android.cts.gms.wallet.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.android.cts.gms.wallet.common.ui.validator.MessageValidator;

/**
 * A text field checked by one message validator. Used by AsyncLookupValidator,
 * which reads the field's validator to share a lookup already running for the field.
 */
public class ValidatedEditText extends EditText {
    private MessageValidator validator;

    public ValidatedEditText(Context context) {
        super(context);
    }

    public ValidatedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageValidator getValidator() {
        return validator;
    }

    public void setValidator(MessageValidator validator) {
        this.validator = validator;
    }
}
