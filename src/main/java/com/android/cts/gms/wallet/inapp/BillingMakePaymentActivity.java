/*
 * Runs the screen where the user picks a payment instrument, enters or confirms an amount and
 * submits a billing payment. onCreate checks the required intent extras, builds the request
 * message and the views, and attaches a PaymentFragment. That fragment's service connection
 * carries both the payment-options request and the payment request, and replies go to a
 * MakePaymentCallbacks instance registered on it. Choosing an instrument that needs an update, or
 * the done action, starts another activity for a result; waitingForActivityResult then holds back
 * the reload of the options until onActivityResult. The callback index, the model, the cached
 * options response and the error text survive recreation through the saved-state bundle.
 */
package com.android.cts.gms.wallet.inapp;

import android.accounts.Account;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.wallet.common.AnalyticsHelper;
import com.android.cts.gms.wallet.common.PaymentModel;
import com.android.cts.gms.wallet.common.WalletAnalytics;
import com.android.cts.gms.wallet.common.WalletUtils;
import com.android.cts.gms.wallet.common.ui.ButtonBar;
import com.android.cts.gms.wallet.common.ui.ExpanderContainer;
import com.android.cts.gms.wallet.common.ui.MoneyAmountInputView;
import com.android.cts.gms.wallet.common.ui.TopBarView;
import com.android.cts.gms.wallet.common.ui.WalletScrollView;
import com.android.cts.gms.wallet.common.ui.ErrorDialogFragment;
import com.android.cts.gms.wallet.common.ui.ErrorDialogListener;
import com.android.cts.gms.wallet.common.ui.AdapterHost;
import com.android.cts.gms.wallet.common.ui.FormView;
import com.android.cts.gms.wallet.common.ui.ItemSelectionListener;
import com.android.cts.gms.wallet.common.ui.FragmentInitializer;
import com.android.cts.gms.wallet.common.ui.BuyFlowFragments;
import com.android.cts.gms.wallet.common.ui.PaymentFragment;
import com.android.cts.gms.wallet.common.ui.BaseWalletActivity;
import com.android.cts.gms.wallet.common.ui.WalletUiUtils;
import com.android.cts.gms.wallet.common.ui.helper.ViewVisibilityGroup;
import com.android.cts.gms.wallet.shared.BuyFlowConfig;
import com.android.cts.gms.wallet.shared.ProtoUtils;
import com.android.cts.gms.wallet.shared.WalletIntents;
import com.android.cts.gms.wallet.service.WalletServiceCallback;

import java.util.ArrayList;

public class BillingMakePaymentActivity extends BaseWalletActivity implements View.OnClickListener, ErrorDialogListener, ItemSelectionListener {
    /**
     * The single tag under which the payment fragment is added in onCreate and found again in
     * getPaymentFragment, so a recreated activity finds the existing fragment instead of adding a
     * second one.
     */
    private static final String fragmentTag = PaymentFragment.buildTag("billingMakePayment");

    /**
     * Created in onClick when this field or its session is null, with the session taken from it at
     * once; clearMakePaymentTimer and clearMakePaymentTimerSession null both, so the next click
     * creates a new pair.
     */
    com.google.android.apps.common.a.a.i_2 makePaymentTimer;

    com.google.android.apps.common.a.a.h_2 makePaymentTimerSession;

    /**
     * Created only on a fresh onCreate, not after recreation, and nulled by the clear helpers.
     */
    com.google.android.apps.common.a.a.i_2 paymentOptionsTimer;

    com.google.android.apps.common.a.a.h_2 paymentOptionsTimerSession;
    ButtonBar buttonBar;
    PaymentAmountInputView amountInput;
    TextView summaryText;
    FormView paymentOptionsView;
    private PaymentFragment paymentFragment;
    CheckBox makeDefaultCheckBox;
    TextView instrumentErrorText;
    /**
     * One callback object for the activity's lifetime. reloadPaymentOptions registers it on the
     * fragment's service connection and saveServiceConnectionState unregisters it;
     * requestPaymentOptions also calls it directly to replay a cached response.
     */
    private final WalletServiceCallback serviceCallback = new MakePaymentCallbacks(this);
    /**
     * Holds the index of serviceCallback in the connection, recorded when the callback was
     * unregistered, or -1 when no index is held. It is stored in the bundle, passed back on
     * re-registration and then reset.
     */
    int serviceConnectionSavePoint = -1;
    TopBarView topBarView;
    ArrayList instrumentList;
    protected BuyFlowConfig buyFlowConfig;
    protected Account account;
    private com.google.checkout.inapp.proto.MessageValue pcidRequest;

