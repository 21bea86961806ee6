package com.android.cts.gms.wallet.common.ui;

/** Told when a form field is filled, with the field's view id, so the form can move on. */
public interface ButtonBarListener {
    void onFieldFilled(int fieldId);
}
