/*
 * Passes instrument selection events on to ReviewPurchaseFragment. Adding a new instrument, or
 * picking one that is incomplete, launches a wallet activity. Picking a complete instrument stores
 * it in the payment model and refreshes the selection.
 */
package com.android.cts.gms.wallet.inapp;

import android.content.Intent;

import com.android.cts.gms.wallet.common.ui.ItemSelectionListener;
import com.android.cts.gms.wallet.shared.WalletIntents;
import com.google.checkout.inapp.proto.ItemSpec;

final class InstrumentPickerAdapter implements ItemSelectionListener {
  final ReviewPurchaseFragment fragment;

  InstrumentPickerAdapter(ReviewPurchaseFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onDone() {
    // hasPendingState is passed for both requirement flags, as in the profile intent in
    // BuyFlowCallback. The result returns under request code 501.
    Intent intent =
        WalletIntents.createAddInstrumentIntent(
            fragment.buyFlowConfig,
            fragment.account,
            fragment.savedPurchaseName,
            fragment.purchaseOptionList,
            fragment.hasPendingState,
            fragment.hasPendingState,
            null,
            null,
            0,
            fragment.pendingText,
            fragment.pcid,
            fragment.instrumentList);
    fragment.startActivityForResult(intent, 501);
  }

  @Override
  public final void onItemAdded(ItemSpec item) {
    boolean incomplete = ReviewPurchaseFragment.isInstrumentIncomplete(item);
    // An incomplete instrument goes to the editor under request code 503 and is not selected.
    if (incomplete) {
      Intent editIntent =
          WalletIntents.createUpdateInstrumentIntent(
              fragment.buyFlowConfig,
              fragment.account,
              item,
              fragment.hasPendingState,
              fragment.hasPendingState,
              fragment.pendingText,
              fragment.pcid,
              fragment.instrumentList,
              null);
      fragment.startActivityForResult(editIntent, 503);
    } else {
      fragment.paymentModel.itemSpec = item;
      // skipAutoInstrument is true exactly when no item was given.
      fragment.skipAutoInstrument = item == null;
      fragment.refreshSelection();
    }
  }

  @Override
  public final void onItemRemoved(ItemSpec itemSpec) {}
}
