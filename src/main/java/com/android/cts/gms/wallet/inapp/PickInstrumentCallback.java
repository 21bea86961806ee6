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
    // Only account status type 1 populates the screen; any other type is logged and shown as an
    // account error.
    if (checkoutRequest.type != 1) {
      Log.e("PickInstrumentActivity", "Unexpected account status: " + checkoutRequest.type);
      PickInstrumentActivity.showAccountError(activity);
    } else {
      activity.profileResponse = checkoutRequest;
      activity.countryCodeList = PickInstrumentActivity.getCountryCodes(checkoutRequest);
      PickInstrumentActivity.applyLineItems(activity, checkoutRequest.lineItems);
      // The content is made visible and loading cleared before the analytics-gated refresh below.
      activity.contentView.setVisibility(View.VISIBLE);
      activity.setLoading(false);
      // Logging, instrument refresh and button bar update run only when both the analytics logger
      // and event are set.
      if (activity.analyticsLogger != null && activity.analyticsEvent != null) {
        AddressUtils.reportTiming(activity, activity.analyticsLogger);
        PickInstrumentActivity.refreshInstruments(activity);
        PickInstrumentActivity.updateButtonBar(activity);
      }
    }
  }

  @Override
  public final void onConnectionFailed() {
    PickInstrumentActivity.handleConnectionFailed(activity);
  }

  @Override
  public final void onFailed() {
    PickInstrumentActivity.handleLoginRequired(activity);
  }

  @Override
  public final void onAuthFailed() {
    PickInstrumentActivity.handleLoadStarted(activity);
  }

  @Override
  public final void onUnknownError() {
    PickInstrumentActivity.handleLoadFinished(activity);
  }
}
