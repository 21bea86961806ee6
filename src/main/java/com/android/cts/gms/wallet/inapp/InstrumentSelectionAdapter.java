/*
 * Handles address picks for ReviewPurchaseFragment. An address that WalletUtils reports as needing
 * billing data opens the address editor. Any other choice, null included, is stored in the payment
 * model and the selection is refreshed. Adding a new address opens the add-address screen.
 */
package com.android.cts.gms.wallet.inapp;

import android.content.Intent;

import com.android.cts.gms.wallet.common.WalletUtils;
import com.android.cts.gms.wallet.common.ui.AddressSelectionListener;
import com.android.cts.gms.wallet.shared.WalletIntents;
import com.google.checkout.inapp.proto.detail.Address2;

final class InstrumentSelectionAdapter implements AddressSelectionListener {
  final ReviewPurchaseFragment fragment;

  InstrumentSelectionAdapter(ReviewPurchaseFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onAddressSelected(Address2 address) {
    // The null check comes first, so a null address never reaches isBillingRequired. Editor
    // results return under request code 505.
    if (address != null && WalletUtils.isBillingRequired(address)) {
      Intent billingIntent =
          WalletIntents.createUpdateAddressIntent(
              fragment.buyFlowConfig,
              fragment.account,
              address,
              fragment.purchaseOptionList,
              fragment.pendingText,
              fragment.pcid,
              fragment.instrumentList,
              true);
      fragment.startActivityForResult(billingIntent, 505);
    } else {
      fragment.paymentModel.details = address;
      // skipAutoAddress is true exactly when no address was given.
      fragment.skipAutoAddress = address == null;
      fragment.refreshSelection();
    }
  }

  @Override
  public final void onAddNewSelected() {
    // Passes savedPurchaseName and purchaseOptionList as the instrument flows do. The result
    // returns under request code 504.
    Intent addIntent =
        WalletIntents.createAddAddressIntent(
            fragment.buyFlowConfig,
            fragment.account,
            fragment.savedPurchaseName,
            fragment.purchaseOptionList,
            fragment.pendingText,
            fragment.pcid,
            fragment.instrumentList,
            null,
            true);
    fragment.startActivityForResult(addIntent, 504);
  }
}
