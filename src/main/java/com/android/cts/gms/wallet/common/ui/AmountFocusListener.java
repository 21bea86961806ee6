package com.android.cts.gms.wallet.common.ui;

import android.text.TextUtils;
import android.view.View;

/** Checks an amount once the buyer leaves its field, so a wrong amount shows its error. */
final class AmountFocusListener implements View.OnFocusChangeListener {
    private final MoneyAmountInputView view;

    AmountFocusListener(MoneyAmountInputView view) {
        this.view = view;
    }

    @Override
    public void onFocusChange(View field, boolean hasFocus) {
        // Only on leaving a field that holds text, so passing through an empty field shows no
        // error.
        if (!hasFocus && !TextUtils.isEmpty(view.amountField.getText())) {
            view.validate();
        }
    }
}
