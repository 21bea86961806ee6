/*
 * Activity screen where the user picks a primary and an optional backup payment instrument from a
 * list loaded through a PaymentFragment's service connection, then saves that choice. onCreate
 * reads the flow config, account and required pcid from the intent, builds the views, restores
 * saved state or starts a timer, and adds the service fragment if absent. On resume,
 * attachServiceCallback registers serviceCallback and either replays a cached ShoppingCart or
 * requests a fresh one. Pausing or saving state unregisters the callback and records its index.
 * Child activities can replace a selection, which drops the cached list so it reloads; the button
 * sends both chosen ids to the server.
 */
package com.android.cts.gms.wallet.inapp;

import android.accounts.Account;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.util.ArrayUtils;
import com.android.cts.gms.wallet.common.AnalyticsHelper;
import com.android.cts.gms.wallet.common.WalletAnalytics;
import com.android.cts.gms.wallet.common.WalletUtils;
import com.android.cts.gms.wallet.common.ui.AdapterHost;
import com.android.cts.gms.wallet.common.ui.BaseWalletActivity;
import com.android.cts.gms.wallet.common.ui.BuyFlowFragments;
import com.android.cts.gms.wallet.common.ui.ButtonBar;
import com.android.cts.gms.wallet.common.ui.ErrorDialogFragment;
import com.android.cts.gms.wallet.common.ui.ErrorDialogListener;
import com.android.cts.gms.wallet.common.ui.ExpanderContainer;
import com.android.cts.gms.wallet.common.ui.FormView;
import com.android.cts.gms.wallet.common.ui.FragmentInitializer;
import com.android.cts.gms.wallet.common.ui.ItemSelectionListener;
import com.android.cts.gms.wallet.common.ui.PaymentFragment;
import com.android.cts.gms.wallet.common.ui.TopBarView;
import com.android.cts.gms.wallet.common.ui.WalletScrollView;
import com.android.cts.gms.wallet.common.ui.WalletUiUtils;
import com.android.cts.gms.wallet.common.ui.helper.ViewVisibilityGroup;
import com.android.cts.gms.wallet.service.WalletServiceCallback;
import com.android.cts.gms.wallet.shared.BuyFlowConfig;
import com.android.cts.gms.wallet.shared.ProtoUtils;
import com.google.android.apps.common.analytics.timing.AnalyticsTimer;
import com.google.android.apps.common.analytics.timing.AnalyticsTimerSession;
import com.google.checkout.inapp.proto.ItemSpec;
import com.google.checkout.inapp.proto.MessageValue;
import com.google.checkout.inapp.proto.ProductReference;
import com.google.checkout.inapp.proto.ReceiptInfo;
import com.google.checkout.inapp.proto.ShoppingCart;
import com.google.checkout.inapp.proto.detail.Address2;

import java.util.ArrayList;

/**
 * Activity that allows the user to manage available payment instruments.
 */