    /**
     * Gathers the non-null amount of each item in the cart, in item order, and skips items without
     * one, so the list can be shorter than its initial capacity of the item count.
     */
    static ArrayList collectBillingAddresses(com.google.checkout.inapp.proto.ShoppingCart shoppingCart) {
        ArrayList arrayList = new ArrayList(shoppingCart.items.length);
        for (com.google.checkout.inapp.proto.ItemSpec itemSpec : shoppingCart.items) {
            if (itemSpec.amount != null) {
                arrayList.add(itemSpec.amount);
            }
        }
        return arrayList;
    }

    /**
     * The instrument that matches the one already in the payment model is preferred, and the
     * response's default instrument is the fallback. The chosen instrument is passed to addItem
     * only when needsInstrumentUpdate is false, so an instrument that needs an update is listed
     * but not added. The summary, the options and the amount input become visible only at this
     * point.
     */
    static void showPaymentOptions(BillingMakePaymentActivity activity, com.google.checkout.inapp.proto.ShoppingCart response) {
        com.google.checkout.inapp.proto.ItemSpec[] instruments = response.items;
        com.google.checkout.inapp.proto.ItemSpec selected = WalletUtils.findInstrument(instruments, activity.paymentModel.itemSpec);
        activity.paymentOptionsView.setItems(instruments);
        if (selected == null) {
            selected = WalletUtils.getDefaultInstrument(response);
        }
        if (selected != null && !needsInstrumentUpdate(selected)) {
            activity.paymentOptionsView.addItem(selected);
        }
        activity.paymentOptionsView.setVisibility(View.VISIBLE);
        activity.summaryText.setVisibility(View.VISIBLE);
        activity.amountInput.setVisibility(View.VISIBLE);
    }

    /**
     * Any dialog already held in the field is handed to a fragment transaction before a new type-1
     * dialog replaces it. The activity becomes its ErrorDialogListener, and its tag is the one
     * reloadPaymentOptions uses to find it again after recreation.
     */
    static void showMakePaymentNetworkErrorDialog(BillingMakePaymentActivity activity) {
        if (activity.makePaymentErrorDialog != null) {
            activity.getSupportFragmentManager().beginTransaction().a(activity.makePaymentErrorDialog).a();
        }
        activity.makePaymentErrorDialog = ErrorDialogFragment.newInstance(1);
        activity.makePaymentErrorDialog.listener = activity;
        activity.makePaymentErrorDialog.show(activity.getSupportFragmentManager(), "inapp.BillingMakePaymentActivity.MakePaymentNetworkErrorDialog");
    }

    /**
     * Follows the same steps as the payment error dialog, but with type 2 and its own field and
     * tag, so the two dialogs are tracked apart.
     */
    static void showPaymentOptionsNetworkErrorDialog(BillingMakePaymentActivity activity) {
        if (activity.paymentOptionsErrorDialog != null) {
            activity.getSupportFragmentManager().beginTransaction().a(activity.paymentOptionsErrorDialog).a();
        }
        activity.paymentOptionsErrorDialog = ErrorDialogFragment.newInstance(2);
        activity.paymentOptionsErrorDialog.listener = activity;
        activity.paymentOptionsErrorDialog.show(activity.getSupportFragmentManager(), "inapp.BillingMakePaymentActivity.PaymentOptionsNetworkErrorDialog");
    }

    // What MakePaymentCallbacks calls, in the order it calls them.

    /** The options timer and its session are dropped once reported. */
    static void clearPaymentOptionsTimer(BillingMakePaymentActivity activity) {
        activity.paymentOptionsTimer = null;
    }

    static void clearPaymentOptionsTimerSession(BillingMakePaymentActivity activity) {
        activity.paymentOptionsTimerSession = null;
    }

