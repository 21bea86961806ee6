/*
 * Takes wallet service replies for the review-purchase screen and writes them into the
 * ReviewPurchaseFragment it wraps, which is the only state it changes. A cart response is first
 * copied into fragment fields. Its priority then decides whether to fail, launch profile creation,
 * or render the cart and possibly submit at once. Error responses clear the payment model's flag
 * and branch on the error type to finish, reload options, open an editor or report a code. One
 * error type carries an updated cart, which is fed back through the success path. Each other
 * failure callback also clears that flag before it reports.
 */
package com.android.cts.gms.wallet.inapp;

import android.accounts.Account;
import android.content.Intent;
import android.os.Parcelable;

import com.android.cts.gms.StringResources;
import com.android.cts.gms.wallet.common.AddressUtils;
import com.android.cts.gms.wallet.common.WalletUtils;
import com.android.cts.gms.wallet.dynamite.common.util.RegionCodes;
import com.android.cts.gms.wallet.service.WalletServiceCallback;
import com.android.cts.gms.wallet.shared.BuyFlowConfig;
import com.android.cts.gms.wallet.shared.ProtoUtils;
import com.android.cts.gms.wallet.shared.WalletIntents;
import com.google.checkout.inapp.proto.CartEnvelope;
import com.google.checkout.inapp.proto.CartRequest;
import com.google.checkout.inapp.proto.ItemSpec;
import com.google.checkout.inapp.proto.MessageValue;

import java.util.ArrayList;
import java.util.Collection;

final class BuyFlowCallback extends WalletServiceCallback {
    /**
     * Every callback writes its results into this fragment's fields or passes it to the fragment's
     * static helpers.
     */
    final ReviewPurchaseFragment fragment;

