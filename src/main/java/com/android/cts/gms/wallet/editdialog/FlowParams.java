package com.android.cts.gms.wallet.editdialog;

import android.content.Intent;

import com.android.cts.gms.wallet.common.ui.RequiredActionDialogFragment;

final class FlowParams {
    final ChooseMethodsFragment fragment;

    final int requestCode;

    final int mode;

    final RequiredActionDialogFragment widget;

    final Intent intent;

    final int resultCode;

    /**
     * Request code is fixed at 101, result code at -1 and the intent at null; only fragment, mode
     * and widget vary.
     */
    private FlowParams(ChooseMethodsFragment paramChooseMethodsFragment, int paramInt,
            RequiredActionDialogFragment paramRequiredActionDialogFragment) {


        requestCode = 101;


        resultCode = -1;

        fragment = paramChooseMethodsFragment;
        mode = paramInt;
        widget = paramRequiredActionDialogFragment;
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
