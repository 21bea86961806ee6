/*
 * Handles the save click of an AddAddressActivity. When checkFields(true) passes, it shows
 * loading, fills a BuyRequest from the address entry and the activity's fields, and hands the
 * request with a save flag to the service connection; otherwise it focuses the first invalid
 * field.
 */
package com.android.cts.gms.wallet.common.ui;

import android.text.TextUtils;
import android.view.View;

import com.google.checkout.inapp.proto.BuyRequest;

final class SaveAddressClickListener implements View.OnClickListener {
  final AddAddressActivity activity;

  SaveAddressClickListener(AddAddressActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    if (activity.checkFields(true)) {
      activity.setLoading(true);
      BuyRequest buyRequest = new BuyRequest();
      buyRequest.billingInfo = activity.addressEntryFragment.getAddress();
      // The phone number is copied only when the activity requires one and the entered value is
      // non-empty.
      if (activity.phoneNumberRequired
          && !TextUtils.isEmpty(activity.addressEntryFragment.getPhoneNumber())) {
        buyRequest.token = activity.addressEntryFragment.getPhoneNumber();
      }
      if (activity.unadjustedCartId != null) {
        buyRequest.sessionId = activity.unadjustedCartId;
      }
      if (activity.accountReference != null) {
        buyRequest.details = activity.accountReference;
      }
      // In localMode the form field's text is written into the address's experimentId.
      if (activity.localMode) {
        buyRequest.billingInfo.experimentId = activity.formField.getText().toString();
      }
      // True only when the checkbox exists, is visible and is checked; a hidden but checked box
      // still gives false.
      boolean savePayment =
          activity.allowSaveCheckBox != null
              && activity.allowSaveCheckBox.getVisibility() == View.VISIBLE
              && activity.allowSaveCheckBox.isChecked();
      activity.getServiceFragment().serviceConnection.createAddress(buyRequest, savePayment);
      // Returning here skips focusFirstInvalidField.
      return;
    }
    activity.focusFirstInvalidField();
  }

}
