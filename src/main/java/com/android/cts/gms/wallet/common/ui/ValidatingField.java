package com.android.cts.gms.wallet.common.ui;

import com.android.cts.gms.wallet.common.ui.validator.Validator;

/** A form field whose validators can be added and removed. */
public interface ValidatingField extends Validatable {
    void addValidator(Validator validator);

    void removeValidator(Validator validator);
}
