/*
 * Receives wallet service results for the billing make-payment activity. When the shopping cart
 * loads, it stores the cart, shows payment options and configures the amount input: whether a
 * pay-amount-due choice is offered, which side the currency symbol goes on, and the minimum,
 * maximum and digit limits on the amount field. A make-payment response then either reloads
 * options after code 1, finishes as made or accepted, or finishes with an error. Timeouts, general
 * errors and auth failures also finish with an error. Soft errors keep the activity open and show
 * a network dialog chosen by whether a cart has loaded.
 */
package com.android.cts.gms.wallet.inapp;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.StringResources;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.wallet.common.AddressUtils;
import com.android.cts.gms.wallet.common.AnalyticsHelper;
import com.android.cts.gms.wallet.common.WalletAnalytics;
import com.android.cts.gms.wallet.common.WalletUtils;
import com.android.cts.gms.wallet.common.ui.MaximumAmountValidator;
import com.android.cts.gms.wallet.common.ui.MinimumAmountValidator;
import com.android.cts.gms.wallet.common.ui.MoneyAmountInputView;
import com.android.cts.gms.wallet.common.ui.MoneyAmountTextWatcher;
import com.android.cts.gms.wallet.service.WalletServiceCallback;
import com.google.checkout.inapp.proto.ItemSpec;
import com.google.checkout.inapp.proto.ShoppingCart;
import com.google.checkout.inapp.proto.ResponseStatus;
import com.google.checkout.inapp.proto.detail.Address3;

import java.util.Currency;

/**
 * Wallet service callbacks for the make payment activity.
 */
final class MakePaymentCallbacks extends WalletServiceCallback {

    /**
     * Every handler reads and overwrites this activity's fields directly.
     */
    final BillingMakePaymentActivity activity;

