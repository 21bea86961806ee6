/*
 * Receives the picked address (null for none) or the add-new choice.
 */
package com.android.cts.gms.wallet.common.ui;

import com.google.checkout.inapp.proto.detail.Address2;

public interface AddressSelectionListener {
  void onAddressSelected(Address2 address);

  void onAddNewSelected();
}
