/*
 * Joins BaseSelector, Validatable and AccountActionListener, and adds a getter for the address as
 * a LineItem2.
 */
package com.android.cts.gms.wallet.common.ui;

import com.google.checkout.buy.request.LineItem2;

public interface AddressFormListener extends BaseSelector, Validatable, AccountActionListener {
  LineItem2 getAddressData();
}