    MakePaymentCallbacks(BillingMakePaymentActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onShoppingCartLoaded(ShoppingCart shoppingCart) {
        // Stored first, so collectBillingAddresses and a later onSoftError see the loaded cart.
        activity.paymentOptionsResponse = shoppingCart;
        activity.instrumentList = BillingMakePaymentActivity
                .collectBillingAddresses(activity.paymentOptionsResponse);
        BillingMakePaymentActivity.showPaymentOptions(activity, shoppingCart);
        activity.setLoading(false);

        PaymentAmountInputView amountInput = activity.amountInput;
        // billingInfo serves as the minimum amount and shippingInfo as the optional maximum. The
        // id field of each Address3 is what gets compared as the amount.
        Address3 minimumAmount = shoppingCart.billingInfo;
        Address3 amountDue = activity.amountDue;
        Address3 maximumAmount = shoppingCart.shippingInfo;
        amountInput.amountDue = amountDue;
        // The threshold is the maximum when one is given, else the minimum. For example, an amount
        // due of 50 with a maximum of 80 gives 50 < 80, so only the free amount field is shown.
        // With a maximum of 40, the spinner offering the amount due or another amount appears.
        long fullPaymentThreshold = maximumAmount != null ? maximumAmount.id : minimumAmount.id;
        if (amountDue.id >= fullPaymentThreshold) {
            String[] options = {amountInput.getContext()
                    .getString(StringResources.pay_amount_due_option,
                            WalletUtils.formatMoney(amountInput.amountDue)),
                    amountInput.getContext().getString(StringResources.pay_other_amount_option)};
            ArrayAdapter adapter = new ArrayAdapter<>(amountInput.getContext(),
                    LayoutIds.amount_option_item, options);
            adapter.setDropDownViewResource(LayoutIds.amount_option_dropdown_item);
            amountInput.amountOptionSpinner.setAdapter(adapter);
            // The spinner restores the option the input last had selected.
            amountInput.amountOptionSpinner.setSelection(amountInput.selectedOption);
            amountInput.amountOptionSpinner.setVisibility(View.VISIBLE);
        } else {
            amountInput.amountOptionSpinner.setVisibility(View.GONE);
            amountInput.moneyAmountInput.setVisibility(View.VISIBLE);
        }

        // Show the currency symbol on the side the currency expects.
        MoneyAmountInputView moneyInput = amountInput.moneyAmountInput;
        // The amount due's label serves as the currency code, both for symbol placement and for
        // looking up the symbol.
        String currencyCode = amountInput.amountDue.label;
        moneyInput.currencyCode = currencyCode;
        if (WalletUtils.isSymbolBeforeAmount(currencyCode)) {
            moneyInput.currencySymbolView =
                    (TextView) moneyInput.findViewById(ViewIds.currency_symbol_leading);
        } else {
            moneyInput.currencySymbolView =
                    (TextView) moneyInput.findViewById(ViewIds.currency_symbol_trailing);
        }
        // Currency.getInstance throws for a code it does not know, so amountDue.label must be a valid
        // ISO 4217 code.
        moneyInput.currencySymbolView.setText(Currency.getInstance(currencyCode).getSymbol());
        moneyInput.currencySymbolView.setVisibility(View.VISIBLE);

        // Replace the amount limits and the input watcher.
        MoneyAmountInputView limitInput = amountInput.moneyAmountInput;
        // Without a maximum, the minimum doubles as the maximum. The hint is then skipped, since
        // the ids are equal, and the maximum validator checks the same amount as the minimum one.
        if (maximumAmount == null) {
            maximumAmount = minimumAmount;
        }
        String maximumText = WalletUtils.formatMoney(maximumAmount);
        if (maximumAmount.id > minimumAmount.id) {
            limitInput.amountField.setHint(limitInput.getContext()
                    .getString(StringResources.maximum_amount_hint, maximumText));
        }
        // Each validator, and the watcher below, is removed before its replacement is added, so
        // loading the cart again leaves one of each on the field instead of stacking them.
        if (limitInput.minimumValidator != null) {
            limitInput.amountField.removeValidator(limitInput.minimumValidator);
        }
        limitInput.minimumValidator = new MinimumAmountValidator(
                limitInput.getContext().getString(StringResources.minimum_amount_error), minimumAmount);
        limitInput.amountField.addValidator(limitInput.minimumValidator);
        if (limitInput.maximumValidator != null) {
            limitInput.amountField.removeValidator(limitInput.maximumValidator);
        }
        limitInput.maximumValidator = new MaximumAmountValidator(
                limitInput.getContext().getString(StringResources.maximum_amount_error, maximumText),
                maximumAmount);
        limitInput.amountField.addValidator(limitInput.maximumValidator);
        if (limitInput.amountWatcher != null) {
            limitInput.amountField.removeTextChangedListener(limitInput.amountWatcher);
        }
        // The digit limits for typing come from the minimum amount, not the maximum.
        limitInput.amountWatcher = new MoneyAmountTextWatcher(limitInput.amountField,
                WalletUtils.getMaxIntegerDigits(minimumAmount),
                WalletUtils.getMaxFractionDigits(minimumAmount));
        limitInput.amountField.addTextChangedListener(limitInput.amountWatcher);

        // If the payment model flag is still set and an item spec exists, loading is switched back
        // on right after being cleared above.
        if (activity.paymentModel.flag && activity.paymentModel.itemSpec != null) {
            activity.setLoading(true);
        }

        // Timing is reported only when both the timer and the session exist. Both are cleared
        // afterwards, so this split is reported once.
        if (activity.paymentOptionsTimer != null &&
                activity.paymentOptionsTimerSession != null) {
            activity.paymentOptionsTimer.addSplit(activity.paymentOptionsTimerSession,
                    "create_to_ui_populated");
            AddressUtils.reportTiming(activity, activity.paymentOptionsTimer);
            BillingMakePaymentActivity.clearPaymentOptionsTimer(activity);
            BillingMakePaymentActivity.clearPaymentOptionsTimerSession(activity);
        }
    }

    @Override
    public final void onMakePaymentResponse(ResponseStatus status) {
        // Loading and the payment model flag are reset before the code is checked, whatever the
        // code is.
        activity.setLoading(false);
        activity.paymentModel.flag = false;

        switch (status.responseCode) {
            // For code 1, the item spec is cleared, a null item is added to the options view, and
            // the cached cart is dropped before options reload. The declined instrument message is
            // then shown.
            case 1:
                activity.paymentModel.itemSpec = null;
                activity.paymentOptionsView.addItem((ItemSpec) null);
                activity.paymentOptionsResponse = null;
                activity.reloadPaymentOptions();
                activity.showInstrumentError(activity.getString(StringResources.instrument_declined_error));
                break;
            // Codes 3 and 4 both log success and report the click-to-result timing. Code 4
            // finishes as accepted and code 3 as made.
            case 3:
            case 4:
                WalletAnalytics.logFlowEvent(AnalyticsHelper.getTracker(activity, activity.buyFlowConfig),
                        activity.buyFlowConfig.flowName, "make_payment_success");
                if (activity.makePaymentTimer != null &&
                        activity.makePaymentTimerSession != null) {
                    activity.makePaymentTimer.addSplit(activity.makePaymentTimerSession,
                            "click_to_activity_result");
                    AddressUtils.reportTiming(activity, activity.makePaymentTimer);
                    BillingMakePaymentActivity.clearMakePaymentTimer(activity);
                    BillingMakePaymentActivity.clearMakePaymentTimerSession(activity);
                }
                if (status.responseCode == 4) {
                    BillingMakePaymentActivity.finishPaymentAccepted(activity);
                } else {
                    BillingMakePaymentActivity.finishPaymentMade(activity);
                }
                break;
            // Any other code, 0 included, logs failure and finishes with an error.
            default:
                WalletAnalytics.logFlowEvent(AnalyticsHelper.getTracker(activity, activity.buyFlowConfig),
                        activity.buyFlowConfig.flowName, "make_payment_failure");
                BillingMakePaymentActivity.finishWithError(activity);
                break;
        }
    }

    @Override
    public final void onTimeout() {
        // A timeout logs the same failure event as a failed payment before finishing.
        WalletAnalytics.logFlowEvent(AnalyticsHelper.getTracker(activity, activity.buyFlowConfig),
                        activity.buyFlowConfig.flowName, "make_payment_failure");
        BillingMakePaymentActivity.finishWithError(activity);
    }

    @Override
    public final void onSoftError() {
        // Clears the in-flight flag and progress but keeps the activity open. With a cached cart
        // the make-payment network dialog is shown; otherwise the payment options one is shown.
        activity.paymentModel.flag = false;
        BillingMakePaymentActivity.hideProgress(activity);
        if (activity.paymentOptionsResponse != null) {
            BillingMakePaymentActivity.showMakePaymentNetworkErrorDialog(activity);
        } else {
            BillingMakePaymentActivity.showPaymentOptionsNetworkErrorDialog(activity);
        }
    }

    /**
     * General errors and auth failures finish with an error without logging a flow event, unlike
     * timeouts.
     */
    @Override
    public final void onGeneralError() {
        BillingMakePaymentActivity.finishWithError(activity);
    }

    @Override
    public final void onAuthFailed() {
        BillingMakePaymentActivity.finishWithError(activity);
    }
}
