package com.android.cts.gms.wallet.editdialog;

import android.content.Intent;

import com.android.cts.gms.wallet.common.ui.RequiredActionDialogFragment;

final class FlowParams {
    final ChooseMethodsFragment fragment;

    final int kind;

    final int category;

    final RequiredActionDialogFragment dialog;

    final Intent intent;

    final int requestCode;

    /**
     * The kind is fixed at 101 (a dialog to show), the request code at -1 and the intent at null;
     * only fragment, category and dialog vary.
     */
    private FlowParams(ChooseMethodsFragment paramChooseMethodsFragment, int paramInt,
            RequiredActionDialogFragment paramRequiredActionDialogFragment) {


        kind = 101;


        requestCode = -1;

        fragment = paramChooseMethodsFragment;
        category = paramInt;
        dialog = paramRequiredActionDialogFragment;
        intent = null;
    }

    /**
     * The byte parameter is ignored and only gives this constructor its own signature.
     */
    FlowParams(ChooseMethodsFragment paramChooseMethodsFragment, int paramInt,
               RequiredActionDialogFragment paramRequiredActionDialogFragment, byte b) {
        this(paramChooseMethodsFragment,paramInt,paramRequiredActionDialogFragment);
    }
}