    BuyFlowCallback(ReviewPurchaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBuyFlowResponse(CartRequest cartRequest) {
        // This runs before the new response is stored, so whatever it resets cannot undo the
        // fields assigned below.
        ReviewPurchaseFragment.clearPendingState(fragment);
        fragment.purchaseOptionsResponse = cartRequest;
        if (cartRequest.payment != null) {
            fragment.cartDetailsView.setTitle(cartRequest.payment.value);
        }
        if (cartRequest.shipping != null) {
            fragment.addressRequired = cartRequest.shipping.urgent;
            fragment.pendingText = cartRequest.shipping.description;
        }
        // hasPendingState copies cartRequest.enabled. It is passed as both the full-address flag
        // and the phone-number flag in the profile intent below and in the instrument adapters.
        fragment.hasPendingState = cartRequest.enabled;
        fragment.instrumentList = ReviewPurchaseFragment.collectPurchaseItems(cartRequest);
        // A fresh list is built for each response, so options from an earlier cart never pile up.
        fragment.purchaseOptionList = new ArrayList();
        for (String option : cartRequest.notes) {
            // Options whose region id is 133 are left out.
            if (133 != RegionCodes.toRegionCode(option)) {
                fragment.purchaseOptionList.add(option);
            }
        }
        if (cartRequest.header != null) {
            fragment.savedPurchaseName = cartRequest.header.tag;
        }
        // Priorities 2 and 3 fail with different messages, 5 opens profile creation, and any other
        // value renders the cart. Every case then goes on to the logging block after the switch.
        switch (cartRequest.priority) {
            case 2:
                ReviewPurchaseFragment.failWithError(fragment, fragment.getString(StringResources.payment_failed_message), "com.google.android.libraries.inapp.ERROR_PAYMENT_FAILED");
                break;
            case 3:
                ReviewPurchaseFragment.failWithError(fragment, fragment.getString(StringResources.payment_failed_secondary_message), "com.google.android.libraries.inapp.ERROR_PAYMENT_FAILED");
                break;
            case 5:
                BuyFlowConfig buyFlowConfig = fragment.buyFlowConfig;
                Account account = fragment.account;
                // Both requirement flags take the same value, set from cartRequest.enabled above.
                boolean needCreditCardFullAddress = fragment.hasPendingState;
                boolean needPhoneNumber = fragment.hasPendingState;
                String emailAddress = fragment.savedPurchaseName;
                ArrayList legalDocsIntent = WalletUtils.toLegalDocs(cartRequest.lineItems);
                String unadjustedCartId = fragment.pendingText;
                MessageValue pcid = fragment.pcid;
                String redeemedPromoCode = fragment.infoText;
                Intent createProfileIntent = new Intent();
                createProfileIntent.setPackage("com.android.cts.gms");
                createProfileIntent.setAction("com.android.cts.gms.wallet.ACTION_CREATE_PROFILE");
                createProfileIntent.putExtra("com.android.cts.gms.wallet.buyFlowConfig", buyFlowConfig);
                createProfileIntent.putExtra("com.android.cts.gms.wallet.account", account);
                // Broker relationships and the country filter are put as explicit null values, so
                // the intent carries those keys with nothing in them.
                createProfileIntent.putExtra("com.android.cts.gms.wallet.brokerAndRelationships", (Parcelable[]) null);
                createProfileIntent.putExtra("com.android.cts.gms.wallet.requiresInstrument", true);
                createProfileIntent.putExtra("com.android.cts.gms.wallet.requiresCreditCardFullAddress", needCreditCardFullAddress);
                createProfileIntent.putExtra("com.android.cts.gms.wallet.phoneNumberRequired", needPhoneNumber);
                createProfileIntent.putExtra("com.android.cts.gms.wallet.defaultCountryCode", emailAddress);
                ProtoUtils.putProtoListExtra(createProfileIntent, "com.android.cts.gms.wallet.addressHints", (Collection) null);
                createProfileIntent.putParcelableArrayListExtra("legalDocsForCountries", legalDocsIntent);
                createProfileIntent.putParcelableArrayListExtra("com.android.cts.gms.wallet.countrySpecificationsFilter", null);
                createProfileIntent.putExtra("com.android.cts.gms.wallet.unadjustedCartId", unadjustedCartId);
                ProtoUtils.putProto(createProfileIntent, "com.android.cts.gms.wallet.accountReference", pcid);
                createProfileIntent.putExtra("com.android.cts.gms.wallet.infoText", redeemedPromoCode);
                // The result comes back through the fragment's onActivityResult under request code
                // 502, which sets it apart from the other request codes used in these files.
                fragment.startActivityForResult(createProfileIntent, 502);
                break;
            default:
                // Cart details are refreshed from the shipping block only when the fragment holds
                // a JWT.
                if (fragment.hasJwt()) {
                    ReviewPurchaseFragment.updateCartDetails(fragment, cartRequest.shipping);
                }
                ReviewPurchaseFragment.setLabels(fragment, cartRequest.labels);
                ReviewPurchaseFragment.setDiscounts(fragment, cartRequest.discounts, cartRequest.comment);
                ReviewPurchaseFragment.setPurchaseItems(fragment, cartRequest.items);
                ReviewPurchaseFragment.updateProgressState(fragment);
                // The purchase is submitted straight away only when the payment model's flag is
                // set and an option is already selected.
                if (fragment.paymentModel.flag && fragment.selectedOption != null) {
                    fragment.submitPurchase();
                    break;
                }
        }
        // Timing is logged only when both the log session and the event exist. This runs after
        // every priority case, the failure and profile-launch cases included.
        if (fragment.getOptionsLogSession != null && fragment.getOptionsLogEvent != null) {
            fragment.getOptionsLogSession.logEvent(fragment.getOptionsLogEvent, "create_to_ui_populated");
            AddressUtils.reportTiming(fragment.getActivity(), fragment.getOptionsLogSession);
            ReviewPurchaseFragment.updateLegalText(fragment);
            ReviewPurchaseFragment.updateDiscountText(fragment);
        }
    }

    @Override
    public final void onErrorResponse(CartEnvelope response) {
        ReviewPurchaseFragment.updateProgressState(fragment);
        // Because the flag is cleared here, type 12 below re-enters onBuyFlowResponse with its
        // auto-submit check seeing false, unless a helper called there sets the flag again.
        fragment.paymentModel.flag = false;
        switch (response.itemType) {
            case 0:
            case 3:
                ReviewPurchaseFragment.finishWithFailure(fragment);
                break;
            case 1:
            case 11:
                fragment.finishWithResult(response.itemId);
                break;
            case 5:
            case 6:
                // The rejected instrument is dropped, automatic instrument choice is turned off
                // and a null entry is added to the selector. The cached response is nulled before
                // loadPurchaseOptions runs, so the reload does not see the old response.
                fragment.paymentModel.itemSpec = null;
                fragment.skipAutoInstrument = true;
                fragment.instrumentSelector.addItem((ItemSpec) null);
                fragment.purchaseOptionsResponse = null;
                fragment.loadPurchaseOptions();
                fragment.setMessageText(fragment.getActivity().getString(StringResources.instrument_reselect_message));
                break;
            case 10:
                // Only the first code counts, and an empty itemCodes array is read as 0, which
                // goes to finishWithFailure. Example: codes {2, 7} open the instrument editor.
                int errorCode = response.itemCodes.length == 0 ? 0 : response.itemCodes[0];
                switch (errorCode) {
                    case 2:
                        // This reads fragment.selectedOption, so an option must be selected when
                        // this error arrives. The editor result returns under request code 506.
                        ItemSpec instrument = fragment.selectedOption.header;
                        Intent editInstrumentIntent = WalletIntents.createUpdateInstrumentIntent(fragment.buyFlowConfig, fragment.account, instrument, true, true, fragment.pendingText, fragment.pcid, fragment.instrumentList, null);
                        fragment.startActivityForResult(editInstrumentIntent, 506);
                        break;
                    default:
                        ReviewPurchaseFragment.finishWithFailure(fragment);
                        break;
                }
                break;
            case 4:
                ReviewPurchaseFragment.failWithError(fragment, fragment.getString(StringResources.payment_failed_message), "com.google.android.libraries.inapp.ERROR_PAYMENT_FAILED");
                break;
            case 8:
                ReviewPurchaseFragment.failWithError(fragment, fragment.getString(StringResources.payment_failed_secondary_message), "com.google.android.libraries.inapp.ERROR_PAYMENT_FAILED");
                break;
            case 9:
                fragment.reportError("com.google.android.libraries.inapp.ERROR_CODE_SELF_PURCHASE");
                break;
            case 12:
                // The notice is shown first, then the envelope's cart replaces the old one through
                // the normal success path.
                ReviewPurchaseFragment.showMessage(fragment, fragment.getActivity().getString(StringResources.cart_updated_message));
                onBuyFlowResponse(response.cart);
                break;
            case 7:
                fragment.reportError("com.google.android.libraries.inapp.ERROR_DELIVERY_FAILED");
                break;
            default:
                ReviewPurchaseFragment.failWithError(fragment, fragment.getString(StringResources.generic_error_message), "com.google.android.libraries.inapp.ERROR_CODE_UNKNOWN");
                break;
        }
    }

    @Override
    public final void onGeneralError() {
        fragment.paymentModel.flag = false;
        fragment.reportError("com.google.android.libraries.inapp.ERROR_CODE_UNKNOWN");
    }

    @Override
    public final void onAuthFailed() {
        fragment.paymentModel.flag = false;
        fragment.reportError("com.google.android.libraries.inapp.ERROR_CODE_CANNOT_AUTHENTICATE");
    }

    @Override
    public final void onSoftError() {
        fragment.paymentModel.flag = false;
        // retryPending is read after clearRetryState has run, so any change that call makes to it
        // decides between retrying and reporting failure.
        ReviewPurchaseFragment.clearRetryState(fragment);
        if (fragment.retryPending) {
            ReviewPurchaseFragment.retryPendingAction(fragment);
        } else {
            ReviewPurchaseFragment.reportRetryFailure(fragment);
        }
    }

    @Override
    public final void onTimeout() {
        fragment.paymentModel.flag = false;
        ReviewPurchaseFragment.finishWithFailure(fragment);
    }
}
