package com.android.cts.gms.wallet.inapp;

import android.view.View;

import com.android.cts.gms.wallet.common.WalletAnalytics;
import com.android.cts.gms.wallet.common.AddressUtils;
import com.android.cts.gms.wallet.common.AnalyticsHelper;
import com.android.cts.gms.wallet.service.WalletServiceCallback;
import com.google.checkout.inapp.proto.ShoppingCart;

final class BillingInstrumentServiceListener extends WalletServiceCallback {

    final BillingInstrumentManagementActivity activity;

    BillingInstrumentServiceListener(BillingInstrumentManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSettingsUpdated() {
        activity.setProgressVisible(false);
        BillingInstrumentManagementActivity.access$2900(activity);
        BillingInstrumentManagementActivity.access$3000(activity);
        WalletAnalytics.logEvent(
                AnalyticsHelper.create(activity, activity.buyFlowConfig), activity.buyFlowConfig.sessionId,
                "settings_update_success");

        // The trace is recorded and ended only when both tracker and trace exist; the following
        // calls run only in that case.
        if (activity.updateSettingsTracker != null && activity.updateSettingsTrace != null) {
            activity.updateSettingsTracker
                    .recordEvent(activity.updateSettingsTrace, "click_to_activity_result");
            AddressUtils.reportTiming(activity, activity.updateSettingsTracker);
            BillingInstrumentManagementActivity.access$3300(activity);
            BillingInstrumentManagementActivity.access$3400(activity);
        }
    }

    @Override
    public final void onShoppingCartLoaded(ShoppingCart response) {
        activity.paymentInstrumentsResponse = response;
        activity.instrumentList = BillingInstrumentManagementActivity
                .access$2400(response);
        BillingInstrumentManagementActivity.access$2500(activity, response);

        activity.setProgressVisible(false);
        // Progress is hidden first; it is shown again if a settings update was requested with a
        // primary instrument selected, as it is still in flight.
        activity.loadingView.setVisibility(View.VISIBLE);

        if (activity.hasRequestedUpdatePaymentSettings
                && activity.selectedPrimaryInstrument != null) {
            activity.setProgressVisible(true);
        }

        // Load timing is recorded once both tracker and trace are present.
        if (activity.paymentOptionsTracker != null && activity.paymentOptionsTrace != null) {
            activity.paymentOptionsTracker
                    .recordEvent(activity.paymentOptionsTrace, "create_to_ui_populated");
            AddressUtils.reportTiming(activity, activity.paymentOptionsTracker);
            BillingInstrumentManagementActivity.access$3800(activity);
            BillingInstrumentManagementActivity.access$3900(activity);
        }
    }

    @Override
    public final void onLoadStarted() {
        BillingInstrumentManagementActivity.access$4000(activity);
    }

    @Override
    public final void onLoadFinished() {
        BillingInstrumentManagementActivity.access$4100(activity);
    }

    @Override
    public final void onConnectionFailed() {
        BillingInstrumentManagementActivity.access$2900(activity);
        BillingInstrumentManagementActivity.access$4200(activity);
        // Which handler runs depends on whether instruments were loaded before the connection
        // failed.
        if (activity.paymentInstrumentsResponse != null) {
            BillingInstrumentManagementActivity.access$4300(activity);
        } else {
            BillingInstrumentManagementActivity.access$4400(activity);
        }
    }

    @Override
    public final void onRequestFailed() {
        // A failure is logged as a settings update failure only after instruments have loaded; the
        // handler runs either way.
        if (activity.paymentInstrumentsResponse != null) {
            WalletAnalytics
                    .logEvent(AnalyticsHelper.create(
                            activity, activity.buyFlowConfig), activity.buyFlowConfig.sessionId,
                            "settings_update_failure");
        }
        BillingInstrumentManagementActivity.access$4500(activity);
    }
}
