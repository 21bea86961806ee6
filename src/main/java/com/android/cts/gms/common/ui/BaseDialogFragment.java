package com.android.cts.gms.common.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.m;

/**
 * A dialog fragment whose subclasses build their dialog in createDialog (as PaymentEditDialog and
 * RequiredActionDialogFragment do).
 */
public abstract class BaseDialogFragment extends m {
    public abstract Dialog createDialog(Bundle savedInstanceState);

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return createDialog(savedInstanceState);
    }
}
