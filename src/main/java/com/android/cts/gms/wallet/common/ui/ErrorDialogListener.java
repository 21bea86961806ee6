package com.android.cts.gms.wallet.common.ui;

/**
 * Told which button of an error dialog was pressed (1 retry or OK, 2 cancel) and the dialog's
 * error code.
 */
public interface ErrorDialogListener {
    /**
     * errorCode is 1000, 1001, or the code passed to newInstance(title, message, errorCode).
     */
    void onErrorDialogResult(int button, int errorCode);
}
