/*
 * Runs the choose-methods step of a wallet buy flow. The user picks a payment instrument and, when
 * needed, a shipping address, a wallet option, wallet balance use and preauth, then continues to a
 * masked-wallet request or, in the immediate flow, to a full-wallet request. The factory methods
 * pack the arguments, onAttach and onCreate read them, and resumeWalletFlow registers
 * walletCallback with the PaymentConnection and loads wallet items. Responses pass through
 * processWalletItems and the update methods, which score instruments and addresses, fill the
 * selectors and queue at most one required-action prompt in pendingDialogRequest. Child activities
 * for sign-up and for adding or editing instruments and addresses report back through
 * onActivityResult, the spinner is driven by the counter pendingLoadCount, and
 * finishActivityWithResult ends the host activity, holding the result back while the fragment is
 * detached.
 */
package com.android.cts.gms.wallet.editdialog;

import android.accounts.Account;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.android.cts.gms.R;
import com.android.cts.gms.common.internal.ObjectUtils;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.util.ArrayUtils;
import com.android.cts.gms.common.util.Function;
import com.android.cts.gms.wallet.Cart;
import com.android.cts.gms.wallet.ImmediateFullWalletRequest;
import com.android.cts.gms.wallet.MaskedWallet;
import com.android.cts.gms.wallet.MaskedWalletBuilder;
import com.android.cts.gms.wallet.MaskedWalletRequest;
import com.android.cts.gms.wallet.analytics.events.SignupActivityClosedEvent;
import com.android.cts.gms.wallet.analytics.events.SignupActivityStartedEvent;
import com.android.cts.gms.wallet.cache.RequestFields;
import com.android.cts.gms.wallet.common.AnalyticsHelper;
import com.android.cts.gms.wallet.common.AddressUtils;
import com.android.cts.gms.wallet.common.PaymentModel;
import com.android.cts.gms.wallet.common.ProtoMapper;
import com.android.cts.gms.wallet.common.SpannableFormatter;
import com.android.cts.gms.wallet.common.WalletAnalytics;
import com.android.cts.gms.wallet.common.WalletUtils;
import com.android.cts.gms.wallet.common.ui.AddressSelectionListener;
import com.android.cts.gms.wallet.common.ui.AddressWidget;
import com.android.cts.gms.wallet.common.ui.ButtonBar;
import com.android.cts.gms.wallet.common.ui.ClickSpan;
import com.android.cts.gms.wallet.common.ui.ErrorDialogFragment;
import com.android.cts.gms.wallet.common.ui.ErrorDialogListener;
import com.android.cts.gms.wallet.common.ui.AdapterHost;
import com.android.cts.gms.wallet.common.ui.ExpanderContainer;
import com.android.cts.gms.wallet.common.ui.FormView;
import com.android.cts.gms.wallet.common.ui.ItemSelectionListener;
import com.android.cts.gms.wallet.common.ui.MessageDialogFragment;
import com.android.cts.gms.wallet.common.ui.RequiredActionDialogFragment;
import com.android.cts.gms.wallet.common.ui.RequiredActionListener;
import com.android.cts.gms.wallet.common.ui.WalletScrollView;
import com.android.cts.gms.wallet.common.ui.WalletUiUtils;
import com.android.cts.gms.wallet.common.ui.helper.LoadingIndicator;
import com.android.cts.gms.wallet.common.ui.helper.ViewVisibilityGroup;
import com.android.cts.gms.wallet.settings.ExperimentFlags;
import com.android.cts.gms.wallet.settings.WalletFlowFlags;
import com.android.cts.gms.wallet.payform.CreditCardGenerationView;
import com.android.cts.gms.wallet.payform.PaymentFormActivity;
import com.android.cts.gms.wallet.payform.PaymentFormListener;
import com.android.cts.gms.wallet.service.NetworkPaymentServiceConnection;
import com.android.cts.gms.wallet.service.PaymentConnection;
import com.android.cts.gms.wallet.service.WalletServiceCallback;
import com.android.cts.gms.wallet.service.cachedinternal.OwServiceUtils;
import com.android.cts.gms.wallet.shared.BuyFlowConfig;
import com.android.cts.gms.wallet.shared.ProtoUtils;
import com.android.cts.gms.wallet.shared.WalletIntents;
import com.google.android.apps.common.analytics.timing.AnalyticsTimer;
import com.google.android.apps.common.analytics.timing.AnalyticsTimerSession;
import com.google.checkout.inapp.proto.ItemSpec;
import com.google.checkout.inapp.proto.detail.Address2;
import com.google.billing.checkout.PurchaseRequest2;
import com.google.messaging.pair.Record;
import com.google.ab.b.a.a.a.a.i_2;
import com.google.billing.purchase.ContactDetails;
import com.google.billing.purchase.InAppSessionRequest;
import com.google.billing.purchase.SyncRequest;
import com.google.billing.purchase.CheckoutResponse;
import com.google.billing.purchase.ItemDetails;
import com.google.ab.b.a.a.a.a.u;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

/**
 * Fragment of the checkout flow for selecting the payment instrument, shipping address,
 * wallet options and preauthorization.
 */
