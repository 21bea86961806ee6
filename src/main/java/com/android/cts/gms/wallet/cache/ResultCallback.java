/*
 * Receives one profile fetch outcome: account, environment, result code and response, possibly
 * null.
 */
package com.android.cts.gms.wallet.cache;

import android.accounts.Account;

import com.google.checkout.inapp.proto.CheckoutRequest;

public interface ResultCallback {
    void onTaskResult(Account account, int i, int i2, CheckoutRequest checkoutRequest);
}
