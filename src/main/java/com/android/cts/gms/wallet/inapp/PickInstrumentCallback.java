/*
 * Handles wallet service replies for PickInstrumentActivity and stores a good account-status
 * response in the activity before showing its content. Only status type 1 is accepted; any other
 * type is logged and passed to access$2500. Each failure callback forwards to its own activity
 * method.
 */
package com.android.cts.gms.wallet.inapp;

import android.util.Log;
import android.view.View;

import com.android.cts.gms.wallet.common.AddressUtils;
import com.android.cts.gms.wallet.service.WalletServiceCallback;
import com.google.checkout.inapp.proto.CheckoutRequest;

final class PickInstrumentCallback extends WalletServiceCallback {
  final PickInstrumentActivity activity;

  PickInstrumentCallback(PickInstrumentActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onAccountStatus(CheckoutRequest checkoutRequest) {
    // Any type other than 1 takes the error path, and nothing from that response is stored.
    if (checkoutRequest.type != 1) {
      Log.e("PickInstrumentActivity", "Unexpected account status: " + checkoutRequest.type);
      PickInstrumentActivity.access$2500(activity);
    } else {
      activity.profileResponse = checkoutRequest;
      activity.countryCodeList = PickInstrumentActivity.access$2400(checkoutRequest);
      PickInstrumentActivity.access$2600(activity, checkoutRequest.lineItems);
      // Content becomes visible and loading stops only after the response and the country list are
      // stored.
      activity.contentView.setVisibility(View.VISIBLE);
      activity.setLoading(false);
      // Timing reports run only when both the logger and the event are set.
      if (activity.analyticsLogger != null && activity.analyticsEvent != null) {
        AddressUtils.reportTiming(activity, activity.analyticsLogger);
        PickInstrumentActivity.access$2900(activity);
        PickInstrumentActivity.access$3000(activity);
      }
    }
  }

  @Override
  public final void onSoftError() {
    PickInstrumentActivity.access$3100(activity);
  }

  @Override
  public final void onTimeout() {
    PickInstrumentActivity.access$3200(activity);
  }

  @Override
  public final void onAuthFailed() {
    PickInstrumentActivity.access$3300(activity);
  }

  @Override
  public final void onGeneralError() {
    PickInstrumentActivity.access$3400(activity);
  }
}
