/*
 * Turns the service's answers to a signup request into changes on the owning SignupActivity or
 * into finishing it with a result. onRequiredActions is the main path. Each entry of the sync
 * request either marks form fields invalid, shows an error message or ends the activity. With no
 * entries, it checks for a single card rejection status, then finishes with RESULT_OK and the
 * request proto, or with RESULT_FIRST_USER when unhandled types remain. The other callbacks build
 * a full wallet result, map service errors to a dialog or an error code, or cancel, always acting
 * on the one activity passed to the constructor.
 */
package com.android.cts.gms.wallet.editdialog;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.android.cts.gms.StringResources;
import com.android.cts.gms.common.util.ArrayUtils;
import com.android.cts.gms.wallet.FullWallet;
import com.android.cts.gms.wallet.NoWalletAccount;
import com.android.cts.gms.wallet.ProxyCard;
import com.android.cts.gms.wallet.common.ui.CreditCardEntryFragment;
import com.android.cts.gms.wallet.common.ui.validator.BlacklistValidator;
import com.android.cts.gms.wallet.service.WalletServiceCallback;
import com.android.cts.gms.wallet.service.cachedinternal.OwServiceUtils;
import com.android.cts.gms.wallet.shared.ProtoUtils;

/**
 * Handles callbacks from the service.
 */
final class SignupCallbacks extends WalletServiceCallback {
    /**
     * The activity every callback acts on; it is set once by the constructor and never replaced.
     */
    final SignupActivity activity;

