/*
 * Handles wallet service responses for BillingInstrumentManagementActivity. A loaded shopping cart
 * fills the activity's instrument list and selections and ends loading. A settings update success
 * clears the pending request, finishes the activity as updated and logs analytics. Each timing
 * tracker is reported at most once, because it is cleared after reporting. Soft errors keep the
 * activity open with a dialog, while auth, general and timeout failures finish it with an error.
 */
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
        activity.setLoading(false);
        BillingInstrumentManagementActivity.clearSettingsUpdateRequest(activity);
        BillingInstrumentManagementActivity.finishUpdated(activity);
        WalletAnalytics.logFlowEvent(
                AnalyticsHelper.getTracker(activity, activity.buyFlowConfig), activity.buyFlowConfig.flowName,
                "settings_update_success");

        // Timing is reported only when both tracker and trace were set. Both are then cleared so
        // that a later update does not report this one again.
        if (activity.updateSettingsTracker != null && activity.updateSettingsTrace != null) {
            activity.updateSettingsTracker
                    .recordEvent(activity.updateSettingsTrace, "click_to_activity_result");
            AddressUtils.reportTiming(activity, activity.updateSettingsTracker);
            BillingInstrumentManagementActivity.clearUpdateSettingsTracker(activity);
            BillingInstrumentManagementActivity.clearUpdateSettingsTrace(activity);
        }
    }

    @Override
    public final void onShoppingCartLoaded(ShoppingCart response) {
        // The response is stored first, because billing addresses and selections are derived from
        // it and onSoftError and onTimeout test it for null.
        activity.paymentInstrumentsResponse = response;
        activity.instrumentList = BillingInstrumentManagementActivity
                .getBillingAddresses(response);
        activity.updateInstrumentSelections(response);

        activity.setLoading(false);
        activity.loadingView.setVisibility(View.GONE);

        // Loading is switched back on when an update was requested and a primary instrument is
        // selected, so the screen stays busy for the settings update; onSettingsUpdated turns it
        // off again.
        if (activity.hasRequestedUpdatePaymentSettings
                && activity.selectedPrimaryInstrument != null) {
            activity.setLoading(true);
        }

        if (activity.paymentOptionsTracker != null && activity.paymentOptionsTrace != null) {
            activity.paymentOptionsTracker
                    .recordEvent(activity.paymentOptionsTrace, "create_to_ui_populated");
            AddressUtils.reportTiming(activity, activity.paymentOptionsTracker);
            BillingInstrumentManagementActivity.clearPaymentOptionsTracker(activity);
            BillingInstrumentManagementActivity.clearPaymentOptionsTrace(activity);
        }
    }

    @Override
    public final void onAuthFailed() {
        BillingInstrumentManagementActivity.finishWithError(activity);
    }

    @Override
    public final void onGeneralError() {
        BillingInstrumentManagementActivity.finishWithError(activity);
    }

    @Override
    public final void onSoftError() {
        BillingInstrumentManagementActivity.clearSettingsUpdateRequest(activity);
        BillingInstrumentManagementActivity.hideProgress(activity);
        // A loaded instrument list means the failure came from the settings update; otherwise it
        // came from loading the payment options.
        if (activity.paymentInstrumentsResponse != null) {
            activity.showUpdateSettingsErrorDialog();
        } else {
            activity.showPaymentOptionsErrorDialog();
        }
    }

    @Override
    public final void onTimeout() {
        // Only a timeout after instruments have loaded counts as a failed settings update for
        // analytics.
        if (activity.paymentInstrumentsResponse != null) {
            WalletAnalytics
                    .logFlowEvent(AnalyticsHelper.getTracker(
                            activity, activity.buyFlowConfig), activity.buyFlowConfig.flowName,
                            "settings_update_failure");
        }
        BillingInstrumentManagementActivity.finishWithError(activity);
    }
}