    /** The payment timer and its session are dropped once reported. */
    static void clearMakePaymentTimer(BillingMakePaymentActivity activity) {
        activity.makePaymentTimer = null;
    }

    static void clearMakePaymentTimerSession(BillingMakePaymentActivity activity) {
        activity.makePaymentTimerSession = null;
    }

    /**
     * Ends the screen with RESULT_FIRST_USER and no data, the same result onErrorDialogResult
     * gives for any call count other than 1000.
     */
    static void finishWithError(BillingMakePaymentActivity activity) {
        activity.finishWithResult(RESULT_FIRST_USER, null);
    }

    static void hideProgress(BillingMakePaymentActivity activity) {
        activity.setLoading(false);
    }

    /** The payment was accepted (status 4): the screen ends with RESULT_OK. */
    static void finishPaymentAccepted(BillingMakePaymentActivity activity) {
        activity.finishWithResult(RESULT_OK, null);
    }

    /** The payment was made (status 3): the screen ends with RESULT_OK. */
    static void finishPaymentMade(BillingMakePaymentActivity activity) {
        activity.finishWithResult(RESULT_OK, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BuyFlowFragments.attach(getSupportFragmentManager());
        FragmentInitializer.attach(getSupportFragmentManager());
        Intent intent = getIntent();
        buyFlowConfig = (BuyFlowConfig) intent.getParcelableExtra("com.android.cts.gms.wallet.buyFlowConfig");
        account = (Account) intent.getParcelableExtra("com.android.cts.gms.wallet.account");
        // All three extras are required, and a missing one fails its check with the given message
        // before anything is built.
        Preconditions.checkArgument(intent.hasExtra("com.android.cts.gms.wallet.pcid"), "PCID is required");
        Preconditions.checkArgument(intent.hasExtra("com.android.cts.gms.wallet.currencyCode"), "Currency code is required");
        Preconditions.checkArgument(intent.hasExtra("com.android.cts.gms.wallet.amountDueMicros"), "Micro amount is required");

        String pcid = intent.getStringExtra("com.android.cts.gms.wallet.pcid");
        // The pcid is wrapped once here. The same object becomes the merchant of every payment
        // request and the payload of every options request, and it is passed to the add-instrument
        // and update-instrument intents.
        com.google.checkout.inapp.proto.MessageValue messageWithValue = new com.google.checkout.inapp.proto.MessageValue();
        messageWithValue.value = pcid;
        pcidRequest = messageWithValue;

        String currencyCode = intent.getStringExtra("com.android.cts.gms.wallet.currencyCode");
        // A stored 0 passes the check below, while -1, which is also the default, fails it.
        long amountDueMicros = intent.getLongExtra("com.android.cts.gms.wallet.amountDueMicros", -1L);
        Preconditions.checkArgument(amountDueMicros >= 0L, "Micro amount must be >= 0");

        // The currency code goes into label and the micro value goes into id unchanged; for
        // example, USD with 2500000 gives label USD and id 2500000.
        com.google.checkout.inapp.proto.detail.Address3 money = new com.google.checkout.inapp.proto.detail.Address3();
        money.label = currencyCode;
        money.id = amountDueMicros;
        amountDue = money;


        // When WalletUiUtils.supportsLollipop is true, the expanded layout is used with the third
        // theme style set and a fullscreen window. Otherwise the plain layout is used with the
        // second style set.
        if (WalletUiUtils.supportsLollipop()) {
            WalletUiUtils.setupActivityTheme(this, buyFlowConfig, WalletUiUtils.thirdThemeStyles);
            setContentView(LayoutIds.billingMakePaymentExpanded);
            WalletUiUtils.makeWindowFullscreen(getWindow());
        } else {
            WalletUiUtils.setupActivityTheme(this, buyFlowConfig, WalletUiUtils.secondThemeStyles);
            setContentView(LayoutIds.billingMakePayment);
        }
        topBarView = (TopBarView) findViewById(ViewIds.top_bar);
        topBarView.setAccount(account);
        topBarView.clearTitle();
        // The same top bar is also handed to the base activity's field.
        super.topBarView = topBarView;
        setTitle(topBarView.getTitleIdOrDefault());
        
        summaryText = (TextView) findViewById(ViewIds.paymentSummary);
        paymentOptionsView = (FormView) findViewById(ViewIds.paymentOptions);
        paymentOptionsView.setListener(this);
        makeDefaultCheckBox = (CheckBox) findViewById(ViewIds.makeDefaultCheckbox);
        buttonBar = (ButtonBar) findViewById(ViewIds.buttonBar);
        instrumentErrorText = (TextView) findViewById(ViewIds.instrumentError);
        amountInput = (PaymentAmountInputView) findViewById(ViewIds.paymentAmount);
        // The expander container is looked up only on the Lollipop branch, where the options view
        // is added to it as an AdapterHost.
        if (WalletUiUtils.supportsLollipop()) {
            ExpanderContainer expanderContainer = (ExpanderContainer) findViewById(ViewIds.expander_container);
            expanderContainer.addChild((AdapterHost) paymentOptionsView);
        }
        // The scroll indicator's visibility group is attached only when a scroll view is found.
        WalletScrollView walletScrollView = WalletUiUtils.findScrollView((Activity) this, (View) null);
        if (walletScrollView != null) {
            walletScrollView.addScrollListener(new ViewVisibilityGroup(findViewById(ViewIds.scrollIndicator)));
        }
        buttonBar.setButtonClickListener(this);
        // On recreation the model, the wait flag, the cached options response, the save point and
        // the error text come back from the bundle written by onSaveInstanceState. The options
        // timer is not restarted and no screen view is logged.
        if (savedInstanceState != null) {
            paymentModel = (PaymentModel) savedInstanceState.getParcelable("model");
            waitingForActivityResult = savedInstanceState.getBoolean("waitingForActivityResult");
            if (savedInstanceState.containsKey("paymentOptionsPostResponse")) {
                paymentOptionsResponse = ProtoUtils.getProto(savedInstanceState, "paymentOptionsPostResponse", com.google.checkout.inapp.proto.ShoppingCart.class);
            }
            if (savedInstanceState.containsKey("serviceConnectionSavePoint")) {
                serviceConnectionSavePoint = savedInstanceState.getInt("serviceConnectionSavePoint", -1);
            }
            // Passing the saved text through showInstrumentError restores both the view and
            // errorText; a missing key yields null, which hides the view.
            showInstrumentError(savedInstanceState.getString("instrumentErrorTextData"));
        } else {
            paymentOptionsTimer = new com.google.android.apps.common.a.a.i_2("billing_get_payment_options");
            paymentOptionsTimerSession = paymentOptionsTimer.a();
            paymentModel = new PaymentModel();
            waitingForActivityResult = false;
            WalletAnalytics.logScreenView(AnalyticsHelper.getTracker(this, buyFlowConfig), buyFlowConfig.flowName, "make_payment");
        }
        // A fragment is added only when none exists under fragmentTag, so after recreation the
        // fragment manager's instance is reused and no duplicate is added.
        if (getPaymentFragment() == null) {
            paymentFragment = PaymentFragment.newInstance(1, buyFlowConfig, account);
            getSupportFragmentManager().beginTransaction().a(paymentFragment, fragmentTag).a();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // While another activity is open for a result, the reload is only flagged.
        // onActivityResult performs it when the result arrives, if the flag is still set.
        if (waitingForActivityResult) {
            needsReload = true;
        } else {
            reloadPaymentOptions();
        }
    }

    void reloadPaymentOptions() {
        needsReload = false;
        // The dialogs are looked up by tag because the fields are not restored on recreation, and
        // any dialog found gets this activity as its listener again.
        paymentOptionsErrorDialog = (ErrorDialogFragment) getSupportFragmentManager().a("inapp.BillingMakePaymentActivity.PaymentOptionsNetworkErrorDialog");
        makePaymentErrorDialog = (ErrorDialogFragment) getSupportFragmentManager().a("inapp.BillingMakePaymentActivity.MakePaymentNetworkErrorDialog");
        // The callback is registered before requestPaymentOptions runs and registered again
        // afterwards with the saved index. The index is then reset to -1 so the next pause records
        // a fresh one.
        getPaymentFragment().serviceConnection.registerCallback(this.serviceCallback);
        // While the options error dialog is showing, no new request is sent and the dialog's
        // result decides whether to retry.
        if (paymentOptionsErrorDialog != null) {
            paymentOptionsErrorDialog.listener = this;
        } else {
            requestPaymentOptions();
        }
        if (makePaymentErrorDialog != null) {
            makePaymentErrorDialog.listener = this;
        }
        getPaymentFragment().serviceConnection.registerCallback(this.serviceCallback, serviceConnectionSavePoint);
        serviceConnectionSavePoint = -1;
    }

    private void saveServiceConnectionState() {
        // onPause and onSaveInstanceState both call this method, and the guard makes it act once
        // per pause; without it, the second call would ask for the index after the callback was
        // already unregistered. reloadPaymentOptions resets the point to -1, which re-arms it.
        if (serviceConnectionSavePoint < 0) {
            serviceConnectionSavePoint = getPaymentFragment().serviceConnection.indexOfCallback(serviceCallback);
            getPaymentFragment().serviceConnection.unregisterCallback(serviceCallback);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        saveServiceConnectionState();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The bundle gets the index whether or not onPause has already run.
        saveServiceConnectionState();
        outState.putInt("serviceConnectionSavePoint", serviceConnectionSavePoint);
        outState.putParcelable("model", this.paymentModel);
        outState.putBoolean("waitingForActivityResult", waitingForActivityResult);
        // The cached response is written only when present, which matches the containsKey check in
        // onCreate.
        if (paymentOptionsResponse != null) {
            ProtoUtils.putProto(outState, "paymentOptionsPostResponse", paymentOptionsResponse);
        }
        outState.putString("instrumentErrorTextData", errorText);
    }

    private PaymentFragment getPaymentFragment() {
        // The fragment is looked up lazily by tag and cached. The result is null until a fragment
        // has been added, and onCreate tests for that null before adding one.
        if (paymentFragment == null) {
            paymentFragment = (PaymentFragment) getSupportFragmentManager().a(fragmentTag);
        }
        return paymentFragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The wait flag is cleared first so that requestPaymentOptions, reached through
        // reloadPaymentOptions below, is no longer blocked.
        waitingForActivityResult = false;
        switch (requestCode) {
            // 501 is the add-instrument request from onDone and 502 is the update request from
            // onItemAdded; any other code reaches only the common steps below.
            case 501:
                if (resultCode == RESULT_OK) {
                    Log.d("BillingMakePaymentActiv", "Successfully added an instrument");
                    // On success the returned instrument becomes the selection and the cached
                    // options are dropped. The next requestPaymentOptions then fetches a fresh
                    // list from the service instead of replaying the old one, and
                    // showPaymentOptions can match the new instrument.
                    com.google.checkout.inapp.proto.ItemSpec itemSpec = ProtoUtils.getProtoExtra(data, "com.android.cts.gms.wallet.instrument", com.google.checkout.inapp.proto.ItemSpec.class);
                    paymentOptionsResponse = null;
                    paymentModel.itemSpec = itemSpec;
                    break;
                } else if (resultCode == RESULT_CANCELED) {
                    Log.v("BillingMakePaymentActiv", "User canceled adding an instrument");
                    break;
                } else {
                    Log.v("BillingMakePaymentActiv", "Failed adding an instrument resultCode=" + resultCode);
                    break;
                }
            case 502:
                switch (resultCode) {
                    case RESULT_OK:
                        Log.d("BillingMakePaymentActiv", "Successfully updated an instrument");
                        com.google.checkout.inapp.proto.ItemSpec itemSpec2 = ProtoUtils.getProtoExtra(data, "com.android.cts.gms.wallet.instrument", com.google.checkout.inapp.proto.ItemSpec.class);
                        paymentOptionsResponse = null;
                        paymentModel.itemSpec = itemSpec2;
                        break;
                    case RESULT_CANCELED:
                        Log.v("BillingMakePaymentActiv", "User canceled updating an instrument");
                        break;
                    default:
                        Log.v("BillingMakePaymentActiv", "Failed updating an instrument resultCode=" + resultCode);
                        break;
                }
                break;
            default:
                break;
        }
        // Logging and reloading are skipped while the activity is finishing, and the reload runs
        // only if onResume flagged it while the result was pending.
        if (!isFinishing()) {
            WalletAnalytics.logScreenView(AnalyticsHelper.getTracker(this, buyFlowConfig), buyFlowConfig.flowName, "make_payment");
            if (needsReload) {
                reloadPaymentOptions();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // An invalid amount focuses the first bad field and sends nothing.
        if (!amountInput.validate()) {
            amountInput.moneyAmountInput.focusFirstInvalidField();
            return;
        }
        // A new timer pair is created only when either part is missing, so repeated clicks before
        // the callbacks clear them reuse the running pair.
        if (makePaymentTimer == null || makePaymentTimerSession == null) {
            makePaymentTimer = new com.google.android.apps.common.a.a.i_2("billing_make_payment");
            makePaymentTimerSession = makePaymentTimer.a();
        }
        com.google.checkout.inapp.proto.OrderInfo orderInfo = new com.google.checkout.inapp.proto.OrderInfo();
        orderInfo.merchant = pcidRequest;
        // This assumes an instrument is selected. updateButtonBar only enables the button when
        // paymentModel.itemSpec is non-null.
        orderInfo.signature = paymentModel.itemSpec.id;
        PaymentAmountInputView amountView = amountInput;
        com.google.checkout.inapp.proto.detail.Address3 amount;
        // The amount comes from the editable field when that field is visible, parsed with its
        // currency code; otherwise the fixed amount is used. An editable field that is not valid
        // gives a null amount.
        if (amountView.moneyAmountInput.getVisibility() == View.VISIBLE) {
            MoneyAmountInputView moneyInput = amountView.moneyAmountInput;
            if (moneyInput.amountField.isValid()) {
                CharSequence text = moneyInput.amountField.getText();
                amount = WalletUtils.parseMoney(moneyInput.currencyCode, text.toString());
            } else {
                amount = null;
            }
        } else {
            amount = amountView.fixedAmount;
        }
        orderInfo.address = amount;
        // The request is marked verified only when the checkbox is both visible and checked.
        if (makeDefaultCheckBox.getVisibility() == View.VISIBLE && makeDefaultCheckBox.isChecked()) {
            orderInfo.verified = true;
        }
        // Loading is set before the request goes out; the model's flag is set and any instrument
        // error is cleared after the request is sent.
        setLoading(true);
        getPaymentFragment().serviceConnection.makeBillingPayment(orderInfo);
        paymentModel.flag = true;
        showInstrumentError((String) null);
    }

    @Override
    public final void onErrorDialogResult(int responseType, int callCount) {
        // Only a call count of 1000 acts on the response type: type 1 requests the payment options
        // again, type 2 ends with RESULT_CANCELED, and any other type just clears loading. Every
        // other call count ends the screen with RESULT_FIRST_USER.
        if (callCount == 1000) {
            switch (responseType) {
                case 1:
                    requestPaymentOptions();
                    return;
                case 2:
                    finishWithResult(RESULT_CANCELED, null);
                    return;
                default:
                    setLoading(false);
                    return;
            }
        } else {
            finishWithResult(RESULT_FIRST_USER, null);
        }
    }

    @Override
    public final void updateEnabledState() {
        super.updateEnabledState();
        // While loading, the options list, the amount input and the checkbox are disabled, and
        // updateButtonBar applies the matching rule to the button.
        boolean shouldDisable = isLoading();
        paymentOptionsView.setEnabled(!shouldDisable);
        amountInput.setEnabled(!shouldDisable);
        makeDefaultCheckBox.setEnabled(!shouldDisable);
        updateButtonBar();
    }

    private void updateButtonBar() {
        // For example, after onItemAdded(null) the model holds null, so the button stays disabled
        // even once loading ends.
        boolean shouldEnableBuy = !isLoading() && paymentModel.itemSpec != null;
        buttonBar.setButtonsEnabled(shouldEnableBuy);
    }

    /**
     * Mirrors the text shown in instrumentErrorText so that onSaveInstanceState can store it.
     */
    String errorText = null;
    com.google.checkout.inapp.proto.detail.Address3 amountDue;
    boolean needsReload;
    PaymentModel paymentModel;

    final void showInstrumentError(String message) {
        // Null and empty text both hide and clear the view, and the message, null included, is
        // stored as errorText either way.
        if (TextUtils.isEmpty(message)) {
            instrumentErrorText.setVisibility(View.GONE);
            instrumentErrorText.setText((CharSequence) null);
        } else {
            instrumentErrorText.setText(message);
            instrumentErrorText.setVisibility(View.VISIBLE);
        }
        errorText = message;
    }

    ErrorDialogFragment makePaymentErrorDialog;
    ErrorDialogFragment paymentOptionsErrorDialog;
    /**
     * The last payment options response. When it is set, requestPaymentOptions replays it without
     * a service call; onActivityResult nulls it after an instrument is added or updated, which
     * forces a fresh fetch.
     */
    com.google.checkout.inapp.proto.ShoppingCart paymentOptionsResponse;
    final void requestPaymentOptions() {
        if (paymentOptionsResponse != null) {
            serviceCallback.onShoppingCartLoaded(paymentOptionsResponse);
            return;
        }
        // A request is sent only when no result is pending from another activity and the screen is
        // not finishing; otherwise nothing happens and loading is left as it was.
        if (!waitingForActivityResult && !isFinishing()) {
            com.google.checkout.inapp.proto.ProductReference productReference = new com.google.checkout.inapp.proto.ProductReference();
            productReference.payload = pcidRequest;
            getPaymentFragment().serviceConnection.getBillingPaymentOptions(productReference);
            setLoading(true);
        }
    }

    /**
     * Set in startActivityForResult and cleared in onActivityResult. While it is true, onResume
     * defers the reload and requestPaymentOptions sends nothing.
     */
    boolean waitingForActivityResult;

    @Override
    public final void onItemAdded(com.google.checkout.inapp.proto.ItemSpec itemSpec) {
        // An instrument that needs an update is not selected. Instead, the update screen opens
        // with request code 502, and onActivityResult selects the instrument it returns.
        if (needsInstrumentUpdate(itemSpec)) {
            startActivityForResult(WalletIntents.createUpdateInstrumentIntent(buyFlowConfig, account, itemSpec, true, false, null, pcidRequest, instrumentList, null), 502);
            return;
        }
        paymentModel.itemSpec = itemSpec;
        updateButtonBar();
        // The make-default box shows only when the response's name is non-empty and differs from
        // the selected instrument's id. For example, name A with selected id B shows the box,
        // while name A with id A hides it.
        if (itemSpec == null || TextUtils.isEmpty(paymentOptionsResponse.name) || paymentOptionsResponse.name.equals(itemSpec.id)) {
            makeDefaultCheckBox.setVisibility(View.GONE);
        } else {
            makeDefaultCheckBox.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onDone() {
        // Opens the add-instrument screen with request code 501, which onActivityResult handles.
        startActivityForResult(WalletIntents.createAddInstrumentIntent(buyFlowConfig, account, null, null, true, false, null, null, 0, null, pcidRequest, instrumentList), 501);
    }

    /**
     * Removing an item leaves the model's selection unchanged.
     */
    @Override
    public final void onItemRemoved(com.google.checkout.inapp.proto.ItemSpec itemSpec) {
    }

    /**
     * True for a non-null instrument that either has mode 1 and requires billing for its amount,
     * or satisfies hasOnlyCategoryTwo; null never counts as needing an update.
     */
    static boolean needsInstrumentUpdate(com.google.checkout.inapp.proto.ItemSpec itemSpec) {
        return itemSpec != null && ((itemSpec.mode == 1 && WalletUtils.isBillingRequired(itemSpec.amount)) || WalletUtils.hasOnlyCategoryTwo(itemSpec));
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // The flag is set before the launch, so an onResume that runs before onActivityResult
        // defers the reload. Every launch for a result in this class comes through here, including
        // 501 and 502, and each also gets the flow's enter animation.
        waitingForActivityResult = true;
        super.startActivityForResult(intent, requestCode);
        overridePendingTransition(WalletUiUtils.getEnterAnimation(buyFlowConfig), 0);
    }}