public final class ChooseMethodsFragment extends Fragment implements ErrorDialogListener,
        RequiredActionListener, PaymentEditListener, WobSelectionListener {
    /**
     * A one-entry country list given to the add-instrument and sign-up intents as the supported
     * countries; the sign-up intent gets null instead in the immediate flow.
     */
    static final ArrayList supportedCountries = ArrayUtils.toArrayList(new String[]{"US"});
    /**
     * Base card types that are always disallowed. processWalletItems either points
     * disallowedCardTypes at this same array or copies it and appends 3, so code must never write
     * into disallowedCardTypes in place.
     */
    private static final int[] defaultDisallowedCardTypes = {0, 5};
    /**
     * Registered with walletService in resumeWalletFlow and unregistered by
     * saveServiceConnectionPoint. It is also called directly to replay a cached wallet-items
     * response and to pass on a sign-up result in the masked flow.
     */
    protected final WalletServiceCallback walletCallback = new ChooseMethodsCallback(this);
    /**
     * Passed to WalletUtils.findSimilarInstrument as the matcher whenever no exact instrument
     * match is found.
     */
    private final Function instrumentMatcherListener = new ValueMapper(this);
    /**
     * Created and started only on a fresh onCreate, not on restore. applyCachedWalletItems marks
     * it when cached items reach the screen, and the clear helpers drop it.
     */
    AnalyticsTimer getWalletItemsTracker;
    AnalyticsTimerSession getWalletItemsTrace;
    /**
     * Times a masked-wallet or full-wallet request from its first send to the activity result. It
     * is started lazily, then marked, reported and nulled in finishActivityWithResult.
     */
    private AnalyticsTimer latencyTracker;
    private AnalyticsTimerSession latencyTrace;
    /**
     * Set by setAwaitingPrompt and cleared by every path that queues, or would queue, a
     * required-action prompt.
     */
    boolean awaitingPrompt;
    /**
     * Saved with instance state. resumeWalletFlow passes it as showSpinner when items were already
     * received, and it is set after an immediate-flow sign-up that sent no request.
     */
    boolean continueClickPending;
    CheckBox walletBalanceCheckBox;
    boolean isResumed;
    boolean walletItemsReceived;
    /**
     * Holds at most one queued prompt. Each queueing site checks for null first, so the first
     * problem found wins, and showPendingDialogRequest consumes and clears it.
     */
    FlowParams pendingDialogRequest;
    /**
     * Once true, no further prompts are queued: every queueing site tests it, and
     * showPendingDialogRequest sets it when nothing was pending.
     */
    boolean requiredActionDismissed;
    private ArrayList allowedShippingCountries;
    String activitySessionId;
    String analyticsSessionId;
    private boolean isChromeSignUpFlow;
    boolean requiresShippingAddress;
    /**
     * -1 means nothing is saved. Otherwise it holds the callback's index in walletService,
     * recorded at pause, which resumeWalletFlow hands back on registration before resetting it to
     * -1.
     */
    int serviceSavePoint;
    /**
     * -1 means no starting size was given. onCreateView applies height and width once and then
     * resets both to -1.
     */
    private int startingContentHeight = -1;
    private int startingContentWidth = -1;
    /**
     * -2 means no result is waiting. A real code stored here while detached is delivered by the
     * next onAttach.
     */
    private int pendingResultCode;
    private Intent pendingResultData;
    ItemSelectionListener instrumentListener;
    AddressSelectionListener addressListener;
    LoadingIndicator progressSpinnerListener;
    FormView instrumentSelector;
    View addressDivider;
    View preauthContainer;
    CheckBox preauthCheckBox;
    View preauthLink;
    private View contentView;
    View rootContainer;
    ButtonBar buttonBar;
    private MaskedWalletRequest maskedWalletRequest;
    ImmediateFullWalletRequest immediateFullWalletRequest;
    private boolean requirePhoneNumber;
    boolean requireFullAddress;
    boolean waitingForActivityResult;
    Account account;
    /**
     * Built in submitFullWalletRequest and kept across recreation through instance state.
     */
    i_2 fullWalletRequest;
    TextView infoText;
    TextView termsOfServiceText;
    ErrorDialogFragment walletItemsErrorDialog;
    MessageDialogFragment defaultWalletInfoDialog;
    ErrorDialogFragment maskedWalletErrorDialog;
    ErrorDialogFragment owErrorDialog;
    RequiredActionDialogFragment requiredActionDialog;
    /**
     * Taken from the wallet-items response rows, or null when there are none. It is sent with both
     * masked and full wallet requests and used for sign-up.
     */
    ContactDetails[] legalDocs;
    /**
     * Built in onAttach for the masked flow only, so it stays null in the immediate flow. It only
     * ever holds the values 1 and 2.
     */
    int[] disallowedCategories;
    BuyFlowConfig buyFlowConfig;
    /**
     * Rebuilt in each onCreate from whichever request the arguments carry. It is the shared header
     * for wallet-items, masked-wallet and sign-up requests.
     */
    u walletRequest;
    int[] disallowedCardTypes;
    /**
     * Selection state that survives recreation as the "model" parcelable. The update methods
     * branch on firstValue (0, 1 or anything else) and secondValue; applyCachedWalletItems sets
     * firstValue to 1 and markSelectionChanged sets it to 2.
     */
    PaymentModel paymentModel;
    /**
     * Rebuilt by processWalletItems: the response's addresses first, then each instrument's
     * non-null amount entry. It is passed to every add, edit and sign-up intent.
     */
    ArrayList selectableItems;
    /**
     * The last wallet-items response, restored from saved state and replayed in resumeWalletFlow.
     * Any child activity that changes an instrument or address sets it to null so the next resume
     * loads again.
     */
    PurchaseRequest2 walletItemsResponse;
    PaymentConnection walletService;
    PaymentFormListener paymentsListener;
    AddressWidget addressSelector;
    View addressSection;
    View walletOptionsHeader;
    View walletOptionsDivider;
    SelectorView walletOptionsSelector;
    View cardGenerationContainer;
    /**
     * Number of outstanding loading requests. setLoadingState keeps it at zero or above, and
     * updateUiEnabledState shows the spinner while it is positive.
     */
    private int pendingLoadCount;
    ViewGroup infoContainer;
    /**
     * Set when onResume arrives during a child activity. onActivityResult then calls
     * resumeWalletFlow itself.
     */
    boolean pendingResume;

    /**
     * Sets the sentinels the rest of the class relies on: -1 for no saved callback index and -2
     * for no pending result. Both selection listeners are created here, before any view exists,
     * and receive this fragment.
     */
    public ChooseMethodsFragment() {
        requiresShippingAddress = false;
        requirePhoneNumber = false;
        waitingForActivityResult = false;
        continueClickPending = false;
        isChromeSignUpFlow = false;
        walletItemsReceived = false;
        disallowedCardTypes = null;
        pendingResume = false;
        pendingDialogRequest = null;
        awaitingPrompt = false;
        isResumed = false;
        serviceSavePoint = -1;
        pendingResultCode = -2;
        pendingResultData = null;
        instrumentListener = new InstrumentSelectionListener(this);
        addressListener = new com.android.cts.gms.wallet.editdialog.AddressSelectionListener(this);
    }

    /**
     * Clears the flag and returns its new value, false, so the call can sit inside an expression.
     */
    static boolean clearWaitingForActivityResult(ChooseMethodsFragment fragment) {
        fragment.waitingForActivityResult = false;
        return false;
    }

    /**
     * Any earlier copy is removed first, so only one dialog ever carries this tag. The listener is
     * set so that onErrorDialogResult gets the button press, and resumeWalletFlow finds the dialog
     * again by tag to reattach that listener after recreation.
     */
    static void showMaskedWalletNetworkError(ChooseMethodsFragment fragment) {
        if (fragment.maskedWalletErrorDialog != null) {
            fragment.getFragmentManager().beginTransaction()
                    .remove(fragment.maskedWalletErrorDialog).commit();
        }
        fragment.maskedWalletErrorDialog = ErrorDialogFragment.newInstance(2);
        fragment.maskedWalletErrorDialog.listener = fragment;
        fragment.maskedWalletErrorDialog.show(fragment.getFragmentManager(),
                "ChooseMethodsFragment.MaskedWalletNetworkErrorDialog");
    }

    static void showWalletItemsNetworkError(ChooseMethodsFragment fragment) {
        if (fragment.walletItemsErrorDialog != null) {
            fragment.getFragmentManager().beginTransaction()
                    .remove(fragment.walletItemsErrorDialog).commit();
        }
        fragment.walletItemsErrorDialog = ErrorDialogFragment.newInstance(2);
        fragment.walletItemsErrorDialog.listener = fragment;
        fragment.walletItemsErrorDialog.show(fragment.getFragmentManager(),
                "ChooseMethodsFragment.WalletItemsNetworkErrorDialog");
    }

    /**
     * Lets package classes get a score from the private scoreInstrument.
     */
    static int getInstrumentScore(ChooseMethodsFragment fragment, ItemSpec instrument) {
        return fragment.scoreInstrument(instrument);
    }

    /**
     * Same replace-then-show pattern as the error dialogs, but no listener is attached, so no
     * button result comes back to this fragment.
     */
    static void showDefaultWalletInfoDialog(ChooseMethodsFragment fragment) {
        if (fragment.defaultWalletInfoDialog != null) {
            fragment.getFragmentManager().beginTransaction()
                    .remove(fragment.defaultWalletInfoDialog).commit();
        }
        fragment.defaultWalletInfoDialog = MessageDialogFragment.newInstance();
        fragment.defaultWalletInfoDialog.show(fragment.getFragmentManager(),
                "ChooseMethodsFragment.DefaultWalletInfoDialog");
    }

    static void finishWithErrorCode(ChooseMethodsFragment fragment, int errorCode) {
        fragment.finishWithError(errorCode);
    }

    static void deliverActivityResult(ChooseMethodsFragment fragment, int resultCode, Intent data) {
        fragment.finishActivityWithResult(resultCode, data);
    }

    /**
     * Swaps in the given dialog, replacing any one already shown, so showPendingDialogRequest and
     * its callers never stack two required-action dialogs.
     */
    static void showRequiredActionDialog(ChooseMethodsFragment fragment,
            RequiredActionDialogFragment dialog) {
        if (fragment.requiredActionDialog != null) {
            fragment.getFragmentManager().beginTransaction()
                    .remove(fragment.requiredActionDialog).commit();
        }
        fragment.requiredActionDialog = dialog;
        fragment.requiredActionDialog.listener = fragment;
        fragment.requiredActionDialog.show(fragment.getFragmentManager(),
                "ChooseMethodsFragment.RequiredActionDialog");
    }

    /**
     * Fills the screen from a cached response only when it can be shown as it stands. There must
     * be instruments, addresses too if shipping is required, and an instrument scoring 117 (none)
     * or 127 (usable). Without shipping, findMatchingAddress returns null, scoreAddress(null)
     * gives 123 and the address test passes. With shipping, a null address (123) or a usable one
     * (127) passes. Each update gets null fields, so nothing is recorded.
     */
    static void applyCachedWalletItems(ChooseMethodsFragment fragment,
            PurchaseRequest2 response) {
        fragment.processWalletItems(response);
        if (response.items.length != 0
                && (!fragment.requiresShippingAddress || response.options.length != 0)) {
            ItemSpec instrument = fragment.pickDefaultInstrument(response.items,
                    fragment.paymentModel.itemSpec);
            Address2 address = fragment.findMatchingAddress(response.options,
                    fragment.paymentModel.details);
            int instrumentScore = fragment.scoreInstrument(instrument);
            // Any other instrument score, for example 126 for a missing phone, leaves the screen
            // untouched, so the later network response has to fill it instead.
            if (instrumentScore == 117 || instrumentScore == 127) {
                int addressScore = fragment.scoreAddress(address);
                boolean addressUsable = !fragment.requiresShippingAddress
                        ? addressScore == 123
                        : addressScore == 123 || addressScore == 127;
                if (addressUsable) {
                    fragment.updateInstruments(response, null);
                    fragment.updateWalletBalance(response, null);
                    fragment.updateAddresses(response, null);
                    CheckoutResponse info = response.header;
                    fragment.updateInfoMessage(info);
                    fragment.updatePreauth(info);
                    fragment.updateWalletOptions(info);
                    fragment.showContent();
                    // Adds one to the spinner count when secondValue is nonzero and takes one away
                    // otherwise, then firstValue 1 marks that the model came from the cache.
                    fragment.setLoadingState(fragment.paymentModel.secondValue != 0);
                    fragment.paymentModel.firstValue = 1;
                    if (fragment.getWalletItemsTracker != null
                            && fragment.getWalletItemsTrace != null) {
                        fragment.getWalletItemsTracker.mark(fragment.getWalletItemsTrace,
                                "create_to_ui_loaded_from_cache");
                    }
                }
            }
        }
    }

    static void applyInstruments(ChooseMethodsFragment fragment, PurchaseRequest2 response,
            RequestFields fields) {
        fragment.updateInstruments(response, fields);
    }

    /**
     * When info.types contains 2, the terms-of-service link is wired and shown; otherwise it is
     * hidden. If the model came from the cache (firstValue 1) and secondValue is 1, fields is
     * marked and disabled, and an accept-terms prompt of category 203 is queued unless one is
     * already pending or prompts were dismissed.
     */
    static void updateLegalDocs(ChooseMethodsFragment fragment, CheckoutResponse info,
            RequestFields fields) {
        if (info.types.length > 0 && ArrayUtils.contains(info.types, 2)) {
            if (fragment.paymentModel.firstValue == 1) {
                if (fields != null) {
                    fields.values[5] = "updatedLegalDocs";
                }
                if (fragment.paymentModel.secondValue == 1) {
                    if (fields != null) {
                        fields.enabled = false;
                    }
                    if (!fragment.requiredActionDismissed && fragment.walletItemsReceived
                            && fragment.pendingDialogRequest == null) {
                        fragment.pendingDialogRequest = new FlowParams(fragment, 203,
                                RequiredActionDialogFragment
                                        .createAcceptTos(fragment.buyFlowConfig),
                                (byte) 0);
                    }
                    fragment.awaitingPrompt = false;
                }
            }
            // Makes the link part of the string tappable; taps go to a TosClickListener that holds
            // this fragment.
            ClickSpan.apply(fragment.termsOfServiceText, R.string.wallet_terms_of_service_link,
                    Collections.singleton("wallet_tos_activity"), new TosClickListener(fragment));
            fragment.termsOfServiceText.setVisibility(View.VISIBLE);
        } else {
            fragment.termsOfServiceText.setVisibility(View.GONE);
        }
    }

    /**
     * Title, message and code come from the caller. The tag lets resumeWalletFlow find the dialog
     * again after recreation and reattach the listener.
     */
    static void showOwErrorDialog(ChooseMethodsFragment fragment, String title, String message,
            int errorCode) {
        if (fragment.owErrorDialog != null) {
            fragment.getFragmentManager().beginTransaction()
                    .remove(fragment.owErrorDialog).commit();
        }
        fragment.owErrorDialog = ErrorDialogFragment.newInstance(title, message, errorCode);
        fragment.owErrorDialog.listener = fragment;
        fragment.owErrorDialog.show(fragment.getFragmentManager(),
                "ChooseMethodsFragment.OwErrorDialog");
    }

    static void changeLoadingState(ChooseMethodsFragment fragment, boolean enabled) {
        fragment.setLoadingState(enabled);
    }

    /**
     * Starts sign-up only when info.types contains 1 and returns whether it did. The session id
     * returned by the start event is kept so that onActivityResult can log the close against it.
     * The transaction id from the model is copied into walletRequest before it is packed into the
     * intent, whose result comes back with request code 501.
     */
    static boolean startSignUpIfRequired(ChooseMethodsFragment fragment, CheckoutResponse info) {
        boolean started;
        if (info.types.length > 0 && ArrayUtils.contains(info.types, 1)) {
            LegalDocsForCountry country = new LegalDocsForCountry("US", fragment.legalDocs);
            ArrayList list = new ArrayList<>();
            list.add(country);
            fragment.analyticsSessionId = SignupActivityStartedEvent.logSignupActivityStarted(fragment.getActivity(),
                    fragment.buyFlowConfig, fragment.account.name);
            fragment.walletRequest.b =
                    fragment.paymentModel.text;
            // This goes through the overridden startActivityForResult, so the waiting flag is set
            // and the spinner count rises until onActivityResult.
            fragment.startActivityForResult(SignupActivity.createIntent(fragment.buyFlowConfig,
                    fragment.walletRequest, fragment.getCart(), fragment.account, "US",
                    fragment.isImmediateFlow() ? null : supportedCountries, list,
                    fragment.requireFullAddress, fragment.disallowedCardTypes,
                    fragment.disallowedCategories, fragment.selectableItems,
                    fragment.isPreauthAvailable(info), fragment.immediateFullWalletRequest), 501);
            started = true;
        } else {
            started = false;
        }
        return started;
    }

    /**
     * Returns true after finishing with error 409 at the first action that is 4 or 9. Other
     * actions are only logged, and a null or empty array returns false.
     */
    static boolean handleRequiredActions(ChooseMethodsFragment fragment, int[] requiredActions) {
        if (requiredActions != null && requiredActions.length > 0) {
            for (int action : requiredActions) {
                Log.d("ChooseMethodsFragment", "Required action: " + action);
                switch (action) {
                    case 4:
                    case 9:
                        fragment.finishWithError(409);
                        return true;
                    default:
                        break;
                }
            }
        }
        return false;
    }

    static void applyWalletItems(ChooseMethodsFragment fragment, PurchaseRequest2 response) {
        fragment.processWalletItems(response);
    }

    static void applyWalletBalance(ChooseMethodsFragment fragment, PurchaseRequest2 response,
            RequestFields fields) {
        fragment.updateWalletBalance(response, fields);
    }

    static void applyInfoMessage(ChooseMethodsFragment fragment, CheckoutResponse info) {
        fragment.updateInfoMessage(info);
    }

    static void editAddress(ChooseMethodsFragment fragment, Address2 address) {
        fragment.startUpdateAddressActivity(address);
    }

    static void editInstrument(ChooseMethodsFragment fragment, ItemSpec instrument) {
        fragment.startUpdateInstrumentActivity(instrument, null);
    }

    static void applyAddresses(ChooseMethodsFragment fragment, PurchaseRequest2 response,
            RequestFields fields) {
        fragment.updateAddresses(response, fields);
    }

    static void applyWalletOptions(ChooseMethodsFragment fragment, CheckoutResponse info) {
        fragment.updateWalletOptions(info);
    }

    static void applyPreauth(ChooseMethodsFragment fragment, CheckoutResponse info) {
        fragment.updatePreauth(info);
    }

    static void addInstrument(ChooseMethodsFragment fragment) {
        fragment.startAddInstrumentActivity(0);
    }

    static void addAddress(ChooseMethodsFragment fragment) {
        fragment.startAddAddressActivity((Address2) null);
    }

    static void requestMaskedWallet(ChooseMethodsFragment fragment) {
        fragment.requestMaskedWallet();
    }

    static void dismissRequiredActionDialog(ChooseMethodsFragment fragment) {
        fragment.dismissRequiredActionDialog();
    }

    static void reloadWalletItems(ChooseMethodsFragment fragment) {
        fragment.loadWalletItems(false, false);
    }

    /**
     * Sets the flag and returns its new value, true.
     */
    static boolean setAwaitingPrompt(ChooseMethodsFragment fragment) {
        fragment.awaitingPrompt = true;
        return true;
    }

    /**
     * With firstValue 2, updateInstruments only re-finds the current instrument and queues
     * nothing. updateAddresses still queues a new-address prompt when the response has no
     * addresses.
     */
    static void markSelectionChanged(ChooseMethodsFragment fragment) {
        fragment.paymentModel.firstValue = 2;
    }

    /**
     * Runs only while prompts are allowed and no required-action dialog is open. A pending request
     * of kind 101 shows its dialog; kind 102 starts its activity and turns further prompts off.
     * When nothing is pending, prompts are turned off so later passes stay silent, and any pending
     * request is cleared.
     */
    static void showPendingDialogRequest(ChooseMethodsFragment fragment) {
        if (!fragment.requiredActionDismissed && fragment.requiredActionDialog == null) {
            if (fragment.pendingDialogRequest != null) {
                FlowParams request = fragment.pendingDialogRequest;
                switch (request.kind) {
                    case 101:
                        showRequiredActionDialog(request.fragment, request.dialog);
                        break;
                    case 102:
                        request.fragment.startActivityForResult(request.intent,
                                request.requestCode);
                        request.fragment.requiredActionDismissed = true;
                        break;
                    default:
                        break;
                }
            } else {
                fragment.requiredActionDismissed = true;
            }
            fragment.pendingDialogRequest = null;
        }
    }

    /**
     * Clears the flag and returns its new value, false.
     */
    static boolean clearContinueClickPending(ChooseMethodsFragment fragment) {
        fragment.continueClickPending = false;
        return false;
    }

    /**
     * Drops the wallet-items timer and returns its new value, null; the next helper does the same
     * for the trace.
     */
    static AnalyticsTimer clearWalletItemsTracker(ChooseMethodsFragment fragment) {
        fragment.getWalletItemsTracker = null;
        return null;
    }

    static AnalyticsTimerSession clearWalletItemsTrace(ChooseMethodsFragment fragment) {
        fragment.getWalletItemsTrace = null;
        return null;
    }

    /**
     * The keys written here are read by onAttach, onCreate and onCreateView. The chosen instrument
     * and address ids become placeholder model entries that matching resolves later. The address
     * id is carried in Address2.street, the same field that requests later send as the address id.
     */
    public static ChooseMethodsFragment newMaskedWalletInstance(BuyFlowConfig buyFlowConfig,
            MaskedWalletRequest maskedWalletRequest, Account account,
            String googleTransactionId, String instrumentId, boolean useWalletBalance,
            String addressId, int height, int width) {
        ChooseMethodsFragment fragment = new ChooseMethodsFragment();
        Bundle args = new Bundle();
        args.putParcelable("buyFlowConfig", buyFlowConfig);
        args.putParcelable("maskedWalletRequest", maskedWalletRequest);
        args.putParcelable("account", account);
        args.putString("googleTransactionId", googleTransactionId);
        args.putString("selectedInstrumentId", instrumentId);
        args.putBoolean("useWalletBalanceChecked", useWalletBalance);
        args.putString("selectedAddressId", addressId);
        args.putInt("startingContentHeight", height);
        args.putInt("startingContentWidth", width);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * No transaction id, preselected ids or balance flag are stored, so onCreate and onCreateView
     * read these as null or false.
     */
    public static ChooseMethodsFragment newImmediateWalletInstance(
            BuyFlowConfig buyFlowConfig, ImmediateFullWalletRequest request, Account account,
            int height, int width) {
        ChooseMethodsFragment fragment = new ChooseMethodsFragment();
        Bundle args = new Bundle();
        args.putParcelable("buyFlowConfig", buyFlowConfig);
        args.putParcelable("immediateFullWalletRequest", request);
        args.putParcelable("account", account);
        args.putInt("startingContentHeight", height);
        args.putInt("startingContentWidth", width);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns -1 when there is no view yet or the content is not visible; otherwise the current
     * laid-out height. The width getter below follows the same rule.
     */
    public final int getContentHeight() {
        if (contentView != null && contentView.getVisibility() == View.VISIBLE) {
            return contentView.getHeight();
        } else {
            return -1;
        }
    }

    public final int getContentWidth() {
        if (contentView != null && contentView.getVisibility() == View.VISIBLE) {
            return contentView.getWidth();
        } else {
            return -1;
        }
    }

    /**
     * The host activity must implement LoadingIndicator and PaymentFormListener, or attaching
     * throws. The arguments are parsed into request flags, country limits and disallowed
     * categories. Because the instance is retained, the service connection is created only on the
     * first attach and reused after that.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        if (!(activity instanceof LoadingIndicator)) {
            throw new IllegalStateException(activity.toString()
                    + " must implement ProgressSpinnerListener interface!");
        }
        progressSpinnerListener = (LoadingIndicator) activity;
        Intent activityIntent = activity.getIntent();
        if (activityIntent != null) {
            activitySessionId = activityIntent
                    .getStringExtra("com.android.cts.gms.wallet.ANALYTICS_SESSION_ID");
        }
        // A result recorded while detached is delivered now, and setup is skipped because the
        // activity is about to finish.
        if (pendingResultCode != -2) {
            finishActivityWithResult(pendingResultCode, pendingResultData);
            return;
        }
        Bundle arguments = getArguments();
        buyFlowConfig = arguments.getParcelable("buyFlowConfig");
        if (arguments.containsKey("maskedWalletRequest")) {
            maskedWalletRequest = arguments
                    .getParcelable("maskedWalletRequest");
            requireFullAddress = maskedWalletRequest.billingAddressRequired;
            requiresShippingAddress = maskedWalletRequest.shippingAddressRequired;
            requirePhoneNumber = maskedWalletRequest.phoneNumberRequired;
            if (requiresShippingAddress) {
                allowedShippingCountries = OwServiceUtils
                        .toAllowedCountryCodes(maskedWalletRequest.allowedCountries);
            }
            // Two passes: first count, then fill, so the array is exactly as long as needed. For
            // example, prepaid disallowed and debit allowed gives [1]; both disallowed gives [1,
            // 2]; both allowed gives an empty array.
            int numDisallowedCategories = 0;
            if (!maskedWalletRequest.allowPrepaidCards) {
                numDisallowedCategories++;
            }
            if (!maskedWalletRequest.allowDebitCard) {
                numDisallowedCategories++;
            }
            disallowedCategories = new int[numDisallowedCategories];
            int categoryIndex = 0;
            if (!maskedWalletRequest.allowPrepaidCards) {
                disallowedCategories[categoryIndex] = 1;
                categoryIndex++;
            }
            if (!maskedWalletRequest.allowDebitCard) {
                disallowedCategories[categoryIndex] = 2;
                categoryIndex++;
            }
        } else {
            // At least one of the two requests must be present; newMaskedWalletInstance and
            // newImmediateWalletInstance each put exactly one in.
            if (!arguments.containsKey("immediateFullWalletRequest")) {
                throw new IllegalArgumentException(
                        "Must specify masked wallet request or immediate full wallet request");
            }
            immediateFullWalletRequest = arguments
                    .getParcelable("immediateFullWalletRequest");
            requireFullAddress = immediateFullWalletRequest.billingAddressRequired;
            requiresShippingAddress = immediateFullWalletRequest.shippingAddressRequired;
            requirePhoneNumber = immediateFullWalletRequest.phoneNumberRequired;
            if (requiresShippingAddress) {
                allowedShippingCountries = OwServiceUtils
                        .toAllowedCountryCodes(immediateFullWalletRequest.allowedCountries);
            }
        }
        account = arguments.getParcelable("account");
        // Only a null connection is replaced. onDestroy disconnects it and nulls it, so a later
        // attach starts a fresh one.
        if (walletService == null) {
            walletService = new NetworkPaymentServiceConnection(2, buyFlowConfig,
                    account, getActivity().getApplicationContext());
            walletService.connect();
        }
        try {
            paymentsListener = ((PaymentFormListener) activity);
        } catch (ClassCastException e) {
            throw new RuntimeException(
                    "Activity must implement PaymentsDialogEventListener");
        }
    }

    /**
     * Either restores state after recreation or builds a new model from the arguments.
     * walletRequest is rebuilt from the parsed request on every call, since only the model and the
     * flags are saved.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps fields such as walletService and the parsed requests alive across configuration
        // changes; onAttach relies on this to skip reconnecting.
        setRetainInstance(true);
        if (savedInstanceState != null) {
            paymentModel = (PaymentModel) savedInstanceState.getParcelable("model");
            waitingForActivityResult = savedInstanceState.getBoolean("waitingForActivityResult");
            requiredActionDismissed = savedInstanceState
                    .getBoolean("dismissedRequiredAction");
            walletItemsReceived = savedInstanceState.getBoolean("walletItemsReceived");
            continueClickPending = savedInstanceState
                    .getBoolean("performContinueClickAfterWalletItemsReceived");
            isChromeSignUpFlow = savedInstanceState.getBoolean("isChromeSignUpFlow");
            if (savedInstanceState.containsKey("getWalletItemsResponse")) {
                walletItemsResponse = ProtoUtils.fromBytes(
                        savedInstanceState.getByteArray("getWalletItemsResponse"),
                        PurchaseRequest2.class);
            }
            if (savedInstanceState.containsKey("serviceConnectionSavePoint")) {
                serviceSavePoint = savedInstanceState.getInt("serviceConnectionSavePoint", -1);
            }
            if (savedInstanceState.containsKey("pendingResultCode")) {
                pendingResultCode = savedInstanceState.getInt("pendingResultCode");
            }
            if (savedInstanceState.containsKey("pendingResultData")) {
                pendingResultData = savedInstanceState
                        .getParcelable("pendingResultData");
            }
            if (savedInstanceState.containsKey("fullWalletRequest")) {
                fullWalletRequest = ProtoUtils.getProto(
                        savedInstanceState, "fullWalletRequest", i_2.class);
            }
            if (savedInstanceState.containsKey("analyticsSessionId")) {
                analyticsSessionId = savedInstanceState
                        .getString("analyticsSessionId");
            }
        } else {
            getWalletItemsTracker = new AnalyticsTimer("get_wallet_items");
            getWalletItemsTrace = getWalletItemsTracker.start();
            paymentModel = new PaymentModel();
            Bundle arguments = getArguments();
            paymentModel.text = arguments.getString("googleTransactionId");
            String selectedInstrumentId = arguments.getString("selectedInstrumentId");
            if (selectedInstrumentId != null) {
                paymentModel.itemSpec = new ItemSpec();
                paymentModel.itemSpec.id = selectedInstrumentId;
            }
            String selectedAddressId = arguments.getString("selectedAddressId");
            if (selectedAddressId != null) {
                paymentModel.details = new Address2();
                paymentModel.details.street = selectedAddressId;
            }
            // The size arguments are removed once read, so a recreated view does not apply the
            // starting size again.
            startingContentHeight = arguments.getInt("startingContentHeight", -1);
            arguments.remove("startingContentHeight");
            startingContentWidth = arguments.getInt("startingContentWidth", -1);
            arguments.remove("startingContentWidth");
            WalletAnalytics.logScreenView(AnalyticsHelper.getTracker(getActivity(), buyFlowConfig),
                    buyFlowConfig.flowName, "choose_methods");
        }
        // The masked flow also passes the transaction id; the immediate flow builds the request
        // from the immediate request alone.
        if (maskedWalletRequest != null) {
            walletRequest = OwServiceUtils.toProtoTransactionRequest(maskedWalletRequest,
                    paymentModel.text, null);
        } else {
            walletRequest = OwServiceUtils
                    .toProtoTransactionFromImmediate(immediateFullWalletRequest);
        }
    }

    /**
     * While a child activity is open the resume work is put off, and onActivityResult runs
     * resumeWalletFlow once the result arrives.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (waitingForActivityResult) {
            pendingResume = true;
        } else {
            resumeWalletFlow();
        }
    }

    /**
     * Resets the spinner count, looks up dialogs that may have survived recreation by their tags,
     * and reattaches this fragment as their listener. Wallet items are loaded only when no
     * wallet-items error dialog is showing. A cached response is replayed; otherwise the first
     * load is (true, true) and later loads are (false, continueClickPending).
     */
    private void resumeWalletFlow() {
        isResumed = true;
        pendingResume = false;
        resetLoadingCount();
        walletItemsErrorDialog = (ErrorDialogFragment) getFragmentManager()
                .findFragmentByTag("ChooseMethodsFragment.WalletItemsNetworkErrorDialog");
        maskedWalletErrorDialog = (ErrorDialogFragment) getFragmentManager()
                .findFragmentByTag("ChooseMethodsFragment.MaskedWalletNetworkErrorDialog");
        owErrorDialog = (ErrorDialogFragment) getFragmentManager()
                .findFragmentByTag("ChooseMethodsFragment.OwErrorDialog");
        defaultWalletInfoDialog = (MessageDialogFragment) getFragmentManager()
                .findFragmentByTag("ChooseMethodsFragment.DefaultWalletInfoDialog");
        requiredActionDialog = (RequiredActionDialogFragment) getFragmentManager()
                .findFragmentByTag("ChooseMethodsFragment.RequiredActionDialog");
        walletService.registerCallback(walletCallback);
        if (walletItemsErrorDialog != null) {
            walletItemsErrorDialog.listener = this;
        } else if (walletItemsResponse != null) {
            walletCallback.onWalletItems(walletItemsResponse);
        } else {
            if (walletItemsReceived) {
                loadWalletItems(false, continueClickPending);
            } else {
                loadWalletItems(true, true);
            }
        }
        if (maskedWalletErrorDialog != null) {
            maskedWalletErrorDialog.listener = this;
        }
        if (owErrorDialog != null) {
            owErrorDialog.listener = this;
        }
        if (requiredActionDialog != null) {
            requiredActionDialog.listener = this;
        }
        // Passes the index saved at pause back in, then resets it to -1 so the next pause records
        // a new one.
        walletService.registerCallback(walletCallback, serviceSavePoint);
        serviceSavePoint = -1;
    }

    /**
     * Picks the expander layout on Lollipop and later, applies the starting size, and wires each
     * selector and button to this fragment or its listeners. The starting height and width must
     * both be set or both be -1: for example height 600 with width -1 fails the state check.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container,
            Bundle savedInstanceState) {
        View root;
        if (WalletUiUtils.supportsLollipop()) {
            root = layoutInflater.inflate(R.layout.wallet_choose_methods_expander, null, false);
        } else {
            root = layoutInflater.inflate(R.layout.wallet_choose_methods, null, false);
        }
        contentView = root.findViewById(R.id.content_container);
        rootContainer = root.findViewById(R.id.choose_methods_content);

        boolean startingContentSizeSet = startingContentHeight != -1;
        boolean startingContentWidthSet = startingContentWidth != -1;
        Preconditions.checkState(startingContentSizeSet == startingContentWidthSet);
        if (startingContentSizeSet) {
            ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
            layoutParams.height = startingContentHeight;
            layoutParams.width = startingContentWidth;
            startingContentHeight = -1;
            startingContentWidth = -1;
        }

        infoContainer = (ViewGroup) root.findViewById(R.id.info_container);

        instrumentSelector = (FormView) root.findViewById(R.id.instrument_selector);
        instrumentSelector.setListener(instrumentListener);

        walletBalanceCheckBox = (CheckBox) root.findViewById(R.id.wallet_balance_checkbox);
        walletBalanceCheckBox.setChecked(getArguments().getBoolean("useWalletBalanceChecked"));
        // The "loading" token styles the placeholder balance text until updateWalletBalance
        // replaces it with the formatted amount.
        HashMap tokens = new HashMap<String, TextAppearanceSpan>(1);
        TextAppearanceSpan tas = new TextAppearanceSpan(getActivity(),
                WalletUiUtils.supportsLollipop() ? R.style.WalletBalanceLoadingText_Material :
                        R.style.WalletBalanceLoadingText);
        tokens.put("loading", tas);
        CharSequence s = SpannableFormatter.format(getString(R.string.wallet_use_balance,
                getString(R.string.wallet_balance_loading)),
                tokens);
        walletBalanceCheckBox.setText(s);

        addressSection = root.findViewById(R.id.shipping_address_label);
        addressDivider = root.findViewById(R.id.shipping_address_divider);
        addressSelector = (AddressWidget) root.findViewById(R.id.shipping_address_selector);
        addressSelector.setListener(addressListener);

        walletOptionsHeader = root.findViewById(R.id.wallet_options_label);
        walletOptionsDivider = root.findViewById(R.id.wallet_options_divider);
        walletOptionsSelector = (SelectorView) root.findViewById(R.id.wallet_options_selector);
        walletOptionsSelector.setListener(this);

        // Only the expander layout has this container; it coordinates the three selectors as its
        // children.
        if (WalletUiUtils.supportsLollipop()) {
            ExpanderContainer expanderContainer =
                    (ExpanderContainer) root.findViewById(R.id.expander_container);
            expanderContainer.addChild((AdapterHost) instrumentSelector);
            expanderContainer.addChild((AdapterHost) addressSelector);
            expanderContainer.addChild((AdapterHost) walletOptionsSelector);
        }

        WalletScrollView sv = WalletUiUtils
                .findScrollView(getActivity(), root);
        if (sv != null) {
            sv.addScrollListener(new ViewVisibilityGroup(root.findViewById(R.id.scroll_indicator)));
        }
        preauthContainer = root.findViewById(R.id.preauth_container);
        preauthCheckBox = (CheckBox) root.findViewById(R.id.preauth_checkbox);
        preauthLink = root.findViewById(R.id.preauth_info);
        cardGenerationContainer = root.findViewById(R.id.card_generation_container);
        preauthLink.setOnClickListener(new FirstClickListener(this));

        infoText = (TextView) root.findViewById(R.id.info_text);
        termsOfServiceText = (TextView) root.findViewById(R.id.terms_of_service_text);

        buttonBar = (ButtonBar) root.findViewById(R.id.button_bar);
        buttonBar.setButtonClickListener(new ActionClickListener(this));
        return root;
    }

    /**
     * Runs only when nothing is saved yet, so an onPause followed by onSaveInstanceState records
     * the index and unregisters just once.
     */
    private void saveServiceConnectionPoint() {
        if (serviceSavePoint < 0) {
            serviceSavePoint = walletService.indexOfCallback(walletCallback);
            walletService.unregisterCallback(walletCallback);
        }
    }

    @Override
    public final void onPause() {
        isResumed = false;
        super.onPause();
        saveServiceConnectionPoint();
    }

    /**
     * The keys mirror those read in onCreate. The pending result code is written only when it is
     * not the -2 sentinel, and the proto fields only when present.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        saveServiceConnectionPoint();
        outState.putInt("serviceConnectionSavePoint", serviceSavePoint);
        outState.putParcelable("model", paymentModel);
        outState.putBoolean("waitingForActivityResult", waitingForActivityResult);
        outState.putBoolean("dismissedRequiredAction", requiredActionDismissed);
        outState.putBoolean("walletItemsReceived", walletItemsReceived);
        outState.putBoolean("performContinueClickAfterWalletItemsReceived",
                continueClickPending);
        outState.putBoolean("isChromeSignUpFlow", isChromeSignUpFlow);
        outState.putString("analyticsSessionId", analyticsSessionId);
        if (walletItemsResponse != null) {
            ProtoUtils.putProto(outState, "getWalletItemsResponse", walletItemsResponse);
        }
        if (pendingResultCode != -2) {
            outState.putInt("pendingResultCode", pendingResultCode);
        }
        if (pendingResultData != null) {
            outState.putParcelable("pendingResultData", pendingResultData);
        }
        if (fullWalletRequest != null) {
            ProtoUtils.putProto(outState, "fullWalletRequest", fullWalletRequest);
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        paymentsListener = null;
    }

    /**
     * Ends the service connection for good; onAttach makes a new one if the fragment is attached
     * again.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (walletService != null) {
            walletService.disconnect();
            walletService = null;
        }
    }

    /**
     * Request codes: 501 sign-up, 502 add instrument, 503 add address, 504 update instrument, 505
     * update address. Adds and updates are handled the same way: OK takes the returned item as
     * both the current and the remembered selection and drops the cached response; cancel puts
     * back the previous selection; any other code finishes with error 8.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        waitingForActivityResult = false;
        ItemSpec instrument;
        Address2 address;
        switch (requestCode) {
            case 501:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        SignupActivityClosedEvent.logSignupActivityClosed(getActivity(), 1, analyticsSessionId);
                        // In the immediate flow, sign-up may already return a full wallet; the
                        // whole intent is then handed back as the activity result.
                        if (isImmediateFlow() &&
                                data.hasExtra("com.android.cts.gms.wallet.EXTRA_FULL_WALLET")) {
                            finishActivityWithResult(Activity.RESULT_OK, data);
                            return;
                        }
                        walletItemsResponse = null;
                        SyncRequest signUpResult = ProtoUtils.fromBytes(
                                data.getByteArrayExtra("EXTRA_SIGN_UP_RESULT"),
                                SyncRequest.class);
                        // In the immediate flow the model is filled straight from the sign-up
                        // result. If the fragment is resumed, the selection is applied and the
                        // full-wallet request is sent. If no request has been sent yet (flag
                        // false), continueClickPending is set, which shows the spinner on the next
                        // wallet-items load.
                        if (isImmediateFlow()) {
                            com.google.billing.purchase.PurchaseRequest2 wi = signUpResult.location;
                            paymentModel.details = wi.billingInfo;
                            paymentModel.itemSpec = ProtoMapper
                                    .toProto(wi.shippingDetails);
                            paymentModel.text = wi.productId;
                            isChromeSignUpFlow = true;
                            if (isResumed) {
                                if (requiresShippingAddress
                                        && addressSelector.hasAddresses()) {
                                    addressSelector.setAddress(paymentModel.details);
                                }
                                if (instrumentSelector.isValid()) {
                                    instrumentSelector.addItem(
                                            paymentModel.itemSpec);
                                    submitFullWalletRequest();
                                }
                            }
                            if (!paymentModel.flag) {
                                continueClickPending = true;
                            }
                        } else {
                            // In the masked flow the sign-up result goes to the callback as
                            // required actions rather than being applied here.
                            walletCallback.onRequiredActions(signUpResult);
                        }
                        break;
                    case Activity.RESULT_CANCELED:
                        SignupActivityClosedEvent.logSignupActivityClosed(getActivity(), 3, analyticsSessionId);
                        finishActivityWithResult(Activity.RESULT_CANCELED, null);
                        break;
                    // Result code 2 switches account through the host. The early return skips the
                    // screen-view logging and the deferred resume below.
                    case 2:
                        paymentsListener.onAccountSelected((Account) data.getParcelableExtra("account"));
                        SignupActivityClosedEvent.logSignupActivityClosed(getActivity(), 1, analyticsSessionId);
                        return;
                    default:
                        // Uses the child's error code when the intent carries one, and 8
                        // otherwise.
                        if (data != null && data.hasExtra("com.android.cts.gms.wallet.EXTRA_ERROR_CODE")) {
                            finishWithError(data.getIntExtra("com.android.cts.gms.wallet.EXTRA_ERROR_CODE", 8));
                        } else {
                            finishWithError(8);
                        }
                        SignupActivityClosedEvent.logSignupActivityClosed(getActivity(), 4, analyticsSessionId);
                        break;
                }
                break;
            case 502:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        walletItemsResponse = null;
                        instrument = ProtoUtils.getProtoExtra(data,
                                "com.android.cts.gms.wallet.instrument", ItemSpec.class);
                        paymentModel.itemSpec = instrument;
                        paymentModel.secondItemSpec = instrument;
                        if (isResumed && instrumentSelector.isValid()) {
                            instrumentSelector.addItem(instrument);
                        }
                        break;
                    case Activity.RESULT_CANCELED:
                        if (instrumentSelector.isValid()) {
                            instrumentSelector.addItem(paymentModel.itemSpec);
                        }
                        break;
                    default:
                        finishWithError(8);
                        break;
                }
                break;
            case 503:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        walletItemsResponse = null;
                        address = ProtoUtils.getProtoExtra(data,
                                "com.android.cts.gms.wallet.address", Address2.class);
                        paymentModel.details = address;
                        paymentModel.secondDetails = address;
                        if (isResumed && addressSelector.hasAddresses()) {
                            addressSelector.setAddress(address);
                        }
                        break;
                    case Activity.RESULT_CANCELED:
                        if (addressSelector.hasAddresses()) {
                            addressSelector.setAddress(paymentModel.details);
                        }
                        break;
                    default:
                        finishWithError(8);
                        break;
                }
                break;
            case 504:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        walletItemsResponse = null;
                        instrument = ProtoUtils.getProtoExtra(data,
                                "com.android.cts.gms.wallet.instrument", ItemSpec.class);
                        paymentModel.itemSpec = instrument;
                        paymentModel.secondItemSpec = instrument;
                        if (isResumed && instrumentSelector.isValid()) {
                            instrumentSelector.addItem(instrument);
                        }
                        break;
                    case Activity.RESULT_CANCELED:
                        if (instrumentSelector.isValid()) {
                            instrumentSelector.addItem(paymentModel.itemSpec);
                        }
                        break;
                    default:
                        finishWithError(8);
                        break;
                }
                break;
            case 505:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        walletItemsResponse = null;
                        address = ProtoUtils.getProtoExtra(data,
                                "com.android.cts.gms.wallet.address", Address2.class);
                        paymentModel.details = address;
                        paymentModel.secondDetails = address;
                        if (isResumed && addressSelector.hasAddresses()) {
                            addressSelector.setAddress(address);
                        }
                        break;
                    case Activity.RESULT_CANCELED:
                        if (addressSelector.hasAddresses()) {
                            addressSelector.setAddress(paymentModel.details);
                        }
                        break;
                    default:
                        finishWithError(8);
                        break;
                }
                break;
            default:
                break;
        }
        // Unless the activity is finishing, logs the screen view again, runs any resume that was
        // put off, and takes back the spinner step added by startActivityForResult.
        if (!getActivity().isFinishing()) {
            WalletAnalytics.logScreenView(AnalyticsHelper.getTracker(getActivity(), buyFlowConfig),
                    buyFlowConfig.flowName,
                    "choose_methods");
            if (pendingResume) {
                resumeWalletFlow();
            }
            setLoadingState(false);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The 1000 button retries: error 1 sends the full-wallet request if items arrived, or reloads
     * items with the spinner; error 2 cancels; other codes only lower the spinner. Other buttons
     * switch account in the immediate flow, or finish with the button id as the error code.
     */
    @Override
    public final void onErrorDialogResult(int errorCode, int buttonId) {
        if (buttonId == 1000) {
            switch (errorCode) {
                case 1:
                    if (walletItemsReceived) {
                        submitFullWalletRequest();
                        break;
                    } else {
                        loadWalletItems(false, true);
                        break;
                    }
                case 2:
                    finishActivityWithResult(Activity.RESULT_CANCELED, null);
                    break;
                default:
                    setLoadingState(false);
                    break;
            }
        } else if (isImmediateFlow()) {
            paymentsListener.onAccountSelected(PaymentFormActivity.getGoogleAccount(getActivity()));
        } else {
            finishWithError(buttonId);
        }
    }

    /**
     * The masked flow goes through requestMaskedWallet. The immediate flow builds the full-wallet
     * request from the model and the immediate request. In both the host is disabled, and
     * paymentModel.flag records that a request was sent.
     */
    final void submitFullWalletRequest() {
        showCardGeneration();
        if (!isImmediateFlow()) {
            requestMaskedWallet();
        } else {
            // The timer starts only if none is running, so a retry keeps the first start time.
            if (latencyTracker == null || latencyTrace == null) {
                latencyTracker = new AnalyticsTimer("encrypt_otp_and_get_full_wallet");
                latencyTrace = latencyTracker.start();
            }
            fullWalletRequest = new i_2();
            fullWalletRequest.f = paymentModel.text;
            fullWalletRequest.p = new com.google.ab.b.a.d_2();
            fullWalletRequest.p.a = "USD";
            // Without a limit, one below the configured maximum is used; a maximum of 1000 gives
            // "999".
            if (immediateFullWalletRequest.totalPriceLimit == null) {
                fullWalletRequest.s =
                        Integer.toString(((Integer) WalletFlowFlags.fullWalletCartTotalPriceMax
                                .get()).intValue() - 1);
            } else {
                fullWalletRequest.s =
                        Integer.toString(immediateFullWalletRequest.totalPriceLimit.intValue());
            }
            fullWalletRequest.retry = false;
            fullWalletRequest.i = requirePhoneNumber;
            // Dereferences the model's instrument, so an instrument must already be selected when
            // this runs.
            fullWalletRequest.b = paymentModel.itemSpec.id;
            fullWalletRequest.h = requireFullAddress;
            fullWalletRequest.clientInfo = immediateFullWalletRequest.clientInfo;
            fullWalletRequest.chromeSignUpFlow = isChromeSignUpFlow;
            fullWalletRequest.y = isWalletBalanceChecked();
            if (requiresShippingAddress) {
                fullWalletRequest.c = paymentModel.details.street;
            }
            if (legalDocs != null) {
                fullWalletRequest.l = WalletUtils.toNonEmptyStrings(legalDocs);
            }
            if (immediateFullWalletRequest.allowedCountries != null) {
                fullWalletRequest.r = OwServiceUtils
                        .toCountrySpecifications(immediateFullWalletRequest.allowedCountries);
            }
            walletService.getFullWallet(fullWalletRequest, false);
            paymentModel.flag = true;
        }
    }

    /**
     * Scores the selection. Without shipping, the address score stays 123 and no address dialog is
     * chosen. With instrument 127 and address 126, only the address edit dialog opens; with both
     * 126, the combined one. Otherwise the request is sent with the instrument id, the address id
     * from street, the preauth choice, the legal docs, the chosen wallet option and the balance
     * mode.
     */
    private void requestMaskedWallet() {
        if (latencyTracker == null || latencyTrace == null) {
            latencyTracker = new AnalyticsTimer("get_masked_wallet");
            latencyTrace = latencyTracker.start();
        }
        InAppSessionRequest req = new InAppSessionRequest();
        // req.header is the fragment's own walletRequest object, so setting the transaction id
        // here also changes walletRequest.
        req.header = walletRequest;
        req.header.b = paymentModel.text;
        int instrumentResultCode = scoreInstrument(paymentModel.itemSpec);
        int addressResultCode = 123;
        if (requiresShippingAddress) {
            addressResultCode = scoreAddress(paymentModel.details);
        }
        PaymentEditDialog dialog = null;
        // 126 means a missing phone number for both scores. The edit dialog collects it before the
        // masked wallet is requested, and onInstrumentAndAddressSaved calls this again afterwards.
        if (instrumentResultCode == 126) {
            if (addressResultCode == 126) {
                dialog = PaymentEditDialog.newInstance(paymentModel.itemSpec,
                        paymentModel.details,
                        buyFlowConfig,
                        account,
                        selectableItems);
            } else {
                dialog = PaymentEditDialog.newInstance(paymentModel.itemSpec,
                        buyFlowConfig,
                        account,
                        selectableItems);
            }
        } else if (addressResultCode == 126) {
            dialog = PaymentEditDialog.newInstance(paymentModel.details,
                    buyFlowConfig,
                    account,
                    selectableItems);
        }
        if (dialog != null) {
            dialog.listener = this;
            dialog.show(getFragmentManager(), "ChooseMethodsFragment.AddPhoneNumberDialog");
        } else {
            req.token = paymentModel.itemSpec.id;
            if (requiresShippingAddress) {
                req.locale = paymentModel.details.street;
            }
            AnalyticsHelper helper = AnalyticsHelper.getTracker(getActivity(), buyFlowConfig);
            // The preauth choice counts only while its container is visible; either way the
            // outcome is logged as requested, not_requested or not_shown.
            if (preauthContainer.getVisibility() == View.VISIBLE) {
                req.flagged = preauthCheckBox.isChecked();
                WalletAnalytics.trackEvent(helper,
                        "choose_methods",
                        "preauth",
                        req.flagged ? "requested" : "not_requested",
                        null);
            } else {
                WalletAnalytics.trackEvent(helper, "choose_methods", "preauth", "not_shown", null);
            }
            if (legalDocs != null) {
                req.tags = WalletUtils.toNonEmptyStrings(legalDocs);
            }
            String walletOptionId;
            if (paymentModel.extraProto == null) {
                walletOptionId = null;
            } else {
                walletOptionId = paymentModel.extraProto.a;
            }
            req.mode = isWalletBalanceChecked() ? 1 : 0;
            walletService.getMaskedWallet(req, getCart(), walletOptionId, false);
            paymentModel.flag = true;
        }
    }

    /**
     * Does nothing while a child activity is open or the activity is finishing. With waitForResult
     * true the request goes out only when the cached-items experiment is on, so with the flag off
     * only the spinner step runs. The mode-1 request reuses walletRequest with the current
     * transaction id.
     */
    private void loadWalletItems(boolean waitForResult, boolean showSpinner) {
        if (!waitingForActivityResult && !getActivity().isFinishing()) {
            if (showSpinner) {
                setLoadingState(true);
            }
            if (!waitForResult || ExperimentFlags.cachedWalletItemsEnabled.get()) {
                if (paymentModel.text != null) {
                    walletRequest.b = paymentModel.text;
                }
                ItemDetails request = new ItemDetails();
                request.header = walletRequest;
                request.mode = 1;
                walletService.getWalletItems(request, waitForResult);
            }
        }
    }

    /**
     * The immediate flow is chosen purely by whether the arguments carried an immediate
     * full-wallet request.
     */
    final boolean isImmediateFlow() {
        return immediateFullWalletRequest != null;
    }

    /**
     * Null in the immediate flow, which has no masked request; getMerchantId below follows the
     * same rule.
     */
    final Cart getCart() {
        return maskedWalletRequest != null ? maskedWalletRequest.cart : null;
    }

    final String getMerchantId() {
        if (maskedWalletRequest != null) {
            return maskedWalletRequest.merchantTransactionId;
        }
        return null;
    }

    /**
     * Changes the spinner and the enabled state of the inputs only when the wanted state differs
     * from what the indicator shows, so repeated calls cost nothing. The continue button is
     * refreshed either way.
     */
    private void updateUiEnabledState() {
        boolean showSpinner = pendingLoadCount > 0;
        if (showSpinner != isSpinnerShowing()) {
            progressSpinnerListener.setLoading(showSpinner);
            instrumentSelector.setEnabled(!showSpinner);
            addressSelector.setEnabled(!showSpinner);
            walletOptionsSelector.setEnabled(!showSpinner);
            preauthCheckBox.setEnabled(!showSpinner);
            preauthLink.setEnabled(!showSpinner);
            termsOfServiceText.setEnabled(!showSpinner);
            walletBalanceCheckBox.setEnabled(!showSpinner);
        }
        updateContinueButton();
    }

    /**
     * The immediate flow swaps the content for the card-generation view. On first use it shows a
     * blank card and posts the view itself as a Runnable after one second, shows the instrument's
     * name in upper case, and resets the spinner count. The masked flow just adds a spinner step.
     */
    final void showCardGeneration() {
        if (isImmediateFlow()) {
            cardGenerationContainer.setVisibility(View.VISIBLE);
            CreditCardGenerationView creditCardGenerationView =
                    (CreditCardGenerationView) cardGenerationContainer
                            .findViewById(R.id.credit_card_generation_view);
            if (!creditCardGenerationView.shownInitialBlankCard) {
                creditCardGenerationView.shownInitialBlankCard = true;
                creditCardGenerationView.stopAnimation();
                creditCardGenerationView.setCardNumber("XXXX", true);
                creditCardGenerationView
                        .postDelayed(creditCardGenerationView, 1000L);
            }
            // Dereferences the instrument's amount info, so the selected instrument must carry it.
            String name = paymentModel.itemSpec.amount.info.serialNumber;
            creditCardGenerationView.nameView.setText(name.toUpperCase());
            rootContainer.setVisibility(View.INVISIBLE);
            buttonBar.setVisibility(View.GONE);
            resetLoadingCount();
        } else {
            setLoadingState(true);
        }
        paymentsListener.setEnabledState(false);
    }

    /**
     * Clamped at zero: from 0, a false call stays 0; true, true, false leaves 1, so the spinner
     * stays on.
     */
    private void setLoadingState(boolean enabled) {
        pendingLoadCount = Math.max(0, pendingLoadCount + (enabled ? 1 : -1));
        updateUiEnabledState();
    }

    /**
     * Forces the count to zero, for example when a resume or the card view replaces any earlier
     * loading state.
     */
    private void resetLoadingCount() {
        pendingLoadCount = 0;
        updateUiEnabledState();
    }

    private boolean isSpinnerShowing() {
        return progressSpinnerListener.isShowing();
    }

    /**
     * Continue is enabled only with no spinner, no card generation on screen, a selected
     * instrument and, when shipping is required, a selected address.
     */
    final void updateContinueButton() {
        boolean enabled = !isSpinnerShowing() && cardGenerationContainer.getVisibility() != View.VISIBLE
                && paymentModel.itemSpec != null
                && (!requiresShippingAddress || paymentModel.details != null);
        buttonBar.setButtonsEnabled(enabled);
    }

    /**
     * Finishes with RESULT_FIRST_USER and an intent carrying the error code and a masked wallet
     * with the merchant transaction id, plus the transaction id when one is known.
     */
    private void finishWithError(int errorCode) {
        Intent result = new Intent();
        result.putExtra("com.android.cts.gms.wallet.EXTRA_ERROR_CODE", errorCode);
        MaskedWalletBuilder builder = MaskedWallet.newBuilder()
                .setMerchantTransactionId(getMerchantId());
        if (!TextUtils.isEmpty(paymentModel.text)) {
            builder.setGoogleTransactionId(paymentModel.text);
        }
        result.putExtra("com.android.cts.gms.wallet.EXTRA_MASKED_WALLET", builder.wallet);
        finishActivityWithResult(Activity.RESULT_FIRST_USER, result);
    }

    /**
     * When detached, the result is stored; onSaveInstanceState keeps it and onAttach delivers it
     * later. Otherwise the activity finishes and any running latency timer is marked, reported and
     * cleared, so each request is timed at most once.
     */
    private void finishActivityWithResult(int resultCode, Intent data) {
        Activity activity = getActivity();
        if (activity == null) {
            pendingResultCode = resultCode;
            pendingResultData = data;
            return;
        }
        activity.setResult(resultCode, data);
        activity.finish();
        if (latencyTracker != null && latencyTrace != null) {
            latencyTracker.mark(latencyTrace, "click_to_activity_result");
            AddressUtils.reportTiming(getActivity(), latencyTracker);
            latencyTracker = null;
            latencyTrace = null;
        }
    }

    /**
     * Every child launch sets the waiting flag, marks the fragment as not resumed and adds a
     * spinner step. onActivityResult clears the flag and removes the step.
     */
    @Override
    public final void startActivityForResult(Intent intent, int requestCode) {
        waitingForActivityResult = true;
        isResumed = false;
        setLoadingState(true);
        super.startActivityForResult(intent, requestCode);
        getActivity().overridePendingTransition(WalletUiUtils
                .getEnterAnimation(buyFlowConfig), 0);
    }

    /**
     * Returns with request code 502. The supported countries are passed with the address and phone
     * needs and both disallow lists.
     */
    private void startAddInstrumentActivity(int defaultAddressIndex) {
        Intent startActivity = WalletIntents.createAddInstrumentIntent(buyFlowConfig, account,
                "US", supportedCountries, requireFullAddress, requirePhoneNumber,
                disallowedCardTypes, disallowedCategories, 0, null, null, selectableItems);
        startActivityForResult(startActivity, 502);
    }

    /**
     * Returns with request code 504. The given address is passed as the default, for example when
     * a billing address is being added.
     */
    private void startUpdateInstrumentActivity(ItemSpec instrument, Address2 defaultAddress) {
        startActivityForResult(WalletIntents.createUpdateInstrumentIntent(buyFlowConfig, account,
                instrument, requireFullAddress, requirePhoneNumber, null, null,
                selectableItems, defaultAddress),
                504);
    }

    /**
     * Returns with request code 503 and is limited to the allowed shipping countries; the given
     * address, if any, is passed as the default.
     */
    private void startAddAddressActivity(Address2 defaultAddress) {
        startActivityForResult(WalletIntents
                .createAddAddressIntent(buyFlowConfig, account, null,
                        allowedShippingCountries, null, null, selectableItems,
                        defaultAddress,
                        requirePhoneNumber), 503);
    }

    private void startUpdateAddressActivity(Address2 address) {
        startActivityForResult(WalletIntents
                .createUpdateAddressIntent(buyFlowConfig, account, address, allowedShippingCountries,
                        null, null, selectableItems, requirePhoneNumber),
                505);
    }

    /**
     * Derives request rules from a wallet-items response. Type 8 forces requireFullAddress on, and
     * nothing here turns it back off. An active flag gives the card types {0, 5, 3}; otherwise {0,
     * 5}. selectableItems and legalDocs are rebuilt each time.
     */
    private void processWalletItems(PurchaseRequest2 response) {
        int i$ = 0;
        CheckoutResponse info = response.header;
        if (ArrayUtils.contains(info.types, 8)) {
            requireFullAddress = true;
        }
        if (info.active) {
            int length = defaultDisallowedCardTypes.length;
            disallowedCardTypes = Arrays.copyOf(defaultDisallowedCardTypes, length + 1);
            disallowedCardTypes[length] = 3;
        } else {
            disallowedCardTypes = defaultDisallowedCardTypes;
        }
        selectableItems = new ArrayList<>();
        if (response.options.length > 0) {
            for (Address2 address : response.options) {
                selectableItems.add(address);
            }
        }
        if (response.items.length > 0) {
            ItemSpec[] itemArr = response.items;
            int len$ = itemArr.length;
            for (; i$ < len$; i$++) {
                ItemSpec item = itemArr[i$];
                if (item.amount != null) {
                    selectableItems.add(item.amount);
                }
            }
        }
        if (info.rows.length > 0) {
            legalDocs = info.rows;
        } else {
            legalDocs = null;
        }
    }

    /**
     * The immediate flow hides the info area entirely; an empty description uses INVISIBLE, which
     * keeps its space in the layout.
     */
    private void updateInfoMessage(CheckoutResponse info) {
        if (isImmediateFlow()) {
            infoContainer.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(info.description)) {
            infoText.setText(info.description);
            infoContainer.setVisibility(View.VISIBLE);
        } else {
            infoContainer.setVisibility(View.INVISIBLE);
        }
    }

    // Returns 127 when the instrument can be used, otherwise a code telling why it cannot.
    private int scoreInstrument(ItemSpec instrument) {
        int instrumentResult = 119;
        // Checks run in order and the first hit decides. For example, an instrument of kind 2 with
        // debit cards disallowed scores 122 before its card type is looked at.
        if (instrument == null) {
            instrumentResult = 117;
        } else {
            int instrumentCategory = instrument.kind;
            int cardType = instrument.step;
            // onAttach only puts 1 and 2 into this array, so the throwing branch is reached only
            // if that changes.
            if (ArrayUtils.contains(disallowedCategories, instrumentCategory)) {
                switch (instrumentCategory) {
                    case 1:
                        instrumentResult = 123;
                        break;
                    case 2:
                        instrumentResult = 122;
                        break;
                    default:
                        throw new IllegalStateException(
                                "Unexpected instrument category: " + instrumentCategory);
                }
            } else if (ArrayUtils.contains(disallowedCardTypes, cardType)) {
                // A disallowed card type of 3 scores 121 and any other disallowed type scores 120.
                instrumentResult = cardType == 3 ? 121 : 120;
            } else {
                // When the instrument lists categories, it scores 125 only if every entry is 2.
                // Any other entry returns the starting 119 at once.
                if (instrument.categories.length > 0) {
                    for (int reason : instrument.categories) {
                        if (reason != 2) {
                            return instrumentResult;
                        }
                    }
                    return 125;
                }
                // Mode 1 scores 124 for a minimal address when a full address is required, then
                // 126 for a missing phone when a phone is required, else 127. Mode 2 scores 118,
                // and any other mode keeps 119.
                switch (instrument.mode) {
                    case 1:
                        instrumentResult = requireFullAddress
                                && WalletUtils.isMinimalAddress(instrument.amount) ? 124
                                : requirePhoneNumber
                                        && !WalletUtils.hasPhoneNumber(instrument.amount)
                                        ? 126 : 127;
                        break;
                    case 2:
                        instrumentResult = 118;
                        break;
                    default:
                        break;
                }
            }
        }
        return instrumentResult;
    }

    /**
     * Tries an exact match first and falls back to a similar one; it returns null when neither
     * matches or when instrument is null.
     */
    private ItemSpec findMatchingInstrument(ItemSpec[] instruments, ItemSpec instrument) {
        ItemSpec matching = WalletUtils.findInstrument(instruments, instrument);
        return matching == null
                ? WalletUtils.findSimilarInstrument(instruments, instrument,
                instrumentMatcherListener)
                : matching;
    }

    /**
     * Score 127 does nothing. Every other score clears awaitingPrompt and, if prompts are allowed
     * and none is pending, queues the matching category-201 prompt. 125 and 126 share the upgrade
     * prompt, while 117 through 120 fall to choose-alternative.
     */
    private void queueInstrumentAction(ItemSpec instrument, int instrumentResult,
            ItemSpec[] instruments) {
        if (instrumentResult != 127) {
            awaitingPrompt = false;
            switch (instrumentResult) {
                case 121:
                    if (!requiredActionDismissed && walletItemsReceived &&
                            pendingDialogRequest == null) {
                        pendingDialogRequest = new FlowParams(this, 201,
                                RequiredActionDialogFragment
                                        .createSelectedAmexDisallowed(buyFlowConfig),
                                (byte) 0);
                    }
                    break;
                case 122:
                    if (!requiredActionDismissed && walletItemsReceived &&
                            pendingDialogRequest == null) {
                        pendingDialogRequest = new FlowParams(this, 201,
                                RequiredActionDialogFragment
                                        .createSelectedDebitDisallowed(buyFlowConfig),
                                (byte) 0);
                    }
                    break;
                case 123:
                    if (!requiredActionDismissed && walletItemsReceived &&
                            pendingDialogRequest == null) {
                        pendingDialogRequest = new FlowParams(this, 201,
                                RequiredActionDialogFragment
                                        .createSelectedPrepaidDisallowed(buyFlowConfig),
                                (byte) 0);
                    }
                    break;
                case 124:
                    if (!requiredActionDismissed && walletItemsReceived &&
                            pendingDialogRequest == null) {
                        pendingDialogRequest = new FlowParams(this, 201,
                                RequiredActionDialogFragment
                                        .createFullBillingAddress(instrument, instruments,
                                                selectableItems,
                                                requirePhoneNumber,
                                                buyFlowConfig), (byte) 0);
                    }
                    break;
                case 125:
                case 126:
                    if (!requiredActionDismissed && walletItemsReceived &&
                            pendingDialogRequest == null) {
                        pendingDialogRequest = new FlowParams(this, 201,
                                RequiredActionDialogFragment
                                        .createUpgradeInstrument(instruments,
                                                requireFullAddress, requirePhoneNumber,
                                                disallowedCardTypes,
                                                disallowedCategories, buyFlowConfig),
                                (byte) 0);
                    }
                    break;
                default:
                    if (!requiredActionDismissed && walletItemsReceived &&
                            pendingDialogRequest == null) {
                        pendingDialogRequest = new FlowParams(this, 201,
                                RequiredActionDialogFragment
                                        .createChooseAlternativeInstrument(instruments,
                                                requireFullAddress, requirePhoneNumber,
                                                disallowedCardTypes, disallowedCategories,
                                                buyFlowConfig), (byte) 0);
                    }
                    break;
            }
        }
    }

    /**
     * Picks in this order: a match for the previous choice, the first active instrument, the first
     * one scoring 127, and otherwise null. An active instrument is returned even when it is
     * unusable; updateInstruments then clears it because its score is not 127.
     */
    private ItemSpec pickDefaultInstrument(ItemSpec[] instruments, ItemSpec instrument) {
        ItemSpec candidate = findMatchingInstrument(instruments, instrument);
        if (candidate != null) {
            return candidate;
        }
        boolean set = false;
        int len$ = instruments.length;
        for (int i$ = 0; i$ < len$; i$++) {
            candidate = instruments[i$];
            if (candidate.active) {
                set = true;
                break;
            }
        }
        if (set) {
            return candidate;
        }
        len$ = instruments.length;
        for (int i$ = 0; i$ < len$; i$++) {
            candidate = instruments[i$];
            if (scoreInstrument(candidate) == 127) {
                return candidate;
            }
        }
        return null;
    }

    /**
     * Chooses and checks the instrument from a response. firstValue 1 matches the remembered
     * choice, records the outcome in fields and reacts by secondValue. firstValue 0 picks a
     * default and queues prompts. Other values only re-find the current choice. Anything not
     * scoring 127 is dropped, and the selector is refreshed unless a child activity is open.
     */
    private void updateInstruments(PurchaseRequest2 response, RequestFields fields) {
        int instrumentScore;
        ItemSpec instrument;
        boolean matched;
        ItemSpec[] instruments = response.items;
        if (paymentModel.firstValue == 1) {
            if (paymentModel.secondItemSpec != null) {
                instrument = WalletUtils
                        .findInstrument(instruments, paymentModel.secondItemSpec);
                matched = instrument != null;
                if (!matched) {
                    instrument = WalletUtils.findSimilarInstrument(instruments,
                            paymentModel.secondItemSpec,
                            instrumentMatcherListener);
                }
                instrumentScore = scoreInstrument(instrument);
                // Records "found" or "matchFound" with the outcome. Blocking outcomes disable
                // fields; 124, 125 and 126 block only when secondValue is not 2, because
                // secondValue 2 opens the edit screen below.
                if (fields != null) {
                    int requestedAction = paymentModel.secondValue;
                    if (instrumentScore == 117) {
                        fields.setPair("notFound", "");
                        fields.enabled = false;
                    } else {
                        String matchResult = matched ? "found" : "matchFound";
                        switch (instrumentScore) {
                            case 118:
                                fields.setPair(matchResult, "declined");
                                fields.enabled = false;
                                break;
                            case 119:
                                fields.setPair(matchResult, "otherInvalid");
                                fields.enabled = false;
                                break;
                            case 120:
                            case 122:
                            case 123:
                                fields.setPair(matchResult, "otherDisallowed");
                                fields.enabled = false;
                                break;
                            case 121:
                                fields.setPair(matchResult, "amexDisallowed");
                                fields.enabled = false;
                                break;
                            case 124:
                                fields.setPair(matchResult, "minAddress");
                                if (requestedAction != 2) {
                                    fields.enabled = false;
                                }
                                break;
                            case 125:
                                fields.setPair(matchResult, "expired");
                                if (requestedAction != 2) {
                                    fields.enabled = false;
                                }
                                break;
                            case 126:
                                fields.setPair(matchResult, "missingPhone");
                                if (requestedAction != 2) {
                                    fields.enabled = false;
                                }
                                break;
                            case 127:
                                fields.setPair(matchResult, "valid");
                                break;
                            default:
                                Log.e("ChooseMethodsFragment",
                                        "unknown instrument score " +
                                                instrumentScore);
                                break;
                        }
                    }
                }
            } else {
                instrumentScore = 117;
                instrument = null;
            }
            // With no match and secondValue 1 or 2, a selected-instrument-not-found prompt is
            // queued.
            if (instrument == null) {
                switch (paymentModel.secondValue) {
                    case 1:
                    case 2:
                        if (!requiredActionDismissed && walletItemsReceived &&
                                pendingDialogRequest == null) {
                            pendingDialogRequest = new FlowParams(this, 201,
                                    RequiredActionDialogFragment
                                            .createSelectedInstrumentNotFound(buyFlowConfig),
                                    (byte) 0);
                        }
                        awaitingPrompt = false;
                        break;
                    default:
                        break;
                }
            } else if (paymentModel.secondValue == 2) {
                switch (instrumentScore) {
                    case 124:
                    case 125:
                    case 126:
                        startUpdateInstrumentActivity(instrument, null);
                        requiredActionDismissed = true;
                        instrument = findMatchingInstrument(instruments,
                                paymentModel.itemSpec);
                        instrumentScore = scoreInstrument(instrument);
                        break;
                    default:
                        break;
                }
            } else if (paymentModel.secondValue == 1) {
                queueInstrumentAction(instrument, instrumentScore, instruments);
            }
        } else if (paymentModel.firstValue == 0) {
            // An empty instrument list queues a new-instrument prompt and leaves the score at 117,
            // so nothing is selected.
            if (instruments.length == 0) {
                if (!requiredActionDismissed && walletItemsReceived &&
                        pendingDialogRequest == null) {
                    pendingDialogRequest = new FlowParams(this, 201,
                            RequiredActionDialogFragment.createNewInstrument(buyFlowConfig),
                            (byte) 0);
                }
                instrumentScore = 117;
                instrument = null;
            } else {
                instrument = pickDefaultInstrument(instruments, paymentModel.itemSpec);
                instrumentScore = scoreInstrument(instrument);
                queueInstrumentAction(instrument, instrumentScore, instruments);
            }
        } else {
            instrument = findMatchingInstrument(instruments, paymentModel.itemSpec);
            instrumentScore = scoreInstrument(instrument);
        }
        if (instrumentScore != 127) {
            instrument = null;
        }
        paymentModel.itemSpec = instrument;
        // While a child activity is open the selector is left alone; its result updates the
        // selection through onActivityResult.
        if (!waitingForActivityResult) {
            instrumentSelector.setBusy(isImmediateFlow());
            instrumentSelector.setChecked(requireFullAddress);
            instrumentSelector.setRequired(false);
            instrumentSelector.setDisabledIndices(disallowedCardTypes);
            instrumentSelector.setSelectedIndices(disallowedCategories);
            instrumentSelector.setItems(instruments);
            instrumentSelector.addItem(instrument);
            paymentModel.itemSpec = instrument;
            // Only the first pass (firstValue 0) stores the choice as the remembered instrument
            // that later cached passes match against.
            if (paymentModel.firstValue == 0) {
                paymentModel.secondItemSpec = instrument;
            }
        }
    }

    // Returns 127 when the address can be used, otherwise a code telling why it cannot.
    final int scoreAddress(Address2 address) {
        // Checks run in order: null 123, not selectable 124, minimal 125, missing phone when
        // required 126. A minimal address without a phone therefore scores 125. These codes do not
        // mean the same as the instrument codes.
        if (address == null) {
            return 123;
        } else if (!WalletUtils.isSelectable(address)) {
            return 124;
        } else if (WalletUtils.isMinimalAddress(address)) {
            return 125;
        } else if (requirePhoneNumber && (!WalletUtils.hasPhoneNumber(address))) {
            return 126;
        } else {
            return 127;
        }
    }

    /**
     * Returns null without searching when shipping is not required. Otherwise it tries an exact
     * match, then the first default address, then the first scoring 127, and finally null.
     */
    private Address2 findMatchingAddress(Address2[] addresses, Address2 address) {
        Address2 matching = null;
        if (requiresShippingAddress) {
            matching = WalletUtils.findAddress(addresses, address);
            if (matching == null) {
                for (Address2 candidate : addresses) {
                    if (candidate.isDefault) {
                        matching = candidate;
                        break;
                    }
                }
                if (matching == null) {
                    for (Address2 candidate : addresses) {
                        if (scoreAddress(candidate) == 127) {
                            matching = candidate;
                            break;
                        }
                    }
                }
            }
        }
        return matching;
    }

    /**
     * Hides the shipping section when shipping is not required. Otherwise it mirrors
     * updateInstruments: firstValue 1 matches the remembered address exactly, with no
     * similar-match fallback, records the outcome and reacts by secondValue. An empty list queues
     * a new-address prompt. firstValue 0 picks and queues. Other values only re-find the address.
     */
    private void updateAddresses(PurchaseRequest2 response, RequestFields fields) {
        if (!requiresShippingAddress) {
            addressSection.setVisibility(View.GONE);
            addressDivider.setVisibility(View.GONE);
            addressSelector.setVisibility(View.GONE);
        } else {
            Address2[] addresses = response.options;
            int addressScore = 123;
            Address2 address;
            if (paymentModel.firstValue == 1) {
                address = WalletUtils.findAddress(addresses, paymentModel.secondDetails);
                addressScore = scoreAddress(address);
                // Outcomes are recorded only when an address was remembered. 125 blocks unless
                // secondValue is 3, and 126 is recorded without blocking.
                if (fields != null && paymentModel.secondDetails != null) {
                    int requestedAction = paymentModel.secondValue;
                    if (addressScore == 123) {
                        fields.setSecondaryPair("notFound", "");
                        fields.enabled = false;
                    } else {
                        switch (addressScore) {
                            case 124:
                                fields.setSecondaryPair("found", "otherInvalid");
                                fields.enabled = false;
                                break;
                            case 125:
                                fields.setSecondaryPair("found", "minShippingAddress");
                                if (requestedAction != 3) {
                                    fields.enabled = false;
                                }
                                break;
                            case 126:
                                fields.setSecondaryPair("found", "missingPhone");
                                break;
                            case 127:
                                fields.setSecondaryPair("found", "valid");
                                break;
                            default:
                                Log.e("ChooseMethodsFragment",
                                        "unknown address score " + addressScore);
                                break;
                        }
                    }
                }
                boolean upgradeRequired = addressScore == 125 || addressScore == 126;
                // A missing address with secondValue 1 or 3 queues a category-202 not-found
                // prompt.
                if (address == null) {
                    switch (paymentModel.secondValue) {
                        case 1:
                        case 3:
                            if (!requiredActionDismissed && walletItemsReceived &&
                                    pendingDialogRequest == null) {
                                pendingDialogRequest = new FlowParams(this, 202,
                                        RequiredActionDialogFragment
                                                .createSelectedAddressNotFound(buyFlowConfig),
                                        (byte) 0);
                            }
                            awaitingPrompt = false;
                            break;
                        default:
                            break;
                    }
                } else if (paymentModel.secondValue != 3 || !upgradeRequired) {
                    if (paymentModel.secondValue == 1 && addressScore != 127) {
                        awaitingPrompt = false;
                        queueAddressAction(address, addresses, upgradeRequired);
                    }
                } else {
                    startUpdateAddressActivity(address);
                    requiredActionDismissed = true;
                    address = WalletUtils.findAddress(addresses, paymentModel.details);
                    addressScore = scoreAddress(address);
                }
            } else if (addresses.length == 0) {
                queueAddressAction(null, addresses, false);
                address = null;
            } else if (paymentModel.firstValue == 0) {
                address = findMatchingAddress(addresses, paymentModel.details);
                addressScore = scoreAddress(address);
                if (addressScore != 127) {
                    queueAddressAction(address, addresses,
                            addressScore == 125 || addressScore == 126);
                }
            } else {
                address = WalletUtils.findAddress(addresses, paymentModel.details);
                addressScore = scoreAddress(address);
            }
            // Only a usable address stays selected; the selector is refreshed and collapsed unless
            // a child activity is open.
            if (addressScore != 127) {
                address = null;
            }
            paymentModel.details = address;
            if (!waitingForActivityResult) {
                addressSelector.setAddresses(addresses);
                addressSelector.setAddress(address);
                addressSelector.setExpanded(false);
                paymentModel.details = address;
                if (paymentModel.firstValue == 0) {
                    paymentModel.secondDetails = address;
                }
            }
        }
    }

    private void updatePreauth(CheckoutResponse info) {
        if (isPreauthAvailable(info)) {
            preauthContainer.setVisibility(View.VISIBLE);
        } else {
            preauthContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Shown only when the request's k flag is set and the response lists sections. The earlier
     * choice is selected again, or else the first section. The label also depends on a resource
     * flag.
     */
    private void updateWalletOptions(CheckoutResponse info) {
        if (walletRequest.k && info.sections.length > 0) {
            Record selectedOption = paymentModel.extraProto;
            walletOptionsSelector.setItems(info.sections);
            if (selectedOption != null) {
                walletOptionsSelector.setSelectedItem(selectedOption);
            } else {
                walletOptionsSelector.setSelectedItem(info.sections[0]);
            }
            if (getResources().getBoolean(R.bool.show_wallet_options_label)) {
                walletOptionsHeader.setVisibility(View.VISIBLE);
            }
            walletOptionsDivider.setVisibility(View.VISIBLE);
            walletOptionsSelector.setVisibility(View.VISIBLE);
        } else {
            walletOptionsHeader.setVisibility(View.GONE);
            walletOptionsDivider.setVisibility(View.GONE);
            walletOptionsSelector.setVisibility(View.GONE);
        }
    }

    /**
     * The choice is stored in the model, and requestMaskedWallet sends it with the next
     * masked-wallet request.
     */
    @Override
    public final void onWobChosen(Record option) {
        paymentModel.extraProto = option;
    }

    /**
     * Never offered in the immediate flow; otherwise it needs info.removable true and
     * info.verified false.
     */
    private boolean isPreauthAvailable(CheckoutResponse info) {
        boolean preauthEligible = info.removable;
        boolean preauthDeclined = info.verified;
        return !isImmediateFlow() && preauthEligible && !preauthDeclined;
    }

    /**
     * The balance is offered only when info.hidden is set, metadata is present and its label
     * matches the currency: "USD" in the immediate flow, the masked request's currency code
     * otherwise. With response.mode 2 the checkbox is left as it was. When not offered, the
     * checkbox is hidden. If secondValue is 1 and it was checked, a category-204 prompt is queued
     * and fields is marked and disabled.
     */
    private void updateWalletBalance(PurchaseRequest2 response, RequestFields fields) {
        CheckoutResponse info = response.header;
        if (info.hidden && info.metadata != null
                ? isImmediateFlow()
                        ? ObjectUtils.equal(info.metadata.label, "USD")
                        : ObjectUtils.equal(info.metadata.label,
                                maskedWalletRequest.currencyCode)
                : false) {
            if (response.mode != 2) {
                walletBalanceCheckBox.setVisibility(View.VISIBLE);
                walletBalanceCheckBox.setText(getString(R.string.wallet_use_balance,
                        WalletUtils.formatMoney(info.metadata)));
            }
        } else {
            walletBalanceCheckBox.setVisibility(View.GONE);
            if (paymentModel.secondValue == 1 && walletBalanceCheckBox.isChecked()) {
                if (!requiredActionDismissed && walletItemsReceived &&
                        pendingDialogRequest == null) {
                    pendingDialogRequest = new FlowParams(this, 204,
                            RequiredActionDialogFragment
                                    .createWalletBalanceNotAvailable(buyFlowConfig),
                            (byte) 0);
                }
                awaitingPrompt = false;
                if (fields != null) {
                    fields.values[6] = "walletBalanceNotPermitted";
                    fields.enabled = false;
                }
            }
        }
    }

    /**
     * Makes the content visible; the layout change below is what releases the starting size.
     */
    final void showContent() {
        rootContainer.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // MATCH_PARENT and WRAP_CONTENT release the fixed starting size applied in onCreateView.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Does nothing without an open dialog. Otherwise it closes and removes the dialog, turns off
     * further prompts and takes one spinner step back.
     */
    private void dismissRequiredActionDialog() {
        if (requiredActionDialog != null) {
            requiredActionDialog.dismiss();
            getFragmentManager().beginTransaction().remove(requiredActionDialog).commit();
            requiredActionDialog = null;
            requiredActionDismissed = true;
            setLoadingState(false);
        }
    }

    /**
     * The required-action callbacks below each close the dialog first, then act. This one opens
     * the instrument editor with the given address as its default.
     */
    @Override
    public final void onAddBillingAddress(ItemSpec instrument, Address2 address) {
        dismissRequiredActionDialog();
        startUpdateInstrumentActivity(instrument, address);
    }

    @Override
    public final void onInstrumentSelected(ItemSpec instrument) {
        dismissRequiredActionDialog();
        instrumentSelector.addItem(instrument);
    }

    @Override
    public final void onNewInstrument() {
        dismissRequiredActionDialog();
        startAddInstrumentActivity(0);
    }

    @Override
    public final void onAddShippingAddress(Address2 address) {
        dismissRequiredActionDialog();
        startAddAddressActivity(address);
    }

    @Override
    public final void onShippingAddressSelected(Address2 address) {
        dismissRequiredActionDialog();
        addressSelector.setAddress(address);
    }

    @Override
    public final void onCancelled() {
        dismissRequiredActionDialog();
    }

    /**
     * Stores any saved instrument or address as both current and remembered, drops the cached
     * response, and asks again. requestMaskedWallet rescores, so a remaining 126 opens the edit
     * dialog once more.
     */
    @Override
    public final void onInstrumentAndAddressSaved(ItemSpec instrument, Address2 address) {
        if (instrument != null) {
            paymentModel.itemSpec = instrument;
            paymentModel.secondItemSpec = instrument;
            walletItemsResponse = null;
        }
        if (address != null) {
            paymentModel.details = address;
            paymentModel.secondDetails = address;
            walletItemsResponse = null;
        }
        requestMaskedWallet();
    }

    /**
     * Status 0 takes a spinner step back, 101 asks the callback to retry, and any other value
     * finishes with error 8.
     */
    @Override
    public final void onStatusChanged(int resultCode) {
        switch (resultCode) {
            case 0:
                setLoadingState(false);
                break;
            case 101:
                walletCallback.onServiceRetry();
                break;
            default:
                finishWithError(8);
                break;
        }
    }

    /**
     * When a prompt is already pending, a category-201 instrument prompt is dropped and all
     * prompts turned off, unless firstValue and secondValue are both 1. So with firstValue 0, a
     * bad instrument plus a bad address shows no prompt at all. Otherwise: no addresses gives a
     * new-address prompt, an upgrade gives an update prompt, and anything else gives
     * choose-alternative.
     */
    private void queueAddressAction(Address2 defaultAddress, Address2[] addresses,
            boolean upgradeRequired) {
        if (!requiredActionDismissed && walletItemsReceived) {
            if (pendingDialogRequest != null) {
                if (pendingDialogRequest.category == 201 &&
                        (paymentModel.firstValue != 1 ||
                                paymentModel.secondValue != 1)) {
                    pendingDialogRequest = null;
                    requiredActionDismissed = true;
                }
            } else if (addresses.length == 0) {
                pendingDialogRequest = new FlowParams(this, 202,
                        RequiredActionDialogFragment
                                .createNewShippingAddress(defaultAddress, selectableItems,
                                        allowedShippingCountries, requirePhoneNumber,
                                        buyFlowConfig),
                        (byte) 0);
            } else {
                if (upgradeRequired) {
                    pendingDialogRequest = new FlowParams(this, 202,
                            RequiredActionDialogFragment
                                    .createUpdateShippingAddress(Arrays.asList(addresses),
                                            requirePhoneNumber, buyFlowConfig), (byte) 0);
                } else {
                    pendingDialogRequest = new FlowParams(this, 202,
                            RequiredActionDialogFragment
                                    .createChooseAlternativeShippingAddress(
                                            Arrays.asList(addresses),
                                            requirePhoneNumber, buyFlowConfig), (byte) 0);
                }
            }
        }
    }

    /**
     * A checked but hidden checkbox does not count, because updateWalletBalance may hide it while
     * it keeps its checked state.
     */
    private boolean isWalletBalanceChecked() {
        return walletBalanceCheckBox.getVisibility() == View.VISIBLE &&
                walletBalanceCheckBox.isChecked();
    }
}