public class BillingInstrumentManagementActivity extends BaseWalletActivity implements
        View.OnClickListener, ErrorDialogListener {

    private static final String TAG = "BillingInstrumentManagementActivity";
    private static final String instrumentFragmentTag = PaymentFragment
            .buildTag("billingInstrumentManagement");

    /**
     * Set just before a child activity is launched and cleared in onActivityResult. While true,
     * onResume holds off attaching the service callback and updateInstrumentSelections leaves the
     * selector views alone.
     */
    boolean activityResultPending = false;

    View loadingView;
    TopBarView topBar;
    ButtonBar buttonBar;
    FormView primaryInstrumentSelector;
    FormView backupInstrumentSelector;

    ErrorDialogFragment paymentOptionsErrorDialog;
    ErrorDialogFragment updateSettingsErrorDialog;

    private PaymentFragment serviceFragment;

    /**
     * Marks that onResume deferred attachServiceCallback because a result was pending, so
     * onActivityResult knows it must attach once the result is handled.
     */
    private boolean pendingPaymentOptionsRefresh;
    /**
     * Saved across recreation under "hasRequestedToUpdatePaymentSettings"; set after an update
     * request is sent and cleared through clearSettingsUpdateRequest.
     */
    boolean hasRequestedUpdatePaymentSettings = false;

    protected BuyFlowConfig buyFlowConfig;

    protected Account account;
    /**
     * The only errorCode onErrorDialogResult accepts; any other value throws.
     */
    private static final int ERROR_FOR_NETWORK_ERROR = 1000;

    /**
     * Holds the pcid from the intent; it is the payload of both the options request and the
     * settings update.
     */
    MessageValue paymentRequest;
    /**
     * Position serviceCallback had in the connection's callback list when it was unregistered; -1
     * means nothing is saved, which lets saveServiceConnectionState run its body once per detach.
     */
    int serviceConnectionSavePoint = -1;
    ArrayList instrumentList;
    /**
     * Cached options answer; when non-null, attachServiceCallback replays it instead of asking the
     * server, and onErrorDialogResult treats it as proof the failure came from the update step.
     */
    ShoppingCart paymentInstrumentsResponse;
    ItemSpec selectedPrimaryInstrument;
    ItemSpec selectedBackupInstrument;
    AnalyticsTimer paymentOptionsTracker;
    AnalyticsTimerSession paymentOptionsTrace;
    AnalyticsTimer updateSettingsTracker;
    AnalyticsTimerSession updateSettingsTrace;

    /**
     * The primary and backup selectors each get their own listener object, both holding this
     * activity.
     */
    ItemSelectionListener primaryInstrumentListener = new InstrumentPickListener(this);

    ItemSelectionListener backupInstrumentListener = new InstrumentEditListener(this);


    /**
     * One callback instance is kept for the activity's life so it can be found, unregistered and
     * registered again at the same index across pause and resume.
     */
    private final WalletServiceCallback serviceCallback =
            new BillingInstrumentServiceListener(this);

    // Static helpers called by BillingInstrumentServiceListener.

    /** The settings update is no longer in flight. */
    static void clearSettingsUpdateRequest(BillingInstrumentManagementActivity activity) {
        activity.hasRequestedUpdatePaymentSettings = false;
    }

    /** The server saved the payment settings: the screen ends with RESULT_OK. */
    static void finishUpdated(BillingInstrumentManagementActivity activity) {
        activity.finishWithResult(RESULT_OK, null);
    }

    /**
     * Dropping the timer and session makes submitUpdate start a new
     * "billing_update_payment_settings" timing on its next call.
     */
    static void clearUpdateSettingsTracker(BillingInstrumentManagementActivity activity) {
        activity.updateSettingsTracker = null;
    }

    static void clearUpdateSettingsTrace(BillingInstrumentManagementActivity activity) {
        activity.updateSettingsTrace = null;
    }

    /**
     * Clears the options timer started in onCreate, so a restored or retried flow does not reuse a
     * finished session.
     */
    static void clearPaymentOptionsTracker(BillingInstrumentManagementActivity activity) {
        activity.paymentOptionsTracker = null;
    }

    static void clearPaymentOptionsTrace(BillingInstrumentManagementActivity activity) {
        activity.paymentOptionsTrace = null;
    }

    /** An answer the screen can't use ends the flow with result 1, as the other screens do. */
    static void finishWithError(BillingInstrumentManagementActivity activity) {
        activity.finishWithResult(RESULT_FIRST_USER, null);
    }

    /**
     * Turns loading off, which the base class reflects through updateEnabledState re-enabling the
     * selectors and recomputing the button.
     */
    static void hideProgress(BillingInstrumentManagementActivity activity) {
        activity.setLoading(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fragment helpers are attached before any views or fragments are looked up or added.
        BuyFlowFragments.attach(getSupportFragmentManager());
        FragmentInitializer.attach(getSupportFragmentManager());

        Intent intent = getIntent();
        buyFlowConfig = intent.getParcelableExtra("com.android.cts.gms.wallet.buyFlowConfig");
        account = intent.getParcelableExtra("com.android.cts.gms.wallet.account");

        // The pcid extra is mandatory; without it creation stops here, before any view is
        // inflated.
        Preconditions.checkState(
                intent.hasExtra("com.android.cts.gms.wallet.pcid"),
                "Activity requires pcid extra!");
        String pcid = intent.getStringExtra("com.android.cts.gms.wallet.pcid");
        paymentRequest = new MessageValue();
        paymentRequest.value = pcid;

        // Lollipop and later use the material layout with the third theme styles and a fullscreen
        // window; older versions use the plain layout and second theme styles.
        if (WalletUiUtils.supportsLollipop()) {
            WalletUiUtils.setupActivityTheme(this, buyFlowConfig, WalletUiUtils.thirdThemeStyles);
            setContentView(LayoutIds.billing_instrument_management_material);
            WalletUiUtils.makeWindowFullscreen(getWindow());
        } else {
            WalletUiUtils.setupActivityTheme(this, buyFlowConfig, WalletUiUtils.secondThemeStyles);
            setContentView(LayoutIds.billing_instrument_management);
        }

        primaryInstrumentSelector = (FormView) findViewById(ViewIds.billing_primary_instrument);
        primaryInstrumentSelector.setListener(primaryInstrumentListener);
        backupInstrumentSelector = (FormView) findViewById(ViewIds.billing_backup_instrument);
        backupInstrumentSelector.setListener(backupInstrumentListener);
        // Only the material layout has an expander container, so the selectors are registered with
        // it only on that branch.
        if (WalletUiUtils.supportsLollipop()) {
            ExpanderContainer expanderContainer =
                    (ExpanderContainer) findViewById(ViewIds.expander_container);
            expanderContainer.addChild((AdapterHost) primaryInstrumentSelector);
            expanderContainer.addChild((AdapterHost) backupInstrumentSelector);
        }

        // A scroll view may be absent from the layout; the visibility group is attached only when
        // one is found.
        WalletScrollView scrollView = WalletUiUtils.findScrollView(this, null);
        if (scrollView != null) {
            scrollView.addScrollListener(
                    new ViewVisibilityGroup(findViewById(ViewIds.billing_instrument_content)));
        }
        loadingView = findViewById(ViewIds.billing_instrument_loading);
        topBar = (TopBarView) findViewById(ViewIds.top_bar);
        topBar.setAccount(account);
        topBar.clearTitle();
        // Hands the top bar to the base class field as well as keeping it locally.
        topBarView = topBar;
        setTitle(topBar.getTitleIdOrDefault());

        buttonBar = (ButtonBar) findViewById(ViewIds.button_bar);
        buttonBar.setButtonClickListener(this);

        // On recreation the saved flags, save point, cached response and both selections come
        // back; on a fresh start the options timer starts and the screen view is logged, so
        // neither repeats on rotation.
        if (savedInstanceState != null) {
            hasRequestedUpdatePaymentSettings =
                    savedInstanceState.getBoolean("hasRequestedToUpdatePaymentSettings");
            serviceConnectionSavePoint =
                    savedInstanceState.getInt("serviceConnectionSavePoint", -1);
            paymentInstrumentsResponse =
                    ProtoUtils.getProto(savedInstanceState, "paymentInstrumentsResponse",
                            ShoppingCart.class);

            selectedPrimaryInstrument =
                    ProtoUtils.getProto(savedInstanceState, "selectedPrimaryInstrument",
                            ItemSpec.class);
            selectedBackupInstrument =
                    ProtoUtils.getProto(savedInstanceState, "selectedBackupInstrument",
                            ItemSpec.class);
            activityResultPending = savedInstanceState.getBoolean("waitingForActivityResult");
        } else {
            paymentOptionsTracker = new AnalyticsTimer(
                    "billing_get_payment_options");
            paymentOptionsTrace = paymentOptionsTracker.start();
            WalletAnalytics.logScreenView(AnalyticsHelper.getTracker(this, buyFlowConfig),
                    buyFlowConfig.flowName, "instrument_management");
        }

        // The service fragment is added only when none exists under instrumentFragmentTag, so
        // after recreation the existing fragment and its connection are reused.
        if (getServiceFragment() == null) {
            serviceFragment = PaymentFragment.newInstance(1,
                    buyFlowConfig, account);
            getSupportFragmentManager().beginTransaction()
                    .add(serviceFragment, instrumentFragmentTag).a();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // With a child activity still open, attaching is deferred; onActivityResult finishes the
        // job.
        if (activityResultPending) {
            pendingPaymentOptionsRefresh = true;
        } else {
            attachServiceCallback();
        }
    }

    private void attachServiceCallback() {
        // Error dialogs are looked up by the same tags used in showErrorDialog, so dialogs
        // restored by the fragment manager after recreation get this new activity as their
        // listener.
        pendingPaymentOptionsRefresh = false;

        paymentOptionsErrorDialog = (ErrorDialogFragment)
                getSupportFragmentManager().findFragmentByTag("inapp.BillingInstrumentManagementActivity"
                        + ".PaymentOptionsNetworkErrorDialog");
        updateSettingsErrorDialog = (ErrorDialogFragment)
                getSupportFragmentManager().findFragmentByTag("inapp.BillingInstrumentManagementActivity"
                        + ".UpdatePaymentSettingsNetworkErrorDialog");

        getServiceFragment().serviceConnection.registerCallback(serviceCallback);

        // While the options error dialog is showing, no new request is made; the user's choice in
        // it decides the retry. Otherwise a cached response is replayed through the callback, or a
        // network request is sent.
        if (paymentOptionsErrorDialog != null) {
            paymentOptionsErrorDialog.listener = this;
        } else {
            if (paymentInstrumentsResponse != null) {
                serviceCallback.onShoppingCartLoaded(paymentInstrumentsResponse);
            } else {
                requestInstruments();
            }
        }

        if (updateSettingsErrorDialog != null) {
            updateSettingsErrorDialog.listener = this;
        }
        // Registers again at the saved index, then resets the save point to -1 so the next pause
        // records a fresh position.
        getServiceFragment().serviceConnection.registerCallback(serviceCallback,
                serviceConnectionSavePoint);
        serviceConnectionSavePoint = -1;
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Unregisters the callback while paused so service answers are not delivered to an
        // inactive screen.
        saveServiceConnectionState();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Runs the same detach as onPause; the save point guard makes a second call a no-op, so
        // the index saved here is the one recorded first.
        saveServiceConnectionState();

        outState.putInt("serviceConnectionSavePoint", serviceConnectionSavePoint);
        outState.putBoolean("waitingForActivityResult", activityResultPending);
        outState.putBoolean("hasRequestedToUpdatePaymentSettings",
                hasRequestedUpdatePaymentSettings);

        // Only non-null protos are written, so a missing key on restore stands for no response or
        // no selection.
        if (paymentInstrumentsResponse != null) {
            ProtoUtils.putProto(outState, "paymentInstrumentsResponse",
                    paymentInstrumentsResponse);
        }
        if(selectedPrimaryInstrument != null) {
            ProtoUtils.putProto(outState, "selectedPrimaryInstrument",
                    selectedPrimaryInstrument);
        }
        if (selectedBackupInstrument != null) {
            ProtoUtils.putProto(outState, "selectedBackupInstrument",
                    selectedBackupInstrument);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result has arrived, so the pending flag is cleared before anything else;
        // updateInstrumentSelections and onResume both read it.
        activityResultPending = false;

        switch (requestCode) {
            // Codes 501 and 502 come from adding an instrument, 503 and 504 from updating one; odd
            // codes touch the primary, even ones the backup. On RESULT_OK the returned instrument
            // becomes the selection and the cached response is dropped so the list reloads with
            // it.
            case 501:
                if (resultCode == Activity.RESULT_OK) {
                    Log.d(TAG, "Successfully added a primary instrument");
                    // Add results read the instrument with getProtoExtra, while the update cases
                    // below parse a byte array extra with fromBytes.
                    ItemSpec newInstrument =
                            ProtoUtils.getProtoExtra(data, "com.android.cts.gms.wallet.instrument",
                                    ItemSpec.class);
                    // Nulling the cache forces attachServiceCallback to request the list again
                    // instead of replaying the stale one.
                    paymentInstrumentsResponse = null;
                    selectedPrimaryInstrument = newInstrument;
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    Log.v(TAG, "User canceled adding a primary instrument");
                } else {
                    Log.v(TAG,
                            "Failed adding a primary instrument resultCode="
                            + resultCode);
                }
                break;
            case 502:
                if (resultCode == Activity.RESULT_OK) {
                    Log.d(TAG, "Successfully added a backup instrument");
                    ItemSpec newInstrument =
                            ProtoUtils.getProtoExtra(data, "com.android.cts.gms.wallet.instrument",
                                    ItemSpec.class);
                    paymentInstrumentsResponse = null;
                    selectedBackupInstrument = newInstrument;
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    Log.v(TAG, "User canceled adding a backup instrument");
                } else {
                    Log.v(TAG,
                            "Failed adding a backup instrument resultCode="
                            + resultCode);
                }
                break;
            case 503:
                switch(resultCode) {
                    case Activity.RESULT_OK:
                        Log.d(TAG, "Successfully updated a primary instrument");
                        // Example: a 503 result with RESULT_OK replaces selectedPrimaryInstrument,
                        // and the reload then keeps it as primary if findInstrument matches it in
                        // the new list and its status is 127.
                        ItemSpec updatedInstrument = ProtoUtils.fromBytes(
                                data.getByteArrayExtra("com.android.cts.gms.wallet.instrument"),
                                ItemSpec.class);
                        paymentInstrumentsResponse = null;
                        selectedPrimaryInstrument = updatedInstrument;
                        break;
                    case Activity.RESULT_CANCELED:
                        Log.v(TAG, "User canceled updating a primary instrument");
                        break;
                    default:
                        Log.v(TAG,
                                "Failed updating a primary instrument resultCode="
                                + resultCode);
                        break;
                }
                break;
            case 504:
                switch(resultCode) {
                    case Activity.RESULT_OK:
                        Log.d(TAG, "Successfully updated a backup instrument");
                        ItemSpec updatedInstrument = ProtoUtils.fromBytes(
                                data.getByteArrayExtra("com.android.cts.gms.wallet.instrument"),
                                ItemSpec.class);
                        paymentInstrumentsResponse = null;
                        selectedBackupInstrument = updatedInstrument;
                        break;
                    case Activity.RESULT_CANCELED:
                        Log.v(TAG, "User canceled updating a backup instrument");
                        break;
                    default:
                        Log.v(TAG,
                                "Failed updating a backup instrument resultCode="
                                + resultCode);
                        break;
                }
                break;
            default:
                break;
        }

        // Nothing more is done if the activity is already finishing; otherwise the screen view is
        // logged again and a deferred attach runs now.
        if (!isFinishing()) {
            WalletAnalytics.logScreenView(
                    AnalyticsHelper.getTracker(this, buyFlowConfig),
                    buyFlowConfig.flowName, "instrument_management");
            if (pendingPaymentOptionsRefresh) {
                attachServiceCallback();
            }
        }

        // The base class receives the result only after this screen has updated its own state.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Returns a status code for the instrument: 119 when there is none,
     * 127 when it is usable as is.
     */
    private static int instrumentStatus(ItemSpec instrument) {
        // Starting value 121 is what instruments end with when no rule below changes it.
        int status = 121;
        if (instrument == null) {
            return 119;
        }

        // Any category other than 2 returns 121 at once; if every category is 2 the result is 125.
        // For example {2, 2} gives 125, while {2, 3} sets 125 on the first entry then returns 121
        // on the second.
        if (instrument.categories.length > 0) {
            for (int action : instrument.categories) {
                if (action != 2) {
                    return 121;
                }
                status = 125;
            }
        } else {
            // Without categories, mode decides: mode 1 gives 127, or 124 when
            // WalletUtils.isBillingRequired says the instrument's amount needs billing; mode 2
            // gives 120; any other mode keeps 121.
            switch (instrument.mode) {
            case 1:
                status = WalletUtils.isBillingRequired(instrument.amount)
                        ? 124
                        : 127;
                break;
            case 2:
                status = 120;
                break;
            default:
            }
        }
        return status;
    }

    /**
     * Collects the non-null amount field of each item, in list order; an empty items array gives
     * an empty list.
     */
    static ArrayList getBillingAddresses(ShoppingCart response) {
        ArrayList addresses = new ArrayList(response.items.length);
        ItemSpec[] instruments = response.items;
        for (ItemSpec instrument : instruments) {
            Address2 address = instrument.amount;
            if (address != null) {
                addresses.add(address);
            }
        }
        return addresses;
    }

    // Picks the primary and backup instruments from the response, keeping only usable ones.
    void updateInstrumentSelections(ShoppingCart response) {
        // Backup stays null unless a usable candidate is found.
        ItemSpec backup = null;
        ItemSpec[] instruments = response.items;
        // The earlier selection wins when it still matches an item; otherwise the item whose id
        // equals response.name is used. Either way it is kept only when its status is 127.
        ItemSpec primary = WalletUtils.findInstrument(instruments, selectedPrimaryInstrument);
        if (primary == null) {
            primary = WalletUtils.findInstrumentById(instruments, response.name);
        }
        if (instrumentStatus(primary) != 127) {
            primary = null;
        }
        selectedPrimaryInstrument = primary;
        // Backup candidates are the instruments minus the chosen primary, so the same instrument
        // cannot fill both roles.
        ItemSpec[] backupCandidates = (ItemSpec[]) ArrayUtils.removeAll(instruments,
                new ItemSpec[]{selectedPrimaryInstrument});
        // Same lookup as for the primary, falling back to response.token, and again only status
        // 127 is accepted.
        ItemSpec candidate = WalletUtils.findInstrument(backupCandidates, selectedBackupInstrument);
        if (candidate == null) {
            candidate = WalletUtils.findInstrumentById(backupCandidates,
                    response.token);
        }
        if (instrumentStatus(candidate) == 127) {
            backup = candidate;
        }
        selectedBackupInstrument = backup;
        // Selections are stored even when a result is pending, but the selectors are filled only
        // when no child activity is open.
        if (!activityResultPending) {
            primaryInstrumentSelector.setVisibility(View.VISIBLE);
            primaryInstrumentSelector.setItems(instruments);
            primaryInstrumentSelector.addItem(primary);
            backupInstrumentSelector.setVisibility(View.VISIBLE);
            backupInstrumentSelector.setItems(backupCandidates);
            backupInstrumentSelector.addItem(backup);
            selectedPrimaryInstrument = primary;
            selectedBackupInstrument = backup;
        }
    }

    /**
     * True for status 124 (mode 1 needing billing) and 125 (all categories are 2); every other
     * status, including 119 for null, is false.
     */
    boolean requiresUserAction(ItemSpec instrument) {
        switch (instrumentStatus(instrument)) {
            case 124:
            case 125:
                return true;
            default:
                return false;
        }
    }

    /**
     * The field is lazily filled from the fragment manager, since after recreation the fragment
     * exists but the field starts null.
     */
    private PaymentFragment getServiceFragment() {
        if (serviceFragment == null) {
            serviceFragment = (PaymentFragment) getSupportFragmentManager()
                    .findFragmentByTag(instrumentFragmentTag);
        }
        return serviceFragment;
    }

    @Override
    public final void updateEnabledState() {
        super.updateEnabledState();
        // While loading, both selectors are disabled along with the button.
        boolean showing = isLoading();

        primaryInstrumentSelector.setEnabled(!showing);
        backupInstrumentSelector.setEnabled(!showing);
        
        updateButtonState();
    }

    final void updateButtonState() {
        boolean showing = isLoading();

        // The button needs a primary selection because submitUpdate reads
        // selectedPrimaryInstrument.id without a null check.
        boolean buttonEnabled = !showing && selectedPrimaryInstrument != null;
        buttonBar.setButtonsEnabled(buttonEnabled);
    }

    private void saveServiceConnectionState() {
        // The index is recorded and the callback unregistered only when no save point is held yet,
        // so onPause followed by onSaveInstanceState saves one index.
        if (serviceConnectionSavePoint < 0) {
            serviceConnectionSavePoint =
                    getServiceFragment().serviceConnection.indexOfCallback(serviceCallback);
            getServiceFragment().serviceConnection.unregisterCallback(serviceCallback);
        }
    }

    @Override
    public void onClick(View view) {
        // Every click on the button bar submits the update, whichever button was pressed.
        submitUpdate();
    }

    private void submitUpdate() {
        // A timer is started only if none is running, so retries after an error keep timing the
        // same attempt until the listener clears it.
        if (updateSettingsTracker == null || updateSettingsTrace == null) {
            updateSettingsTracker = new AnalyticsTimer(
                    "billing_update_payment_settings");
            updateSettingsTrace = updateSettingsTracker.start();

        }
        // The settings message carries the pcid plus the primary id in firstName and, when chosen,
        // the backup id in lastName.
        ReceiptInfo updatedPaymentSettings = new ReceiptInfo();
        updatedPaymentSettings.account = paymentRequest;
        updatedPaymentSettings.firstName= selectedPrimaryInstrument.id;
        if (selectedBackupInstrument != null) {
            updatedPaymentSettings.lastName = selectedBackupInstrument.id;
        }

        // Loading is shown before the request is sent, and the in-flight flag is set after it.
        setLoading(true);
        getServiceFragment().serviceConnection
                .updateBillingSettings(updatedPaymentSettings);
        hasRequestedUpdatePaymentSettings = true;
    }

    private ErrorDialogFragment showErrorDialog(
            ErrorDialogFragment errorDialog, String dialogTag) {
        // An earlier dialog, when present, goes through a fragment transaction first; then a new
        // dialog with code 2 is created, wired to this activity and shown under the given tag.
        if (errorDialog != null) {
            getSupportFragmentManager().beginTransaction()
                    .a(errorDialog)
                    .a();
        }

        errorDialog =
                ErrorDialogFragment
                        .newInstance(2);
        errorDialog.listener = this;
        errorDialog.show(getSupportFragmentManager(), dialogTag);
        return errorDialog;
    }

    /**
     * The tag matches the one attachServiceCallback looks up after recreation.
     */
    void showUpdateSettingsErrorDialog() {
        updateSettingsErrorDialog = showErrorDialog(updateSettingsErrorDialog,
                "inapp.BillingInstrumentManagementActivity.UpdatePaymentSettingsNetworkErrorDialog");
    }

    void showPaymentOptionsErrorDialog() {
        paymentOptionsErrorDialog = showErrorDialog(paymentOptionsErrorDialog,
                "inapp.BillingInstrumentManagementActivity.PaymentOptionsNetworkErrorDialog");
    }

    @Override
    public final void onErrorDialogResult(int button, int errorCode) {
        // Button 1 retries: with a cached response the options were already loaded, so the failed
        // step was the update and it is resent; without one, the options are requested again.
        // Button 2 ends the flow with RESULT_CANCELED.
        if (errorCode == ERROR_FOR_NETWORK_ERROR) {
            switch (button) {
                case 1:
                    if (paymentInstrumentsResponse != null) {
                        submitUpdate();
                    } else {
                        requestInstruments();
                    }
                    break;
                case 2:
                    finishWithResult(RESULT_CANCELED, null);
                    break;
                default:
                    throw new IllegalStateException("Unexpected button " + button);
            }
        } else {
            throw new IllegalStateException("Unexpected errorCode " + errorCode);
        }
    }

    private void requestInstruments() {
        // The pcid message is the payload; loading turns on after the request is sent and is
        // turned off through hideProgress.
        ProductReference productReference = new ProductReference();
        productReference.payload = paymentRequest;
        getServiceFragment().serviceConnection
                .getBillingPaymentOptions(productReference);
        setLoading(true);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // The flag is set before launching so onResume defers attaching until the result is
        // handled; the enter animation comes from the flow config.
        activityResultPending = true;
        super.startActivityForResult(intent, requestCode);
        overridePendingTransition(
                WalletUiUtils.getEnterAnimation(buyFlowConfig), 0);
    }
}