    SignupCallbacks(SignupActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRequiredActions(com.google.billing.purchase.SyncRequest syncRequest) {
        // Any earlier error message is cleared first, so only messages produced by this response
        // stay visible.
        SignupActivity.hideErrorMessage(activity);
        com.google.billing.purchase.DisplayConfig[] actions = syncRequest.entries;
        // A non-empty entry list means the form needs correcting: the method returns after the
        // loop and never reaches the finishing logic further down.
        if (actions.length > 0) {
            // Show the error of every required action and focus only the first one.
            boolean scrolledToFocus = false;
            for (com.google.billing.purchase.DisplayConfig displayConfig : actions) {
                int sizeClass = displayConfig.sizeClass;
                int layoutMode = displayConfig.layoutMode;

                // This check runs before the switch, so size class 250 or layout mode 970 ends the
                // activity with RESULT_FIRST_USER even when earlier entries already marked fields,
                // and later entries are not handled.
                if ((sizeClass == 250) || (layoutMode == 970)) {
                    activity.finishWithResult(Activity.RESULT_FIRST_USER, null);
                    return;
                }

                // Size class chooses what kind of error is shown and layout mode chooses which
                // fragment shows it; any combination not listed here finishes the activity with
                // RESULT_FIRST_USER and skips the remaining entries.
                switch (sizeClass) {
                    case 251:
                        switch (layoutMode) {
                            case 971:
                            case 973:
                                // Layout modes 971 and 973 always target the main form and its
                                // embedded address fragment.
                                activity.formFragment.addressFragment.clearErrors();
                                if (!scrolledToFocus) {
                                    activity.formFragment.focusFirstInvalidField();
                                    scrolledToFocus = true;
                                }
                                break;
                            case 972:
                                // Layout mode 972 goes to the separate address entry fragment only
                                // when it exists and its view is visible; otherwise it falls back
                                // to the main form, as 971 and 973 do.
                                if (activity.addressEntryFragment != null
                                        && activity.addressEntryFragment.getView().getVisibility()
                                                == View.VISIBLE) {
                                    activity.addressEntryFragment.clearErrors();
                                    if (!scrolledToFocus) {
                                        activity.addressEntryFragment.focusFirstInvalidField();
                                        scrolledToFocus = true;
                                    }
                                } else {
                                    activity.formFragment.addressFragment.clearErrors();
                                    if (!scrolledToFocus) {
                                        activity.formFragment.focusFirstInvalidField();
                                        scrolledToFocus = true;
                                    }
                                }
                                break;
                            default:
                                activity.finishWithResult(Activity.RESULT_FIRST_USER, null);
                                return;
                        }
                        break;

                    case 252:
                        switch (layoutMode) {
                            case 971:
                            case 973:
                                activity.formFragment.showInvalid();
                                if (!scrolledToFocus) {
                                    activity.formFragment.focusFirstInvalidField();
                                    scrolledToFocus = true;
                                }
                                break;
                            case 972:
                                if (activity.addressEntryFragment != null
                                        && activity.addressEntryFragment.getView().getVisibility()
                                                == View.VISIBLE) {
                                    activity.addressEntryFragment.markFieldInvalid('Z');
                                    if (!scrolledToFocus) {
                                        activity.addressEntryFragment.focusFirstInvalidField();
                                        scrolledToFocus = true;
                                    }
                                } else {
                                    activity.formFragment.showInvalid();
                                    if (!scrolledToFocus) {
                                        activity.formFragment.focusFirstInvalidField();
                                        scrolledToFocus = true;
                                    }
                                }
                                break;
                            default:
                                activity.finishWithResult(Activity.RESULT_FIRST_USER, null);
                                return;
                        }
                        break;

                    // Message-only cases set scrolledToFocus, so later field entries still mark
                    // their errors but do not move focus away from the message.
                    case 253:
                        SignupActivity.showErrorMessage(activity, StringResources.signup_error_message);
                        scrolledToFocus = true;
                        break;

                    case 254:
                        switch (layoutMode) {
                            case 971:
                            case 973:
                                // A BlacklistValidator is built from the rejection text and the
                                // CVC currently typed, added to the field and run at once, so the
                                // field shows its result now rather than on the next edit.
                                CreditCardEntryFragment cardFragment =
                                        activity.formFragment.purchaseCardEntryFragment;
                                String blacklistValidationMessage =
                                        cardFragment.getString(StringResources.cvc_rejected_message);
                                String invalidCvc = cardFragment.cvcField.getText().toString();
                                BlacklistValidator cvcValidator = new BlacklistValidator(
                                        blacklistValidationMessage, invalidCvc);
                                cardFragment.cvcField.addValidator(cvcValidator);
                                cardFragment.cvcField.validate();
                                if (!scrolledToFocus) {
                                    activity.formFragment.focusFirstInvalidField();
                                    scrolledToFocus = true;
                                }
                                break;
                            default:
                                activity.finishWithResult(Activity.RESULT_FIRST_USER, null);
                                return;
                        }
                        break;

                    case 255:
                        switch (layoutMode) {
                            case 971:
                            case 973:
                                activity.formFragment.showMissing();
                                if (!scrolledToFocus) {
                                    activity.formFragment.focusFirstInvalidField();
                                    scrolledToFocus = true;
                                }
                                break;
                            case 972:
                                if (activity.addressEntryFragment != null
                                        && activity.addressEntryFragment.getView().getVisibility()
                                                == View.VISIBLE) {
                                    activity.addressEntryFragment.markFieldInvalid('C');
                                    if (!scrolledToFocus) {
                                        activity.addressEntryFragment.focusFirstInvalidField();
                                        scrolledToFocus = true;
                                    }
                                } else {
                                    activity.formFragment.showMissing();
                                    if (!scrolledToFocus) {
                                        activity.formFragment.focusFirstInvalidField();
                                        scrolledToFocus = true;
                                    }
                                }
                                break;
                            default:
                                activity.finishWithResult(Activity.RESULT_FIRST_USER, null);
                                return;
                        }
                        break;

                    case 256:
                        SignupActivity.showErrorMessage(activity, StringResources.signup_blocked_message);
                        scrolledToFocus = true;
                        break;

                    case 257:
                        SignupActivity.showErrorMessage(activity, StringResources.signup_error_message);
                        scrolledToFocus = true;
                        break;

                    default:
                        activity.finishWithResult(Activity.RESULT_FIRST_USER, null);
                        return;
                }
            }

            // Loading is switched off only after every entry is handled, leaving the marked form
            // for the user to edit.
            activity.setLoading(false);
            return;
        }

        // With no entries, a single supported type 6 with exactly one session entry is checked for
        // a card status that has an inline message. For example, status 10 shows the declined
        // message and 11 the unsupported message; any other status falls through, and since one
        // supported type remains it is logged as unhandled below.
        if (syncRequest.supportedTypes.length == 1
                && syncRequest.supportedTypes[0] == 6
        && syncRequest.session != null && syncRequest.session.entries.length == 1) {
            com.google.billing.purchase.CheckoutResponse session = syncRequest.session;
            String cardError;
            switch (session.entries[0].status) {
                case 10:
                    cardError = activity.getString(StringResources.card_declined_message);
                    break;
                case 11:
                    cardError = activity.getString(StringResources.card_not_supported_message);
                    break;
                default:
                    cardError = null;
            }
            if (cardError != null) {
                activity.formFragment.setErrorText(cardError);
                activity.formFragment.focusFirstInvalidField();
                activity.setLoading(false);
                // When an address is required and the session carries exactly one option, that
                // option is stored as existingSelectedAddress for the next attempt.
                if (activity.requiresAddress && session.options.length == 1) {
                    activity.existingSelectedAddress = session.options[0];
                }

                return;
            }
        }

        // Supported types left over at this point are logged, joined by appendJoined, and end the
        // activity with RESULT_FIRST_USER. An empty list means signup is complete, and the whole
        // request is returned under EXTRA_SIGN_UP_RESULT with RESULT_OK.
        if (syncRequest.supportedTypes.length > 0) {
            StringBuilder sb = new StringBuilder();
            ArrayUtils.appendJoined(sb, syncRequest.supportedTypes);
            Log.e("SignupActivity", "Unhandled required action(s): " + sb);
            activity.finishWithResult(Activity.RESULT_FIRST_USER, null);
        } else {
            Intent result = new Intent();
            ProtoUtils.putProto(result, "EXTRA_SIGN_UP_RESULT", syncRequest);
            activity.finishWithResult(Activity.RESULT_OK, result);
        }
    }

    @Override
    public final void onFullWallet(com.google.billing.purchase.InAppOrderRequest request, long amountToCharge) {
        // The buyer gives the billing address and email, the seller gives the shipping address,
        // and the name, description, count and kind form the proxy card; the builder's wallet
        // field is read directly as the built object.
        FullWallet fullWallet = FullWallet.newBuilder()
                .setBillingAddress(OwServiceUtils.toAddress(request.buyer))
                .setProxyCard(new ProxyCard(request.name, request.description, request.count, request.kind))
                .setShippingAddress(OwServiceUtils.toAddress(request.seller))
                .setEmail(request.buyer.info.experimentId)
                .wallet;

        Intent result = new Intent();
        result.putExtra("com.android.cts.gms.wallet.EXTRA_FULL_WALLET", fullWallet);
        // This callback always reports NO_WALLET_ACCOUNT as the buyer account.
        result.putExtra(
                "com.android.cts.gms.wallet.EXTRA_BUYER_ACCOUNT", NoWalletAccount.NO_WALLET_ACCOUNT);

        activity.finishWithResult(Activity.RESULT_OK, result);
    }

    @Override
    public final void onNotSupported() {
        activity.finishWithError(411);
    }

    @Override
    public final void onCancelled() {
        activity.finishWithResult(Activity.RESULT_FIRST_USER, null);
    }

    @Override
    public final void onServiceRetry() {
        SignupActivity.showNetworkErrorDialog(activity);
    }

    @Override
    public final void onError(com.google.checkout.b.a.c_2 responseEnvelope) {
        // The code is computed before the recoverability check because both branches use it.
        int errorCode = OwServiceUtils.errorToHttpCode(responseEnvelope);
        // Recoverable errors show a dialog with the code and label from the envelope's detail pair
        // plus the computed code. Otherwise 408 finishes with RESULT_CANCELED and every other code
        // goes to finishWithError.
        if (OwServiceUtils.isRecoverableError(responseEnvelope, activity.immediateMode)) {
            com.google.checkout.inapp.wire.StringPair firstParameter = responseEnvelope.d.details;
            SignupActivity.showOwErrorDialog(activity,
                    firstParameter.code, firstParameter.label, errorCode);
        } else {
            if (errorCode == 408) {
                activity.finishWithResult(Activity.RESULT_CANCELED, null);
            } else {
                activity.finishWithError(errorCode);
            }
        }
    }

    @Override
    public final void onDismissed() {
        // Dismissal is reported the same way as onCancelled: RESULT_FIRST_USER with no data.
        activity.finishWithResult(Activity.RESULT_FIRST_USER, null);
    }
}
